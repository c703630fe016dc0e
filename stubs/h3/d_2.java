// Stand-in for the ad SDK's native ad options and their builder (obfuscated name h3.d_2).
package h3;

import e3.v_2;

public class d_2 {
    public static class a {
        // Video options.
        public v_2 e;

        public d_2 a() {
            return new d_2();
        }
    }
}
