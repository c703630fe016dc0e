/*
 * Declares an empty deprecated subclass of y4.a that adds no members of its own.
 */
package app.legacy;

@Deprecated
public class LegacyPlaceholder extends y4.a {
}
