// Stand-in for the ad SDK's video options and their builder (obfuscated name e3.v_2).
package e3;

public class v_2 {
    public static class a {
        public v_2 a() {
            return new v_2();
        }
    }
}
