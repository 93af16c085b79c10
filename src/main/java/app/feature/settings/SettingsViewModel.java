package app.feature.settings;

import app.base.BaseViewModel;

import f.l.i_2;

/**
 * The version label is a fixed string and does not change after construction.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final i_2<String> version = new i_2<>("V1.0.5");

    /**
     * The code is passed to navEvent unchanged.
     */
    public void setStatus(int i2) {
        this.navEvent.j(i2);
    }
}
