package app.feature.home;

import androidx.lifecycle.ViewModelKt;

import app.ads.nativead.AdvertBase;

import app.base.BaseViewModel;

import androidx.databinding.ObservableBoolean;

import i.a.p0;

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
    public final ObservableBoolean vipStatus = new ObservableBoolean(false);

    /**
     * Starts the update check off the main thread (it blocks on the request); a found update
     * reaches the home screen through App.updateEvent.
     */
    public final void checkVersion() {
        c.d.b.d.a.B0(ViewModelKt.getViewModelScope(this), p0.d, null, new CheckVersionCoroutine(null), 2, null);
    }
}
