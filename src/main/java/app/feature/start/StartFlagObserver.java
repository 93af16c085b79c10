/*
 * A single shared observer that sets the static PurchaseManager.startObserved flag on any non-null
 * value, whether true or false; a null value leaves the flag untouched.
 */
package app.feature.start;

import androidx.lifecycle.Observer;

import app.billing.PurchaseManager;

/**
 * 启动页标识观察者，收到非空值时置位 {@link PurchaseManager#startObserved}。
 */
public final class StartFlagObserver implements Observer<Boolean> {

  public static final StartFlagObserver INSTANCE = new StartFlagObserver();

  /** @param start 启动页标识，只判断是否为空 */
  @Override
  public final void onChanged(Boolean start) {
    if (start != null) {
      PurchaseManager.startObserved = true;
    }
  }
}
