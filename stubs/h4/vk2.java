// Stand-in for the ad SDK's wrapper of an ad listener (obfuscated name h4.vk2).
package h4;

import e3.c_2;

public class vk2 {
    public final c_2 a;

    public vk2(c_2 listener) {
        this.a = listener;
    }
}
