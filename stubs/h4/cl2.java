// Stand-in for the ad SDK's ad request parcel (obfuscated name h4.cl2).
package h4;

import android.content.Context;

public class cl2 {
    public static cl2 a(Context context, mo2 request) {
        return new cl2();
    }
}
