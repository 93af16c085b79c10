/*
 * Settings view model that exposes a fixed version label and forwards status codes to navEvent.
 */
package app.feature.settings;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;

public final class SettingsViewModel extends BaseViewModel {
    public final ObservableField<String> version = new ObservableField<>("V1.0.5");

    public void setStatus(int i2) {
        this.navEvent.postValue(i2);
    }
}
