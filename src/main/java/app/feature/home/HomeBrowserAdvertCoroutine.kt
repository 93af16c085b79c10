/*
 * Polls every 50 ms until loadState is set and returningToStart is false, then posts 2.
 */
package app.feature.home

import app.base.ActivityTracker
import kotlinx.coroutines.delay

suspend fun HomeViewModel.observeBrowserAdvert() {
    while (!loadState.get() || ActivityTracker.returningToStart) {
        delay(50)
    }
    navEvent.postValue(2)
}
