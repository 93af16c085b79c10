/*
 * Stops the progress animation and sets progress to 1000.
 */
package app.feature.start

fun cancelAnimator(viewModel: HomeViewModel) {
    viewModel.animator.cancel()
    viewModel.progress.set(1000)
}
