/*
 * Registers the app with a remote endpoint from a background service. onHandleIntent reads the
 * package name and passes it to registerDevice, which queues one Volley POST carrying it. The
 * response and error listeners both receive the handler and this service, and onRegistrationDone
 * stops the service. If building or queuing the request throws, registerDevice reports failure
 * itself, so the service still reaches stopSelf.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.token;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import apiconfig.ApiConfig;
import apiconfig.StringDecoder;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import registration.RegistrationErrorListener;
import registration.RegistrationHandler;
import registration.RegistrationRequest;
import registration.RegistrationResponseListener;

public class RegistrationIntentService extends IntentService implements RegistrationHandler.RegistrationListener {


    public RegistrationIntentService() {
        super("RegIntentService");
    }
    /**
     * Joins two decoded config strings into the URL and queues the POST; Volley sends it
     * asynchronously, so this returns before any reply arrives.
     */
    public final void registerDevice(String packageName)
    {
        RegistrationHandler handler = new RegistrationHandler();
        try
        {
            RequestQueue queue = Volley.newRequestQueue(RegistrationIntentService.this);
            // The package name goes in the request, and both the response and error listeners get
            // handler and this, so either outcome can call back into the service.
            queue.add(new RegistrationRequest(handler, Request.Method.POST,
                    StringDecoder.decode(ApiConfig.baseUrl) + StringDecoder.decode(ApiConfig.endpoint), new RegistrationResponseListener(handler, this), new RegistrationErrorListener(handler, this), packageName));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Sets this service as the handler's listener and reports failure at once, since the
            // request may never have been queued.
            handler.listener = this;
            onRegistrationDone(false);
        }
    }



    @Override
    public void onHandleIntent(Intent intent)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try
        {

            String packageName = getPackageName();
            registerDevice(packageName);
            Log.e("kiro's", "onHandleIntent: " + packageName);

        } catch (Exception e) {
            // Stores false under sentTokenToServer if anything else in this block throws;
            // registerDevice already catches its own errors.
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

    }

    @Override
    public void onRegistrationDone(boolean success) {
        // Stops the service whatever the outcome; the success flag is not read.
        stopSelf();
    }

}
