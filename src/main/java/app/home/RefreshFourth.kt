/*
 * Calls markPostponed on the view model's preferences repository and suspends until that call
 * returns.
 */
package app.home

suspend fun refreshFourth(viewModel: AvatarViewModel) {
    val repository = viewModel.preferencesRepository
    repository.markPostponed()
}
