/*
 * Reveals the ExitActivity's bottomView with a slide-up animation when it is clicked while that
 * view is GONE.
 */
package app.ads.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;

import piper.app.maniya.recoverdeletedcontact.R;
import piper.app.maniya.recoverdeletedcontact.adsplashexit.activity.ExitActivity;

public class ExitSlideInClickListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitSlideInClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The slide-in animation runs only when the view was hidden, so repeated clicks do nothing.
        if (this.activity.bottomView.getVisibility() == View.GONE) {
            this.activity.bottomView.setVisibility(View.VISIBLE);
            // setAnimation attaches the freshly loaded animation instead of starting it at once,
            // and it plays when the now-visible view is next drawn.
            this.activity.bottomView.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.ad_anim_bottom_slide));

        }
    }
}
