/*
 * Reports any Volley failure to the stored listener as onRegistrationDone(false), whatever the
 * error. RegistrationResponseListener is its success counterpart, and RegistrationRequest takes
 * both.
 */
package registration;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RegistrationErrorListener implements Response.ErrorListener {
    public final RegistrationHandler handler;
    public final RegistrationHandler.RegistrationListener listener;

    public RegistrationErrorListener(RegistrationHandler handler, RegistrationHandler.RegistrationListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onRegistrationDone(false);
    }
}
