// Stand-in for the support library's loader manager (obfuscated name w0.a); holds no loaders.
package w0;

import android.content.Context;

public class a {
    public static a c(Context context) {
        return new a();
    }

    // Destroys the loader with this id: nothing creates loaders, so there is nothing to destroy.
    public void a(int id) {
    }
}
