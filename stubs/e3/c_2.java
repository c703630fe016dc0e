// Stand-in for the ad SDK's ad listener base class (obfuscated name e3.c_2); every callback is empty.
package e3;

public abstract class c_2 {
    public void z() {
    }

    public void t(int errorCode) {
    }

    public void q() {
    }

    public void E() {
    }

    public void C() {
    }
}
