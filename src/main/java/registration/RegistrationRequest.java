/*
 * A Volley string request that sends the stored package name as its single form field,
 * package_name, and reports through the response and error listeners given to the constructor.
 */
package registration;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's package name as a form parameter.
 */
public class RegistrationRequest extends StringRequest {
    public final RegistrationHandler handler;
    public final String packageName;

    public RegistrationRequest(RegistrationHandler handler, int method, String url, RegistrationResponseListener responseListener, RegistrationErrorListener errorListener, String packageName) {
        super(method, url, responseListener, errorListener);
        this.handler = handler;
        this.packageName = packageName;
    }

    @Override
    protected Map<String, String> getParams() {
        // A fresh map is built on each call. Volley form-encodes these parameters only into POST
        // or PUT bodies, so with GET the field is not sent.
        Map<String, String> params = new HashMap<>();
        params.put("package_name", packageName);
        return params;
    }
}
