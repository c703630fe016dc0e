// Stand-in for the ad SDK's ad request builder (obfuscated name h4.lo2): d is the test device ids.
package h4;

import java.util.HashSet;

public class lo2 {
    public final HashSet<String> d = new HashSet<String>();
}
