/*
 * Animator listener that reacts only to the end of an animation by writing 1000 into the shared
 * HomeViewModel progress field; its start, cancel and repeat callbacks do nothing.
 */
package app.feature.start;

import android.animation.Animator;

/**
 * 动画结束监听器，动画结束时将进度置为 1000
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {

  public final HomeViewModel viewModel;

  public AnimatorEndListener(HomeViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onAnimationStart(Animator animator) {
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    viewModel.progress.set(1000);
  }

  @Override
  public void onAnimationCancel(Animator animator) {
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
  }
}
