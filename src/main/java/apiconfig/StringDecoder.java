/*
 * One static method that throws IllegalStateException on every call, for any argument including
 * null.
 */
package apiconfig;

/**
 * The key that decodes the registration URL is not part of this project, so nothing is decoded:
 * registerDevice catches the exception and the service stops.
 */
public class StringDecoder {
    public static String decode(String encoded) {
        throw new IllegalStateException("The decoding key is not part of this project");
    }
}
