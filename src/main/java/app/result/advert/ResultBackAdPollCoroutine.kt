package app.result.advert

import app.base.ActivityTracker
import kotlinx.coroutines.delay

/** Checks every 50 ms until the back advert may be shown, then posts -1. */
suspend fun runResultBackAdPoll(viewModel: ResultViewModel) {
    // The break is the only exit besides cancellation, which delay observes.
    while (true) {
        if (viewModel.loadState.get() &&
            !ActivityTracker.returningToStart
        ) {
            viewModel.navEvent.postValue(-1); break
        }
        delay(50)
    }
}
