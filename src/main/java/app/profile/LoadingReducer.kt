package app.profile

import profile.ProfileState

/**
 * Sets one loading flag of the profile state: [kind] 1 the avatar lists, any other kind the
 * screen's loading flag.
 */
class LoadingReducer(private val kind: Int) : (Any) -> Any {
    override fun invoke(state: Any): Any = when (kind) {
        1 -> (state as ProfileState).copy(isLoadingAvatars = true)
        else -> (state as ProfileState).copy(isLoading = true)
    }
}
