// Stand-in for Volley's entry point under its obfuscated name e.k_2; hands on to real Volley.
package e;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import x1.p_2;

public class k_2 {
    public static class i_2 {
        // Returns a new, started Volley request queue.
        public static p_2 K0(Context context) {
            return new p_2(Volley.newRequestQueue(context));
        }
    }
}
