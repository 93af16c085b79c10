package app.feature.privacy;

import app.base.BaseViewModel;

import f.l.i_2;
import f.l.j_2;

/**
 * Fixed page title; progress and loading both start at 0.
 */
public final class PrivacyViewModel extends BaseViewModel {

    public final i_2<String> title = new i_2<>("Privacy Policy");
    public final j_2 progress = new j_2(0);
    public final j_2 loading = new j_2(0);
}
