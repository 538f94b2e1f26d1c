/*
 * Runs the aging-video flow's storage and service calls. It uploads source photos to cloud
 * storage, asks the remote image service to train a model and then generate a prompt on it, and
 * records models and prompts in the realtime database under nodes keyed by the signed-in user's
 * uid. A creation runs uploadImages and then createQualeTix, which saves the model record and the
 * prompt. Later updateImageUrls calls poll the service for the first prompt still without images,
 * store them, mark models trained and signal readyItems. clearUserData removes the service tunes,
 * the stored photos and both nodes, and the current Creation survives process recreation through
 * the saved-state registry hooked up in add.
 */
package app.qualetix

import androidx.core.os.bundleOf
import com.quarefen.magicapp.data.ai_avatar.AstriaBranches
import com.quarefen.magicapp.data.aging_video.AgingPrompt
import com.quarefen.magicapp.data.aging_video.CreateQualeTixPromptRequest
import com.quarefen.magicapp.data.aging_video.CreateVideoModelRequest
import com.quarefen.magicapp.data.aging_video.VideoTune
import com.quarefen.magicapp.data.firebasedb.QualeTixPrompt
import com.quarefen.magicapp.data.firebasedb.AvatarModel
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.data.repositories.qualetix.Creation
import com.quarefen.magicapp.network.GenerateImageServiceExternal
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.tasks.await
import app.profile.PreferencesRepository
import app.video.QualeTixEvent
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineDispatcher
import result.ApiResult
import result.ErrorResult
import result.Success

/**
 * Methods returning ApiResult catch every Exception and wrap it in ErrorResult. deleteTunes and
 * deleteModelImages swallow their errors. saveAvatarModel, requestAgingPrompt and
 * markModelsTrained let exceptions reach their callers, where createQualeTix and updateImageUrls
 * catch them.
 */
class QualeTixRepository2(
    firebaseAuth: FirebaseAuth,
    dispatchersIo: CoroutineDispatcher,
    generateImageServiceExternal: GenerateImageServiceExternal,
    preferencesRepository: PreferencesRepository,
    val remoteConfig: RemoteConfig,
) : QualeTixRepository {
    val auth = firebaseAuth
    val database: FirebaseDatabase = FirebaseDatabase.getInstance()
    val imageService = generateImageServiceExternal

    /**
     * The creation being worked on. It is null until a caller sets it or add restores it, and
     * saveState writes it into the bundle.
     */
    var creation: Creation? = null

    /**
     * Storage folder for the uploaded source photos; uploadImages writes here and the delete paths
     * remove from here.
     */
    val originPhotosRef = FirebaseStorage.getInstance("gs://storage-bucket.example").reference.child("aging_video_origin_photos")

    /**
     * The one extra buffer slot lets tryEmit succeed without suspending while subscribers keep up;
     * events exposes the flow read-only.
     */
    val sharedEvents = MutableSharedFlow<QualeTixEvent>(extraBufferCapacity = 1)
    val events = sharedEvents.asSharedFlow()

    /**
     * The saved-state registry calls this once add has registered the repository as a provider;
     * Creation goes in as a Parcelable under the key that add reads back.
     */
    override fun saveState() = bundleOf("creation" to creation)

    /**
     * Keeps the creation in the owner's saved state and, once the owner is created, takes back
     * the one saved before the process was recreated (none on a fresh start).
     */
    fun add(owner: SavedStateRegistryOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                owner.savedStateRegistry.registerSavedStateProvider("aging_video_creation_provider", this)
                // A restored bundle can be consumed only once and later reads return null, so
                // creation is taken from it at most once per restore.
                owner.savedStateRegistry.consumeRestoredStateForKey("aging_video_creation_provider")
                    ?.let { BundleCompat.getParcelable(it, "creation", Creation::class.java) }
                    ?.let { creation = it }
            }
        })
    }

    fun createModelRequest(name: String, imageNames: List<String>): CreateVideoModelRequest {
        // A null or empty branch from remote config falls back to the SD15 branch, e.g. a branch
        // of "" yields AstriaBranches.SD15.fullName.
        val branch = if (remoteConfig.qualeTix().branch.isNullOrEmpty()) {
            AstriaBranches.SD15.fullName
        } else {
            remoteConfig.qualeTix().branch
        }

        // The tune is trained on imageNames as its image URLs, starting from the base tune id held
        // in remote config.
        val baseTune = VideoTune(
            title = VideoTune.title,
            name = name,
            trainingFaceCorrect = true,
            branch = branch,
            steps = 500,
            token = "sks",
            imageUrls = imageNames,
            baseTuneId = remoteConfig.qualeTix().baseTuneID,
        )
        return CreateVideoModelRequest(baseTune)
    }

    suspend fun clearUserData(): ApiResult<Boolean> {
        // Order matters: deleteTunes reads the prompts and deleteModelImages reads the models
        // before each node is removed, because the removals erase the records holding the tune IDs
        // and photo names. Since both helpers swallow errors, only the removals can produce
        // ErrorResult.
        return try {
            deleteTunes()
            getPromptsReference().removeValue().await()

            deleteModelImages()
            getModelsReference().removeValue().await()

            Success(true)
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    suspend fun deleteModelImages() {
        try {
            // Each model record lists the stored photo names to delete; photos are removed one
            // after another, and any failure stops the remaining deletions.
            val snapshot = getModelsReference().get().await()
            snapshot.children.forEach { dataSnapshot ->
                val model = dataSnapshot.getValue(AvatarModel::class.java)

                model?.imageNames?.forEach { imageName ->
                    originPhotosRef.child(imageName).delete().await()
                }
            }
        } catch (exception: Exception) {
        }
    }

    /**
     * A snapshot entry that does not map to QualeTixPrompt is skipped. Any exception ends the
     * loop silently.
     */
    suspend fun deleteTunes() {
        try {
            val snapshot = getPromptsReference().get().await()
            snapshot.children.forEach { dataSnapshot ->
                val model = dataSnapshot.getValue(QualeTixPrompt::class.java)
                if (model != null) {
                    // Tunes are deleted on the service one at a time, by the tuneID stored on each
                    // prompt.
                    imageService.deleteTune(model.tuneID)
                }
            }
        } catch (e: Exception) {
        }
    }

    suspend fun createQualeTix(
        name: String,
        imageNames: List<String>,
        imageUrls: List<String>,
        promptText: String,
    ): ApiResult<QualeTixPrompt> {
        return try {
            // Steps: train the model, save its record keyed by the returned id, request the aging
            // prompt on that tune, then store the prompt under its own id. If the prompt request
            // fails, the model record saved before it stays in place.
            val request = createModelRequest(name, imageNames)
            val response = imageService.generateQualeTixModel(request)

            if (response.isSuccessful) {
                // A successful response with no body or no id counts as a failure.
                val model =
                    response.body()?.id ?: return ErrorResult(Exception("Model is not created due unexpected error. Please try again"))
                saveAvatarModel(name, model, imageUrls)

                // The numeric model id is passed as text and becomes the tune ID of the prompt.
                val prompt = requestAgingPrompt(model.toString(), name, promptText) ?: return ErrorResult(Exception("Video is not created due unexpected error. Please try again"))
                getPromptsReference().child(prompt.id).setValue(prompt).await()

                Success(prompt)
            } else {
                // When model creation fails, the uploaded photos are deleted directly under
                // originPhotosRef, where uploads are written; imageUrls holds their stored names.
                imageUrls.forEach { imageName ->
                    originPhotosRef.child(imageName).delete().await()
                }

                // The service's error body text becomes the exception message; a missing error
                // body gives a null message.
                ErrorResult(Exception(response.errorBody()?.string()))
            }
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    /**
     * Returns null when the call fails or comes back with no body. name is passed to remote
     * config's getPrompt and is also stored as the prompt's gender.
     */
    suspend fun requestAgingPrompt(tuneID: String, name: String, promptText: String): QualeTixPrompt? {
        val nonce = remoteConfig.qualeTix().getPrompt(name)
        val promptRequest =
            CreateQualeTixPromptRequest(AgingPrompt(promptText, "true", "false", "true", nonce, 15))
        val promptResponse = imageService.generateQualeTixPrompt(tuneID, promptRequest)
        if (promptResponse.isSuccessful) {
            val body = promptResponse.body()
            val bodyUnwrapped = promptResponse.body() ?: return null

            // If the service returns an empty image list, updateImageUrls later picks this prompt
            // up and fills it in.
            return QualeTixPrompt(
                id = bodyUnwrapped.id.toString(),
                title = "",
                creationTime = System.currentTimeMillis(),
                imageUrls = body!!.images,
                negative = body.negative_prompt,
                text = body.text,
                gender = name,
                tuneID = tuneID,
            )
        }
        return null
    }

    /**
     * Every read and write in this class goes through these two per-user paths, so results depend
     * on who is signed in at call time.
     */
    fun getModelsReference() = database.getReference("aging_video_models/" + auth.currentUser?.uid)

    fun getPromptsReference() = database.getReference("aging_video_prompts/" + auth.currentUser?.uid)

    suspend fun getFirstImageUrl(): String? {
        return try {
            val snapshot = getPromptsReference().get().await()
            // The result is also null when the node is empty (first() throws and the catch returns
            // null) or when the first prompt has no images.
            val firstPrompt = snapshot.children.first().getValue(QualeTixPrompt::class.java)

            val firstUrl = firstPrompt?.let { model ->
                model.imageUrls?.takeIf { it.isNotEmpty() }?.first()
            }

            firstUrl
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uploads run one at a time, each stored as its name plus .jpg. reporter gets the count done,
     * e.g. 1, 2, 3 for three images, and the result lists download URLs in input order. A failure
     * returns ErrorResult and leaves earlier uploads in storage.
     */
    suspend fun uploadImages(images: List<Pair<String, ByteArray>>, reporter: (Int) -> Unit): ApiResult<List<String>> {
        return try {
            val urls =
                images.mapIndexed { index, pair ->
                    val ref = originPhotosRef.child(pair.first + ".jpg")
                    ref.putBytes(pair.second).await()
                    val url = ref.downloadUrl.await().toString()

                    reporter.invoke(index + 1)
                    url
                }

            Success(urls)
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    // Copies the models and prompts stored under the given path into the current user's nodes.
    override suspend fun deleteTuneData(name: String): ApiResult<Boolean> {
        // Entries are copied key by key and overwrite the current user's entries that share a key,
        // while the source nodes are left as they are. Models are copied before prompts, so a
        // failure midway can leave the models copied without their prompts.
        return try {
            val modelsRef = database.getReference("aging_video_models/" + name)
            val modelsSnapshot = modelsRef.get().await()
            modelsSnapshot.children.forEach { snapshot ->
                getModelsReference().child(snapshot.key!!).setValue(snapshot.value).await()
            }

            val promptsRef = database.getReference("aging_video_prompts/" + name)
            val promptsSnapshot = promptsRef.get().await()
            promptsSnapshot.children.forEach { snapshot ->
                getPromptsReference().child(snapshot.key!!).setValue(snapshot.value).await()
            }

            Success(true)
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    /**
     * The record is keyed by the tune ID and starts untrained with no image URLs;
     * markModelsTrained sets trained later.
     */
    suspend fun saveAvatarModel(name: String, tuneID : Int, imageNames: List<String>) {
        val model = AvatarModel(
            id = tuneID.toString(),
            creationTime = System.currentTimeMillis(),
            imageUrls = emptyList(),
            imageNames = imageNames,
            name = name,
            title = name,
            token = "sks",
            provider = "astria",
            trained = false,
        )

        getModelsReference().child(tuneID.toString()).setValue(model).await()
    }

    /**
     * Sets trained on every model of the user, not only the one whose prompt received images;
     * children without a key are skipped.
     */
    suspend fun markModelsTrained() {
        val snapshot = getModelsReference().get().await()
        for (dataSnapshot in snapshot.children) {
            val key = dataSnapshot.key ?: continue
            val model = getModelsReference().child(key)
            model.updateChildren(mapOf("trained" to true))
        }
    }

    /**
     * Handles one prompt per call: the first whose stored imageUrls list is empty, since a missing
     * list does not match. Example: prompt A has images and prompt B has none, so B's tune is
     * queried. If it now returns images, models are marked trained, B's imageUrls are set,
     * readyItems is signalled and resultIfUpdated is returned; otherwise the result is
     * Success(false).
     */
    override suspend fun updateImageUrls(resultIfUpdated: Boolean): ApiResult<Boolean> {
        return try {
            val snapshot = getPromptsReference().get().await()
            val modelsWithoutImages = snapshot.children.mapNotNull { dataSnapshot ->
                val model = dataSnapshot.getValue(QualeTixPrompt::class.java)
                if (model?.imageUrls?.isEmpty() == true) model else null
            }

            val model = modelsWithoutImages.firstOrNull()
                ?: return Success(false)

            val response = imageService.getQualeTixPromptById(model.tuneID, model.id)
            if (response.isSuccessful) {
                response.body()?.images?.let { images ->
                    if (images.isNotEmpty()) {
                        markModelsTrained()

                        getPromptsReference().child(model.id).child("imageUrls").setValue(images).await()
                        // tryEmit never suspends; with no subscribers the signal is dropped, since
                        // this flow replays nothing.
                        readyItems.tryEmit(true)

                        return Success(resultIfUpdated)
                    }
                }
            }

            Success(false)
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    /**
     * Written only by updateImageUrls; getItems is its read-side view.
     */
    private val readyItems = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** True each time an aging video is ready: its images were stored on its prompt. */
    val getItems: Flow<Boolean> = readyItems

    /** Set once the aging video result popup has been answered by opening the video. */
    val dialogShown = java.util.concurrent.atomic.AtomicBoolean(false)
}
