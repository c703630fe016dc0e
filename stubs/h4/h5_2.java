// Stand-in for the ad SDK's unified native ad (obfuscated name h4.h5_2): one plain test ad
// with texts and one blank image; no icon, price, store, advertiser, rating or video.
package h4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import e3.u_2;

import h3.k_2;

import java.util.ArrayList;
import java.util.List;

public class h5_2 extends k_2 {
    // Images (g3_2).
    public final List<Object> b = new ArrayList<Object>();
    // Icon.
    public g3_2 c = null;

    public h5_2() {
        b.add(new g3_2(new ColorDrawable(Color.LTGRAY)));
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "This is a test ad.";
    }

    @Override
    public String c() {
        return "Open";
    }

    @Override
    public String d() {
        return "Test ad";
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Double f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public u_2 h() {
        return new u_2();
    }
}
