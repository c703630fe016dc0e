// Stand-in for the ad SDK's video controller (obfuscated name e3.u_2); the ads have no video.
package e3;

public class u_2 {
    // Has video: never.
    public boolean a() {
        return false;
    }

    // Sets the video callbacks: no video, so they are never called.
    public void b(a callbacks) {
    }

    // Video lifecycle callbacks.
    public abstract static class a {
        public void a() {
        }
    }
}
