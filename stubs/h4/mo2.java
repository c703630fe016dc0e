// Stand-in for the ad SDK's built ad request (obfuscated name h4.mo2).
package h4;

public class mo2 {
    public mo2(lo2 builder) {
    }
}
