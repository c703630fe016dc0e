// Stand-in for the ad SDK's precondition helper (obfuscated name e3.q_2).
package e3;

public class q_2 {
    public static Object g(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
