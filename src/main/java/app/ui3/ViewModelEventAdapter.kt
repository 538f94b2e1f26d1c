package app.ui3

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.auth.FirebaseUser
import creation.events.AdFailedToLoad
import creation.events.AdPaid
import creation.events.CreationEvent
import creation.events.CreationState

/**
 * Forwards a callback value to the view model; [kind] selects which handler runs.
 * The last handler maps a [CreationState] to an updated copy and returns it.
 */
class ViewModelEventAdapter(
    private val viewModel: ArtworkViewModel,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                // Each branch casts value to the type its kind expects; a mismatched value throws
                // ClassCastException.
                val err = value as LoadAdError
                viewModel.sendEvent(AdFailedToLoad(err.message, err.code))
            }

            1 -> {
                val adValue = value as AdValue
                viewModel.sendEvent(AdPaid(adValue))
            }

            2 -> {
                val store = value as CreationEvent
                viewModel.sendEvent(store)
                return Unit
            }

            3 -> {
                val nextIndex = value as Int
                // The index given to the pager is wrapped in a state change and emitted, rather
                // than sent as an event.
                viewModel.setState(SetStateLambda(nextIndex))
            }

            4 -> {
                val event = value as CreationEvent
                viewModel.sendEvent(event)
            }

            else -> {
                val dest = value as CreationState

                // Requires a loaded post; a null post throws here.
                val post = viewModel.post!!
                val showNew = viewModel.tab == 1
                val title = viewModel.post!!.title
                val user: FirebaseUser? = viewModel.repository.firebaseAuth.currentUser

                // Only the user check, the post, the tab flag and the title change; every other
                // field is kept.
                return dest.copy(
                    isAnonymous = user != null && user.isAnonymous,
                    post = post,
                    isAiAvatarResult = showNew,
                    title = title
                )
            }
        }
        return Unit
    }
}
