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
        // 8 is View.GONE and 0 is View.VISIBLE, so the slide-in animation runs only when the view
        // was hidden and repeated clicks do nothing.
        if (this.activity.bottomView.getVisibility() == 8) {
            this.activity.bottomView.setVisibility(0);
            this.activity.bottomView.setAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.ad_anim_bottom_slide));

        }
    }
}
