// Stand-in for the ad SDK's client registry (obfuscated name h4.zl2): zl2.j.b is the client factory.
package h4;

public class zl2 {
    public static final zl2 j = new zl2();

    public final ol2 b = new ol2();
}
