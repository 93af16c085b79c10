/*
 * Declares no members; all of its behaviour comes unchanged from BaseViewModel.
 */
package app.feature.browser.search;

import app.base.BaseViewModel;

public final class BrowserSearchViewModel extends BaseViewModel {}
