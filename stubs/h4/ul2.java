// Stand-in for the ad SDK's native ad loader task (obfuscated name h4.ul2): b(..) gives the loader builder.
package h4;

import android.content.Context;

public class ul2 {
    public ul2(ol2 clientFactory, Context context, String adUnitId, fb adapterCreator) {
    }

    public Object b(Context context, boolean flag) {
        return new nm2();
    }
}
