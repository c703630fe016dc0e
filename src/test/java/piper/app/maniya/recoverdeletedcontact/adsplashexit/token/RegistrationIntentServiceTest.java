/*
 * Calls RegistrationIntentService.onHandleIntent directly on a service that was built but never
 * started, then checks that it stopped itself. Calling onHandleIntent on the test thread runs the
 * work synchronously, so the stop is visible at once.
 */
package piper.app.maniya.recoverdeletedcontact.adsplashexit.token;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    // The URL cannot be decoded here, so registerDevice's catch stops the service.
    @Test
    public void handleIntentStopsService() {
        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).get();
        service.onHandleIntent(new Intent());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
