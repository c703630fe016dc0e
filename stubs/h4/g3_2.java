// Stand-in for the ad SDK's native ad image (obfuscated name h4.g3_2): b is the drawable.
package h4;

import android.graphics.drawable.Drawable;

public class g3_2 {
    public final Drawable b;

    public g3_2(Drawable drawable) {
        this.b = drawable;
    }
}
