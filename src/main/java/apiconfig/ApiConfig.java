/*
 * Only two static string constants; nothing in this class reads them or changes them at run time.
 */
package apiconfig;

/**
 * The registration URL's two parts, still encoded; RegistrationIntentService passes them to
 * StringDecoder.decode.
 */
public class ApiConfig {
    public static final String baseUrl = "0D8D47B532CCFE9C851D288E5F4AA306F4A2B3BF36670B9F1A1486E6DD170D737312CC1C2E52D305E64DC5B2187ED1AA";
    public static final String endpoint = "7F35A9498890C29C4E3F59E753BAF5AC0CC8EE72A457C3AAA35F79627FD13728";
}
