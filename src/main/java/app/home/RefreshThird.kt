/*
 * Calls markCompleted on the view model's preferences repository and suspends until that call
 * returns.
 */
package app.home

suspend fun refreshThird(viewModel: AvatarViewModel) {
    val repository = viewModel.preferencesRepository
    repository.markCompleted()
}
