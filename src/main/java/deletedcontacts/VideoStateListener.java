/*
 * An e3.u_2.a instance tied to Contacts_Activity that can be given to a native ad's video
 * controller.
 */
package deletedcontacts;

import piper.app.maniya.recoverdeletedcontact.contacts.Contacts_Activity;

/**
 * Holds the activity, but its one callback has an empty body.
 */
public class VideoStateListener extends e3.u_2.a {
    public final Contacts_Activity activity;

    public VideoStateListener(Contacts_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
