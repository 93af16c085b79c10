package app.subscribe

import app.base.ActivityTracker
import kotlinx.coroutines.delay

/**
 * Polls loadState every 50ms; once loading is set and the tracker is not
 * returning to start, emits navigation event -1 and stops.
 */
internal class AdStartWaiter(
    private val viewModel: SubscribeViewModel,
) {
    suspend fun run() {
        while (true) {
            // Checked every 50ms; the loop returns after the first emission, so -1 is sent at most
            // once.
            if (viewModel.loadState.get() && !ActivityTracker.returningToStart) {
                viewModel.navEvent.postValue(-1)
                return
            }
            delay(50)
        }
    }
}
