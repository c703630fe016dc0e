/*
 * Reports any successful Volley response to the stored listener as onRegistrationDone(true). The
 * response body is never read, so any reply the server sends counts as success.
 */
package registration;

import com.android.volley.Response;

public class RegistrationResponseListener implements Response.Listener<String> {
    public final RegistrationHandler handler;
    public final RegistrationHandler.RegistrationListener listener;

    public RegistrationResponseListener(RegistrationHandler handler, RegistrationHandler.RegistrationListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        listener.onRegistrationDone(true);
    }
}
