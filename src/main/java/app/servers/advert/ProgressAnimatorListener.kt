/*
 * Copies each animation frame's value into the view model's progress; an animated value that is
 * not an Int makes the cast throw.
 */
package app.servers.advert

import android.animation.ValueAnimator

class ProgressAnimatorListener(
    private val viewModel: ServersViewModel
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        viewModel.progress.set(animation.animatedValue as Int)
    }
}
