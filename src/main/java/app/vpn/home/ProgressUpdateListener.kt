/*
 * Copies each frame's animated value into viewModel.progress, so the progress follows the
 * animation.
 */
package app.vpn.home

import android.animation.ValueAnimator

class ProgressUpdateListener(
    private val viewModel: VpnViewModel
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast assumes the animator was built from int values.
        viewModel.progress.set(animation.animatedValue as Int)
    }
}
