// Stand-in for Volley's request queue (obfuscated name x1.p_2); wraps a real RequestQueue.
package x1;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class p_2 {
    public final RequestQueue queue;

    public p_2(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
