/*
 * Holds the privacy screen's bindable state: a fixed "Privacy Policy" title, plus progress and
 * loading values that both start at 0.
 */
package app.feature.privacy;

import app.base.BaseViewModel;

import androidx.databinding.ObservableField;
import f.l.j_2;

public final class PrivacyViewModel extends BaseViewModel {

    public final ObservableField<String> title = new ObservableField<>("Privacy Policy");
    public final j_2 progress = new j_2(0);
    public final j_2 loading = new j_2(0);
}
