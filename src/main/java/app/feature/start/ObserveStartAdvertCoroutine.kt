package app.feature.start

import kotlinx.coroutines.delay

suspend fun StartViewModel.ObserveStartAdvertCoroutine() {
    // Polls every 50 ms with no timeout.
    while (!loadState.completed) {
        delay(50)
    }
    navEvent.value = 0
}
