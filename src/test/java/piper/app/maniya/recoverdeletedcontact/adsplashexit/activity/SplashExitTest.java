/*
 * Walks the splash, web and exit screens through Robolectric. Launching from the launcher intent
 * must reach FirstSplashActivity, start RegistrationIntentService and hand over to
 * SecondSplashActivity. The second splash must open ThirdSplashActivity for result, the web page,
 * and ExitActivity, whose confirmed result finishes it. Further tests check the exit screen's
 * store links and slide-in panel, and that the third splash dialog is shown only once. The helpers
 * build activities, take the next started intent, compare component class names and read an ad
 * slot's headline.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import config.AppLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.activity.MainActivity;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.token.RegistrationIntentService;

@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {

    static <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static Intent next(Activity a) {
        // Each call consumes one started intent, so calls must follow the clicks in order.
        return shadowOf(a).getNextStartedActivity();
    }

    static void assertScreen(Class<?> c, Intent i) {
        assertEquals(c.getName(), i.getComponent().getClassName());
    }

    // The ad slot holds the stand-in's native ad.
    static void assertAd(Activity a, int slot) {
        TextView headline = a.findViewById(slot).findViewById(R.id.ad_headline);
        assertEquals("Test ad", headline.getText().toString());
    }

    @Test
    public void launcherStartsServiceAndContinuesToSecondSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher entry, showing that FirstSplashActivity is the screen
        // the launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertScreen(FirstSplashActivity.class, launch);

        FirstSplashActivity first = open(FirstSplashActivity.class, launch);
        assertScreen(RegistrationIntentService.class, shadowOf(first).getNextStartedService());

        first.findViewById(R.id.splash_continue).performClick();
        assertScreen(SecondSplashActivity.class, next(first));
        // The first splash finishes itself when it hands over.
        assertTrue(first.isFinishing());
    }

    @Test
    public void secondSplashStartWebAndConfirmedExit() {
        SecondSplashActivity second = open(SecondSplashActivity.class, null);
        assertAd(second, R.id.splash2_native_ad);

        second.findViewById(R.id.splash2_start).performClick();
        IntentForResult third = shadowOf(second).getNextStartedActivityForResult();
        assertScreen(ThirdSplashActivity.class, third.intent);
        // The request code must be exactly 1020.
        assertEquals(1020, third.requestCode);

        second.findViewById(R.id.splash2_web).performClick();
        // Builds the web screen from the intent the click produced, so it loads whatever that
        // intent leads to.
        WebActivity web = open(WebActivity.class, next(second));
        WebView page = web.findViewById(R.id.web_view);
        assertEquals(AppLinks.webLink, shadowOf(page).getLastLoadedUrl());

        // Back on the second splash starts the exit screen for result instead of closing.
        second.onBackPressed();
        IntentForResult exitRequest = shadowOf(second).getNextStartedActivityForResult();
        ExitActivity exit = open(ExitActivity.class, exitRequest.intent);
        exit.findViewById(R.id.exit_exit).performClick();
        // The exit button only opens a confirmation dialog; the confirm button then sets RESULT_OK
        // and finishes.
        assertTrue(exit.exitDialog.isShowing());
        exit.exitDialog.findViewById(R.id.exit_dialog_confirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(exit.isFinishing());

        assertFalse(second.isFinishing());
        // Feeds the exit result back by hand; only after RESULT_OK arrives does the second splash
        // finish.
        shadowOf(second).receiveResult(exitRequest.intent, shadowOf(exit).getResultCode(), null);
        assertTrue(second.isFinishing());
    }

    @Test
    public void exitScreenLinksStartAndSlideIn() {
        ExitActivity exit = open(ExitActivity.class, null);
        assertAd(exit, R.id.exit_native_ad);

        exit.findViewById(R.id.exit_rate).performClick();
        // The rate link is the market URI built from the package name.
        assertEquals("market://details?id=" + exit.getPackageName(), next(exit).getDataString());
        exit.findViewById(R.id.exit_more_apps).performClick();
        assertEquals(AppLinks.storeLink, next(exit).getDataString());
        exit.findViewById(R.id.exit_start).performClick();
        assertScreen(SecondSplashActivity.class, next(exit));

        // Only the first click shows the panel and animates it.
        assertEquals(View.GONE, exit.bottomView.getVisibility());
        exit.findViewById(R.id.exit_slide_in).performClick();
        assertEquals(View.VISIBLE, exit.bottomView.getVisibility());
        Animation slide = exit.bottomView.getAnimation();
        assertNotNull(slide);
        exit.findViewById(R.id.exit_slide_in).performClick();
        // The same Animation object after a second click shows that no new animation was started.
        assertSame(slide, exit.bottomView.getAnimation());
    }

    @Test
    public void thirdSplashDialogOnceAndStartOpensHome() {
        // Reset because the flag is static and may still hold "1" from another test in the same
        // process.
        ThirdSplashActivity.dismissFlag = null;
        ThirdSplashActivity third = open(ThirdSplashActivity.class, null);
        assertAd(third, R.id.splash3_native_ad);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.splash3_dialog_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("1", ThirdSplashActivity.dismissFlag);

        third.findViewById(R.id.splash3_start).performClick();
        assertScreen(MainActivity.class, next(third));

        // Once closed, the dialog is not shown again.
        open(ThirdSplashActivity.class, null);
        // Counts the dialogs shown across both launches; one means the second launch skipped the
        // dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
