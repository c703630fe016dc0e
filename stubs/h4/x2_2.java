// Stand-in for the ad SDK's native ad options parcel (obfuscated name h4.x2_2).
package h4;

import h3.d_2;

public class x2_2 {
    public x2_2(d_2 options) {
    }
}
