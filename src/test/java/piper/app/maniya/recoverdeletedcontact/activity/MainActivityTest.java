/*
 * Launches MainActivity and checks that its native ad card is visible with exactly one child in
 * the ad container. It then clicks the recover, backup and restore buttons in turn, and each click
 * must start the matching screen, read in click order from the started-activity queue.
 */
package piper.app.maniya.recoverdeletedcontact.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.contacts.Contacts_Activity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsAdAndEachButtonStartsItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cv_native_ad).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        // Parallel arrays: index i pairs a button with the screen it must open.
        int[] buttons = {R.id.ivRecover, R.id.ivBackup, R.id.ivRestore};
        Class<?>[] screens = {Contacts_Activity.class, BackupActivity.class, RestoreActivity.class};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
