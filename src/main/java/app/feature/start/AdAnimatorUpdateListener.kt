/*
 * Mirrors each animator frame into the view model's progress; the animator must emit Int values.
 */
package app.feature.start

import android.animation.ValueAnimator

class AdAnimatorUpdateListener(private val owner: HomeViewModel) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        owner.progress.set(animation.animatedValue as Int)
    }
}
