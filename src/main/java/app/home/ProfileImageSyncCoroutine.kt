package app.home

import com.quarefen.magicapp.data.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launched step that shows the user's profile image in the top bar: [UploadProfileImage] for
 * [user]. The continuation argument is the decompiled callers' and is not used.
 */
class ProfileImageSyncCoroutine(
    private val user: User,
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UploadProfileImage(user, viewModel).invoke()
}
