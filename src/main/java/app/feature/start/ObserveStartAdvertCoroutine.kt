/*
 * Polls every 50 ms until loadState is set, then posts navigation event 0.
 */
package app.feature.start

import kotlinx.coroutines.delay

suspend fun HomeViewModel.ObserveStartAdvertCoroutine() {
    while (!loadState.get()) {
        delay(50)
    }
    navEvent.postValue(0)
}
