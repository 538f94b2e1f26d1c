package app.screens

import auth.model.PreState

/**
 * Sets the loading flag of the sign-up state.
 */
internal class IsLoadingReducer(private val loading: Boolean) : (PreState) -> PreState {
    override fun invoke(state: PreState): PreState = state.copy(isLoading = loading)
}

/** The loading flag while the old posts are fetched, under the name the view model gives it. */
internal typealias IsButtonCheckingUpdated = IsLoadingReducer
