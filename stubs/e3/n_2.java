// Stand-in for the ad SDK's interstitial ad (obfuscated name e3.n_2); never loads.
package e3;

import android.content.Context;

public class n_2 {
    public n_2(Context context) {
    }

    // Sets the ad unit id.
    public void d(String adUnitId) {
    }

    // Loads a request: nothing loads.
    public void b(f_2 request) {
    }

    // Sets the ad listener.
    public void c(c_2 listener) {
    }

    // Is an ad loaded: never.
    public boolean a() {
        return false;
    }

    // Shows the ad: there is none.
    public void f() {
    }
}
