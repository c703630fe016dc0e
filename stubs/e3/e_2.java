// Stand-in for the ad SDK's ad loader (obfuscated name e3.e_2): the context and the built loader.
package e3;

import android.content.Context;

import h4.nm2;

public class e_2 {
    public final Context a;
    public final nm2 b;

    public e_2(Context context, nm2 loader) {
        this.a = context;
        this.b = loader;
    }
}
