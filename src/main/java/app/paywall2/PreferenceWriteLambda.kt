/*
 * Saves the given key as the sorted styles setting through the view model's preferences when
 * invoked.
 */
package app.paywall2

class PreferenceWriteLambda(
    val viewModel : PaywallViewModel,
    val key : String
) {
    public suspend operator fun invoke() = viewModel.preferences.setSortedStyles(key)
}
