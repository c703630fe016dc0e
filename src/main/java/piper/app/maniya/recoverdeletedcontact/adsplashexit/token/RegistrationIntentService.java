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
    public final void registerDevice(String packageName)
    {
        RegistrationHandler pd = new RegistrationHandler();
        try
        {
            RequestQueue queue = Volley.newRequestQueue(RegistrationIntentService.this);
            String m1 = ApiConfig.baseUrl;
            String k1 = ApiConfig.endpoint;
            // The package name goes in the request, and both the response and error listeners get
            // pd and this, so either outcome can call back into the service.
            queue.add(new RegistrationRequest(pd, 1,
                    StringDecoder.decode("0D8D47B532CCFE9C851D288E5F4AA306F4A2B3BF36670B9F1A1486E6DD170D737312CC1C2E52D305E64DC5B2187ED1AA") + StringDecoder.decode("7F35A9498890C29C4E3F59E753BAF5AC0CC8EE72A457C3AAA35F79627FD13728"), new RegistrationResponseListener(pd, this), new RegistrationErrorListener(pd, this), packageName));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // The request may never have been queued, so the service stops here instead of waiting
            // for a callback.
            pd.listener = this;
            onRegistrationDone(false);
        }
    }



    @Override
    public void onHandleIntent(Intent intent)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try
        {

            String s = getPackageName();
            registerDevice(s);
            Log.e("kiro's", "onHandleIntent: " + s);

        } catch (Exception e) {
            // registerDevice catches its own exceptions, so this flag is only written if
            // getPackageName or the log call throws.
            sharedPreferences.edit().putBoolean("sentTokenToServer", false).apply();
        }

    }

    @Override
    public void onRegistrationDone(boolean what) {
        // The service stops whatever the outcome. The boolean is ignored.
        stopSelf();
    }

}
