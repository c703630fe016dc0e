// Stand-in for the support library's activity base class (obfuscated name e.h_2).
package e;

import android.app.Activity;

public class h_2 extends Activity {
    // The back dispatcher: a() does the platform's default back action.
    public final BackDispatcher f = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
