package app.feature.home;

import com.dorbetra.free.proxy.bean.AdvertShowEvent;

import app.ads.nativead.AdvertRegistry;

import androidx.lifecycle.Observer;

/**
 * Updates the registry state for "ad_home" from advert show events.
 */
public final class HomeAdShowObserver implements Observer {

    public final long minTime;

    public HomeAdShowObserver(long j) {
        this.minTime = j;
    }

    @Override
    public final void onChanged(Object obj) {
        long j = this.minTime;
        AdvertShowEvent advertShowEvent = (AdvertShowEvent) obj;
        // Events older than minTime are dropped; an event with exactly minTime is handled.
        if (advertShowEvent != null && advertShowEvent.getTime() >= j) {
            int type = advertShowEvent.getType();
            if (type != 0) {
                if (type != 1) {
                    if (type == 2) {
                        AdvertRegistry.getInstance().setEnabled("ad_home", false);
                        return;
                    }
                    return;
                }
                // Type 1 falls through, so it sets the flag and also loads the next advert. Type 0
                // only loads it, type 2 only clears the flag, and other types do nothing.
                AdvertRegistry.getInstance().setEnabled("ad_home", true);
            }
            AdvertRegistry.getInstance().loadAdvert("ad_home");
        }
    }
}
