package app.avatar

import android.net.Uri
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.firebasedb.AvatarPrompt
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation

/**
 * Uploads the user's photos and requests avatar generation for the current creation. The
 * dependency graph builds it as AvatarGenerationHelper2.
 */
interface AvatarGenerationHelper {

    /**
     * Requests countPerStyle avatars for every style of the creation, creating the model first
     * when the pack is new, and then registers the pack.
     */
    suspend fun generateAvatarPacks(countPerStyle: Int, photoPack: PhotoPack)

    /**
     * Requests countPerStyle avatars of the creation's first style.
     */
    suspend fun generateAvatars(countPerStyle: Int, photoPack: PhotoPack)

    suspend fun generateSingleAvatar(
        avatarPrompt: AvatarPrompt?,
        pack: PhotoPack,
        style: Style,
        callback: String,
        notificationId: String?,
    ): Resource<AvatarPrompt>

    /**
     * How long to wait before the results of photoPack are checked again.
     */
    fun getRetryDelayMillis(photoPack: PhotoPack): Long

    /**
     * Uploads the creation's photos and returns a new pack for them. onProgress gets the number
     * uploaded and the total.
     */
    suspend fun uploadNewPack(creation: Creation, onProgress: (Int, Int) -> Unit): PhotoPack

    suspend fun uploadUserPhotos(uris: List<Uri>, onProgress: (Int, Int) -> Unit): List<String>

    /**
     * The text of a support e-mail about an unexpected error: user id and device details. A
     * failure means no text could be built.
     */
    suspend fun getUnexpectedErrorText(): Result<String>
}
