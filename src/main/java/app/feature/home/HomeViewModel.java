package app.feature.home;

import app.ads.nativead.AdvertBase;

import app.base.BaseViewModel;

import f.l.h_2;

/**
 * State shared by the home observers.
 */
public final class HomeViewModel extends BaseViewModel {

    /**
     * Last advert fetched for "ad_browser"; may be null.
     */
    public AdvertBase advert;
    /**
     * Set by HomeBrowserAdObserver and read by HomeAdvertObserver; nothing shown here resets it.
     */
    public boolean adPending;
    public final h_2 vipStatus = new h_2(false);
}
