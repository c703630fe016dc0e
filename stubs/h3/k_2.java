// Stand-in for the ad SDK's unified native ad (obfuscated name h3.k_2) and its loaded listener.
package h3;

import e3.u_2;

public abstract class k_2 {
    // Advertiser.
    public abstract String a();

    // Body.
    public abstract String b();

    // Call to action.
    public abstract String c();

    // Headline.
    public abstract String d();

    // Price.
    public abstract String e();

    // Star rating.
    public abstract Double f();

    // Store.
    public abstract String g();

    // Video controller.
    public abstract u_2 h();

    // Called when a native ad has loaded.
    public interface a {
        void l(k_2 ad);
    }
}
