// Stand-in for the ad SDK's wrapper of a native ad loaded listener (obfuscated name h4.s5_2).
package h4;

import h3.k_2;

public class s5_2 {
    public final k_2.a a;

    public s5_2(k_2.a listener) {
        this.a = listener;
    }
}
