package config;

/**
 * Links the splash and exit screens open.
 */
public class AppLinks {
    // More apps on the exit screen (OpenStoreLinkListener).
    public static final String storeLink = "https://play.google.com/store/apps";
    // The page WebActivity shows.
    public static final String webLink = "https://example.com/";
}
