// Stand-in for the ad SDK's native ad loader and its builder (obfuscated name h4.nm2).
// A1 "loads" synchronously: it hands the registered listener one plain h5_2, then reports success.
package h4;

import android.os.RemoteException;

public class nm2 {
    public s5_2 loadedListener;
    public vk2 adListener;

    // Adds the native ad loaded listener.
    public void q6(s5_2 listener) throws RemoteException {
        loadedListener = listener;
    }

    // Sets the native ad options.
    public void i4(x2_2 options) throws RemoteException {
    }

    // Sets the ad listener.
    public void U0(vk2 listener) throws RemoteException {
        adListener = listener;
    }

    // Builds the loader.
    public nm2 g5() throws RemoteException {
        return this;
    }

    // Loads an ad.
    public void A1(cl2 request) throws RemoteException {
        loadedListener.a.l(new h5_2());
        adListener.a.C();
    }
}
