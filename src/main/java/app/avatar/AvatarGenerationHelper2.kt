/*
 * Turns a user's photos and chosen styles into avatar generation requests sent through
 * UserRepository. uploadUserPhotos reads and uploads the photos, and uploadNewPack wraps the
 * resulting URLs in a PhotoPack. The generate methods then either create a model for a pack that
 * has no id yet or reuse its id, and send one prompt request per chunk through
 * generateSingleAvatar. Every request in a run carries the same callback URL from
 * buildCallbackUrl, and the AvatarPrompt returned by one request is passed into the next, so
 * prompts go out strictly in sequence. Any Failure result stops the run by throwing its throwable.
 */
package app.avatar

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import app.ads.AnalyticsEvent
import app.analytics.Analytics
import app.avatar.store.CreationArgs
import app.repository.UserRepository
import app.ui2.ImageUploader
import app.util.logDebug
import app.util.toByteArray
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.ai_avatar.Prompt
import com.quarefen.magicapp.data.firebasedb.AvatarPrompt
import com.quarefen.magicapp.data.firebasedb.GenderPrompt
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit

class AvatarGenerationHelper2(
    creationArgs: CreationArgs,
    private val userRepository: UserRepository,
    analyticsRepository: Analytics,
    private val context: Context,
) : AvatarGenerationHelper {
    /**
     * Both generate methods read creation from these args with !!, so a creation must be set
     * before they run or they throw a NullPointerException.
     */
    private val avatarRepository = creationArgs
    private val analytics = analyticsRepository

    companion object {
        // Webhook the backend calls once the requested images are ready.
        fun buildCallbackUrl(
            requestId: String,
            userId: String?,
            title: String,
            text: String,
            type: String,
            count: Int,
        ): String {
            // Only the title and text are URL-encoded (UTF-8, where spaces become "+"); the ids,
            // type and count are inserted into the query as they are.
            val encodedTitle = URLEncoder.encode(title, "UTF-8")
            val encodedText = URLEncoder.encode(text, "UTF-8")
            return "https://callbacks.example/webhooks/astria/prompt-ready?user_id=$userId&request_id=$requestId&type=$type&count=$count&title=$encodedTitle&text=$encodedText"
        }
    }

    override suspend fun generateAvatarPacks(
        countPerStyle: Int,
        photoPack: PhotoPack,
    ) {
        logDebug("AvatarGenerationHelper generateAvatarPacks countPerStyle = $countPerStyle, isNew = ${photoPack.id == null}")

        var pack = photoPack
        val creation = avatarRepository.creation!!
        val styles = creation.styles

        // Integer division: countPerStyle 20 gives 2 chunks, and anything below 8 gives 0, which
        // leaves the request loop below empty so only createCyveDex is called.
        val chunksPerStyle = countPerStyle / 8
        val requestId = UUID.randomUUID().toString()
        var notificationId: String? = UUID.randomUUID().toString()
        // Total prompt count reported in the callback, e.g. 3 styles with 2 chunks each give 6.
        val count = styles.size * chunksPerStyle

        logDebug("AvatarGenerationHelper generateAvatarPacks requestCount = $count")

        val userId = userRepository.getUserId()
        val title = context.getString(R.string.your_avatar_pack_is_ready)
        val text = context.getString(R.string.see_result)
        val callback =
            buildCallbackUrl(
                userId = userId,
                requestId = requestId,
                type = "avatar_pack",
                count = count,
                title = title,
                text = text
            )

        logDebug("AvatarGenerationHelper generateAvatarPacks callback = $callback")

        //генерация в две стадии, сначала создание модели, потом генерация аватаров
        val avatarStyles = mutableListOf<Style>()
        // Each style is repeated once per chunk in style order, so styles A and B with 2 chunks
        // give A, A, B, B.
        for (style in styles) {
            repeat(chunksPerStyle) {
                logDebug("AvatarGenerationHelper generateAvatarPacks chunksPerStyle = $chunksPerStyle, style = ${style.title}")
                avatarStyles.add(style)
            }
        }

        var avatarPrompt : AvatarPrompt? = null
        // The pack title is replaced with the creation token. That title becomes both part of the
        // prompt text and the token sent to createCyveDex.
        pack = pack.copy(
            title = creation.token.orEmpty()
        )

        // Tracked before any request, so the event is sent even if a later request fails.
        analytics.track(
            AnalyticsEvent(
                10,
                creation.token.orEmpty(),
                creation.gender.orEmpty(),
            )
        )

        for (style in avatarStyles) {
            // For a new pack only the first entry creates a model; its result sets avatarPrompt
            // and the pack id (tuneID), so all later entries take the prompt branch. A pack that
            // already has an id sends every entry, the first included, as a prompt whose previous
            // AvatarPrompt starts as null.
            if (pack.id == null && avatarPrompt == null) {
                val prompt = GenderPrompt(
                    gender = pack.gender,
                    styles = listOf(style)
                )

                val result = userRepository.createAvatarModel(
                    gender = pack.gender,
                    imageUrls = pack.imagesUrls,
                    input = prompt,
                    imageNames = pack.imageNames,
                    callback = callback,
                    notificationId = notificationId
                )

                // The cast treats any non-success result as a Failure.
                if (result !is Resource.Success) {
                    throw (result as Resource.Failure).throwable
                }

                avatarPrompt = result.data
                pack = pack.copy(
                    id = avatarPrompt?.tuneID,
                    title = creation.token.orEmpty(),
                )
            } else {
                val result = generateSingleAvatar(avatarPrompt, pack, style, callback, notificationId)
                // A success replaces avatarPrompt so the next request receives the latest one; a
                // failure skips the remaining entries and createCyveDex.
                if (result is Resource.Success) {
                    avatarPrompt = result.data
                }
                if (result is Resource.Failure) {
                    throw result.throwable
                }
            }
        }
        val currentPack = pack

        if (notificationId == null) {
            notificationId = UUID.randomUUID().toString()
        }

        // Reached only after every request above succeeded; the token sent is the pack title,
        // which holds the creation token set above, and a missing pack id is sent as an empty
        // string.
        userRepository.createCyveDex(
            notificationId = notificationId,
            packID = currentPack.id ?: "",
            gender = currentPack.gender,
            token = currentPack.title,
            imageNames = currentPack.imageNames
        )
    }

    override suspend fun generateAvatars(
        countPerStyle: Int,
        photoPack: PhotoPack,
    ) {
        var pack = photoPack
        val creation = avatarRepository.creation!!
        // Only the first selected style is used, and first() throws if the creation has no styles.
        val style = creation.styles.first()

        analytics.track(
            AnalyticsEvent(
                10,
                style.title.orEmpty(),
                creation.gender.orEmpty(),
            )
        )

        //генерация в две стадии, сначала создание модели, потом генерация аватаров
        val chunks = countPerStyle / 8
        val requestId = UUID.randomUUID().toString()
        // Stays null, so these requests carry no notification id.
        val notificationId: String? = null

        val userId = userRepository.getUserId()
        val title = context.getString(R.string.ai_avatar_ready)
        val text = context.getString(R.string.see_result)
        // The callback count here is the chunk count, e.g. countPerStyle 16 gives 2.
        val callback =
            buildCallbackUrl(
                userId = userId,
                requestId = requestId,
                type = "image",
                count = chunks,
                title = title,
                text = text
            )

        logDebug("AvatarGenerationHelper generateAvatars callback = $callback")

        // An existing pack skips model creation and sends every chunk as a prompt, each receiving
        // the AvatarPrompt returned by the one before.
        if (pack.id != null) {
            var avatarPrompt: AvatarPrompt? = null
            repeat(chunks) {
                val result = generateSingleAvatar(avatarPrompt, pack, style, callback, notificationId)
                if (result is Resource.Success) {
                    avatarPrompt = result.data
                }
                if (result is Resource.Failure) {
                    throw result.throwable
                }
            }
            return
        }

        // A new pack first creates the model, which counts as the first chunk, hence the chunks -
        // 1 prompts below. With chunks 3 that is one model plus 2 prompts, and with chunks 0 or 1
        // only the model request is sent.
        val result = userRepository.createAvatarModel(
            gender = pack.gender,
            imageUrls = pack.imagesUrls,
            input = GenderPrompt(
                gender = pack.gender,
                styles = listOf(style)
            ),
            imageNames = pack.imageNames,
            callback = callback,
            notificationId = notificationId
        )

        if (result !is Resource.Success) {
            throw (result as Resource.Failure).throwable
        }

        var avatarPrompt = result.data
        // The copy carries the tuneID into the pack, because generateSingleAvatar requires a
        // non-null id.
        val currentPack = pack.copy(
            id = avatarPrompt?.tuneID,
        )

        repeat(chunks - 1) {
            val result =
                generateSingleAvatar(avatarPrompt, currentPack, style, callback, notificationId)
            if (result is Resource.Success) {
                avatarPrompt = result.data
            }
            if (result is Resource.Failure) {
                throw result.throwable
            }
        }
    }

    override suspend fun generateSingleAvatar(
        avatarPrompt: AvatarPrompt?,
        pack: PhotoPack,
        style: Style,
        callback: String,
        notificationId: String?,
    ): Resource<AvatarPrompt> {
        val packGender = pack.gender
        // "male" or "man" prefer phraseMale and fall back to phrase; any other gender uses only
        // phrase, and a missing phrase becomes an empty string.
        val phrase = if (
            packGender == "male" ||
            packGender == "man"
        ) {
            style.phraseMale ?: style.phrase ?: ""
        } else {
            style.phrase ?: ""
        }

        // Token, title and phrase are joined by single spaces, so an empty phrase leaves a
        // trailing space before the text is formatted together with the gender.
        val prompt = "${pack.token} ${pack.title} $phrase"
        val styleName = style.title ?: "Custom"

        // pack.id!! throws unless the pack already has a tune id, so this is only called after
        // model creation or for an existing pack.
        val result = userRepository.createAvatarPrompt(
            tuneId = pack.id!!,
            prompt = Prompt.formatAvatarPrompt(prompt, packGender),
            style = styleName,
            avatarPrompt = avatarPrompt,
            callback = callback,
            notificationId = notificationId
        )
        return result
    }

    override fun getRetryDelayMillis(photoPack: PhotoPack): Long {
        // A new pack waits 40 minutes (2,400,000 ms). An untrained pack waits whatever remains of
        // 40 minutes since creationTime, e.g. 25 minutes when it was created 15 minutes ago. Once
        // 40 or more minutes have passed, or the pack is trained, the delay is 10 minutes (600,000
        // ms).
        val isNew = photoPack.id == null
        val minutes = if (isNew) {
            40L
        } else if (!photoPack.trained) {
            // toMinutes truncates, so 39.9 elapsed minutes count as 39 and leave a 1 minute wait.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - photoPack.creationTime)
            if (minutes < 40) {
                40 - minutes
            } else {
                10L
            }
        } else {
            10L
        }
        return TimeUnit.MINUTES.toMillis(minutes)
    }

    override suspend fun uploadNewPack(
        creation: Creation,
        onProgress: (Int, Int) -> Unit,
    ): PhotoPack {
        logDebug("AvatarGenerationHelper uploadNewPack")

        // Photos are uploaded before the pack exists, so a failed upload throws here and no pack
        // is built.
        val imagesUrl = uploadUserPhotos(creation.uris.toList(), onProgress)

        logDebug("UserRepository uploadUserPhotos imagesUrl = $imagesUrl")

        // gender!! throws if the creation has no gender. The pack is built without an id, so the
        // generate methods treat it as new and create a model for it.
        val pack = PhotoPack(
            uris = imagesUrl,
            title = creation.token.orEmpty(),
            gender = creation.gender!!,
            imageNames = ImageUploader.generateNames(imagesUrl),
        )
        return pack
    }

    override suspend fun uploadUserPhotos(
        uris: List<Uri>,
        onProgress: (Int, Int) -> Unit,
    ): List<String> {
        // Progress is reported as 0 of the total before any image is read.
        onProgress(0, uris.size)

        // Each image gets a random UUID name, and all of them are read into memory as byte arrays
        // before the upload starts.
        val images = uris.map { uri ->
            val name = UUID.randomUUID().toString()
            val image = context.toByteArray(uri)
            name to image
        }

        // The reporter gets the progress callback, its own copy of the name and bytes list, and 0
        // as its start value.
        val reporter = ImageLoadingReporter(onProgress, ArrayList(images), 0)

        val response =
            userRepository.uploadImages(
                images = images,
                progressReporter = reporter,
            )

        logDebug("AvatarGenerationHelper uploadUserPhotos response = $response")
        if (response !is Resource.Success) {
            throw (response as Resource.Failure).throwable
        }
        // A success without data yields an empty list rather than null.
        return response.data ?: emptyList()
    }

    /**
     * Same layout as the support text of the avatar creation screen: user id, device, OS and app
     * version. Fails only when the app's package info cannot be read.
     */
    override suspend fun getUnexpectedErrorText(): Result<String> = runCatching {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        "ID: ${userRepository.getUserId()}\n" +
            "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
            "OS Version: ${Build.VERSION.RELEASE}\n" +
            "App Version: ${packageInfo.versionName} (${PackageInfoCompat.getLongVersionCode(packageInfo)})"
    }
}
