// Stand-in for the ad SDK's ad request and its builder (obfuscated name e3.f_2); carries nothing.
package e3;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
