/*
 * Suspends one second, or four seconds in total when longDelay is true.
 */
package app.feature.start

import kotlinx.coroutines.delay

suspend fun adDelay(longDelay: Boolean) {
    delay(1000)
    if (longDelay) delay(3000)
}
