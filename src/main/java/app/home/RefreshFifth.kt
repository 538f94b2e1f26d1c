/*
 * Calls markDismissed on the view model's preferences repository and suspends until that call
 * returns.
 */
package app.home

suspend fun refreshFifth(viewModel: AvatarViewModel) {
    val repository = viewModel.preferencesRepository
    repository.markDismissed()
}
