// Stand-in for the ad SDK's logger (obfuscated name d4.d_2).
package d4;

import android.util.Log;

public class d_2 {
    public static void d2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void Z1(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
