/*
 * Advances a ViewPager2 one page every 2500ms, beginning after one delay, until its coroutine is
 * cancelled.
 */
package app.subscribe

import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.delay

/**
 * Auto-loop banner pager.
 * Advances currentItem every 2500ms indefinitely.
 */
internal class PagerAutoLoop(
    private val pager: ViewPager2,
) {
    suspend fun run() {
        delay(2500)
        while (true) {
            // Index 2 wraps back to 0.
            val next = (pager.currentItem + 1) % 3
            pager.currentItem = next
            delay(2500)
        }
    }
}
