/*
 * Browser screen view model that adds nothing to BaseViewModel.
 */
package app.feature.browser2;

import app.base.BaseViewModel;

public final class BrowserViewModel extends BaseViewModel { }
