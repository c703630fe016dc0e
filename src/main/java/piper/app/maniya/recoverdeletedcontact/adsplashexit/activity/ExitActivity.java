/*
 * Builds the exit screen and wires it to listener classes. onCreate starts a native ad load into
 * exit_native_ad through SecondSplashActivity.loadNativeAd. It then builds the exit confirmation
 * dialog and attaches a listener to each of five buttons. exitDialog and bottomView are kept as
 * public fields, where code given this activity can reach them.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import h3.k_2;

import app.ads.listeners.ExitActivityCallback;
import app.ads.listeners.ExitBackKeyListener;
import app.ads.listeners.ExitConfirmListener;
import app.ads.listeners.ExitDialogShowListener;
import app.ads.listeners.ExitNativeAdLoader;
import app.ads.listeners.ExitNativeAdStatusListener;
import app.ads.listeners.ExitSlideInClickListener;
import app.ads.listeners.OpenMarketListener;
import app.ads.listeners.OpenStoreLinkListener;
import app.ads.listeners.StartSecondSplashListener;

import piper.app.maniya.recoverdeletedcontact.R;

/**
 * Exit screen: confirm exit (RESULT_OK), rate, more apps, start again, and a bottom panel that
 * slides in.
 */
public class ExitActivity extends Activity {
    /**
     * Built and wired in onCreate but not shown there. Its confirm button and key handling are in
     * place before any button on the screen can be tapped.
     */
    public Dialog exitDialog;
    public View bottomView;

    /**
     * Fills the ad view the same way as MainActivity.populateNativeAd.
     */
    public static void populateNativeAdView(ExitActivity activity, k_2 nativeAd, UnifiedNativeAdView adView) {
        // ExitActivityCallback serves as the video callbacks fillNativeAdView registers with the
        // ad's video controller.
        SecondSplashActivity.fillNativeAdView(nativeAd, adView, new ExitActivityCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        LinearLayout adContainer = findViewById(R.id.exit_native_ad);
        // Both listeners get the same container: the loaded listener is passed as the k_2.a
        // argument and the status listener as the c_2 argument.
        SecondSplashActivity.loadNativeAd(this, new ExitNativeAdLoader(this, adContainer), new ExitNativeAdStatusListener(this, adContainer));

        bottomView = findViewById(R.id.exit_bottom_panel);

        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        exitDialog.findViewById(R.id.exit_dialog_confirm).setOnClickListener(new ExitConfirmListener(this));
        // The key listener sits on the dialog itself, so keys pressed while the dialog is open go
        // to ExitBackKeyListener.
        exitDialog.setOnKeyListener(new ExitBackKeyListener(this));

        findViewById(R.id.exit_exit).setOnClickListener(new ExitDialogShowListener(this));
        findViewById(R.id.exit_slide_in).setOnClickListener(new ExitSlideInClickListener(this));
        findViewById(R.id.exit_rate).setOnClickListener(new OpenMarketListener(this));
        findViewById(R.id.exit_more_apps).setOnClickListener(new OpenStoreLinkListener(this));
        findViewById(R.id.exit_start).setOnClickListener(new StartSecondSplashListener(this));
    }
}
