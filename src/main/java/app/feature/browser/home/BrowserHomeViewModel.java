/*
 * Declares no members, so it behaves exactly as BaseViewModel does.
 */
package app.feature.browser.home;

import app.base.BaseViewModel;

public final class BrowserHomeViewModel extends BaseViewModel {}
