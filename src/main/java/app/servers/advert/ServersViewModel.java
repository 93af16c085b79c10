/*
 * Holds the servers screen's adapter, two observable integer values and the back-advert logic.
 * showBackAd shows the "ad_back_home" advert if the registry has one and otherwise posts -1 on
 * navEvent. animateProgress moves progress from its current value toward a target.
 */
package app.servers.advert;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.base.BaseViewModel;

public final class ServersViewModel extends BaseViewModel {

    public final ServerAdapter adapter = new ServerAdapter();
    public final f.l.j_2 progress = new f.l.j_2(0);
    public final f.l.j_2 countdown = new f.l.j_2(0);

    public ValueAnimator animator;

    public final void showBackAd() {
        AdvertBase ad = AdvertRegistry.getInstance().getAdvert("ad_back_home");
        if (ad == null) {
            this.navEvent.postValue(-1);
        } else {
            ad.show();
        }
    }

    /**
     * Cancels any running animator first so two never drive progress at once, then animates
     * linearly from the current p to i over j milliseconds. Example: from 20 with i = 100 and j =
     * 800, the value climbs by 10 every 100 ms, and ProgressAnimatorListener receives each step.
     */
    public final void animateProgress(int i, long j) {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{this.progress.p, i});
        ofInt.setDuration(j);
        ofInt.setInterpolator(new LinearInterpolator());
        ofInt.addUpdateListener(new ProgressAnimatorListener(this));
        this.animator = ofInt;
        if (ofInt != null) {
            ofInt.start();
        }
    }
}
