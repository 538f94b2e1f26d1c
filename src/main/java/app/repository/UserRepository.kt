package app.repository

import android.net.Uri
import app.avatar.AvatarKind
import app.cache.LocalCache
import app.coroutines.ImageUploader
import app.profile.PreferencesRepository
import app.qualetix.QualeTixRepository2
import app.result.ApiResult
import app.result.ErrorResult
import app.result.OperationResult
import app.result.Success
import com.quarefen.magicapp.data.ImageRequest
import com.quarefen.magicapp.data.PhotoPack
import com.quarefen.magicapp.data.PushRequest
import com.quarefen.magicapp.data.Resource
import com.quarefen.magicapp.data.User
import com.quarefen.magicapp.data.ai_avatar.AstriaBranches
import com.quarefen.magicapp.data.ai_avatar.CreateModelRequest
import com.quarefen.magicapp.data.ai_avatar.CreatePromptRequest
import com.quarefen.magicapp.data.ai_avatar.Data
import com.quarefen.magicapp.data.ai_avatar.GetPromptsResponseItem
import com.quarefen.magicapp.data.ai_avatar.Prompt
import com.quarefen.magicapp.data.ai_avatar.PromptsAttributes
import com.quarefen.magicapp.data.ai_avatar.Tune
import com.quarefen.magicapp.data.firebasedb.AvatarModel
import com.quarefen.magicapp.data.firebasedb.AvatarPrompt
import com.quarefen.magicapp.data.firebasedb.CyveDexModel
import com.quarefen.magicapp.data.firebasedb.GenderPrompt
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.runpod.RunPodRequest
import com.quarefen.magicapp.network.GenerateImageService
import com.quarefen.magicapp.network.GenerateImageServiceExternal
import com.quarefen.magicapp.network.RunPodService
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The signed-in user's data: profile, text-to-image posts, avatar models (photo packs), avatar
 * prompts and avatar packs. Everything is kept per user id in the database ("users/<uid>",
 * "posts/<uid>", "avatar_models/<uid>", "avatar_prompts/<uid>", "avatar_packs/<uid>") and in
 * storage; images come from the image endpoint (art) and from the tune service (avatars).
 */
class UserRepository(
    val authRepository: AuthRepository,
    private val generateImageService: GenerateImageService,
    private val generateImageServiceExternal: GenerateImageServiceExternal,
    private val runPodService: RunPodService,
    private val localCache: LocalCache,
    private val preferencesRepository: PreferencesRepository,
    private val qualeTixRepository: QualeTixRepository2,
    private val dispatchersIO: CoroutineDispatcher,
) {

    private val scope = CoroutineScope(SupervisorJob() + dispatchersIO)

    private val firebaseAuth get() = authRepository.firebaseAuth

    private val database get() = FirebaseDatabase.getInstance()

    private val userState = MutableStateFlow(readUser())

    private val postsState = MutableStateFlow<List<Post>>(emptyList())

    private val photoPacksState = MutableStateFlow<List<PhotoPack>>(emptyList())

    private val userEvents = MutableSharedFlow<AvatarKind>(extraBufferCapacity = 1)

    private val modelEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * The stored premium flag, kept current so it can be read without suspending; false until
     * the preferences have been read once.
     */
    private val premiumState: StateFlow<Boolean> = preferencesRepository.dataStore.data
        .map { it[PreferencesRepository.premiumStatusKey] ?: false }
        .stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * A signal that the user's data changed (an account was linked or migrated); tryEmit keeps
     * one pending signal without a collector.
     */
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * The user's posts as last read or written.
     */
    val postsFlow: StateFlow<List<Post>> = postsState.asStateFlow()

    /**
     * A generation's results arrived; the kind says what was made.
     */
    val userEventsFlow: SharedFlow<AvatarKind> = userEvents.asSharedFlow()

    /**
     * True once an avatar model finishes training.
     */
    val modelEventsFlow: SharedFlow<Boolean> = modelEvents.asSharedFlow()

    init {
        // Each sign-in, link or reauthentication publishes the user; the profile follows it.
        scope.launch {
            authRepository.userFlow.collect { userState.value = it }
        }
    }

    // ---- the user ----

    /**
     * The id of the current user; null before the first sign-in.
     */
    fun getUserId(): String? = firebaseAuth.currentUser?.uid

    fun isAnonymousUser(): Boolean = firebaseAuth.currentUser?.isAnonymous == true

    /**
     * True for an account with a sign-in method (e-mail or Google), false for none or anonymous.
     */
    fun isSignedInUser(): Boolean {
        val user = firebaseAuth.currentUser
        return user != null && !user.isAnonymous
    }

    fun isPremium(): Boolean = premiumState.value

    /**
     * The profile of a signed-in account; null when there is no user or the user is anonymous.
     */
    fun getUser(): User? = userState.value ?: readUser()

    fun getUserState(): Flow<User?> = userState.asStateFlow()

    /**
     * The user's photo packs, read once when collection starts and again after every change.
     */
    fun currentUserFlow(): Flow<CurrentUser> =
        photoPacksState.map { CurrentUser(it) }.onStart { refreshPhotoPacks() }

    private fun readUser(): User? {
        val user = firebaseAuth.currentUser ?: return null
        if (user.isAnonymous) return null
        val name = user.displayName?.takeIf { it.isNotEmpty() }
            ?: user.email?.substringBefore("@").orEmpty()
        return User(user.photoUrl, name)
    }

    /**
     * Keeps the name and photo of the signed-in user in "users/<uid>" and publishes them.
     */
    suspend fun setCurrentUser(name: String, uri: Uri) {
        userReference().updateChildren(mapOf("name" to name, "photo" to uri.toString())).await()
        userState.value = User(uri, name)
    }

    /**
     * Sets the account's display name and photo, then keeps and publishes them.
     */
    suspend fun updateProfile2(name: String, uri: Uri?): ApiResult<Boolean> {
        return try {
            val user = firebaseAuth.currentUser ?: throw IllegalStateException("No signed-in user")
            val request = UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .setPhotoUri(uri)
                .build()
            user.updateProfile(request).await()
            userReference().updateChildren(mapOf("name" to name, "photo" to uri?.toString())).await()
            userState.value = User(uri, name)
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Saves the photo and name that come with a linked account as the profile.
     */
    suspend fun savePhoto(title: String, uri: Uri): ApiResult<Boolean> = updateProfile2(title, uri)

    /**
     * Uploads the photo as "profile_image_urls/<uid>.jpg" and makes its download URL the account's
     * photo.
     */
    suspend fun updateProfilePhoto(uri: Uri): ApiResult<Boolean> {
        return try {
            val user = firebaseAuth.currentUser ?: throw IllegalStateException("No signed-in user")
            val ref = profileImages().child(user.uid + ".jpg")
            withContext(dispatchersIO) { ref.putFile(uri).await() }
            val url = ref.downloadUrl.await()
            user.updateProfile(UserProfileChangeRequest.Builder().setPhotoUri(url).build()).await()
            userReference().child("photo").setValue(url.toString()).await()
            userState.value = User(url, userState.value?.name ?: readUser()?.name.orEmpty())
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun uploadProfileImage(imageBytes: ByteArray, fileName: String): ApiResult<Boolean> {
        return try {
            withContext(dispatchersIO) { profileImages().child(fileName).putBytes(imageBytes).await() }
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The download URL of a stored profile image; null when there is none.
     */
    suspend fun getProfileImageUrl(fileName: String): String? {
        return try {
            profileImages().child(fileName).downloadUrl.await().toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Failures are ignored: a user who never set a photo has nothing to delete.
     */
    suspend fun deleteUserProfileImage() {
        try {
            profileImages().child(getUserId() + ".jpg").delete().await()
        } catch (e: Exception) {
        }
    }

    /**
     * Keeps the push token with the user and registers it with the app's API, which sends the
     * generation results to this device.
     */
    suspend fun updateFcmToken(fcmToken: String): ApiResult<Boolean> {
        if (fcmToken.isEmpty() || getUserId() == null) return Success(false)
        return try {
            userReference().child("fcm_token").setValue(fcmToken).await()
            val response = generateImageService.sendPushToken(PushRequest(fcmToken))
            if (response.isSuccessful) Success(true)
            else ErrorResult(Exception(response.errorBody()?.string()))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * A reload of the account: true for a signed-in (not anonymous) account that still exists.
     */
    suspend fun fetchSignedInStatus(): Resource<Boolean> {
        val user = firebaseAuth.currentUser ?: return Resource.Success(false)
        return try {
            user.getIdToken(false).await()
            Resource.Success(!user.isAnonymous)
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    /**
     * Forgets the user's posts, packs and profile held in memory; the stored data stays.
     */
    fun clearAccountData() {
        postsState.value = emptyList()
        photoPacksState.value = emptyList()
        userState.value = null
    }

    /**
     * Forgets everything held on this device for the user, cache included.
     */
    fun clearLocalData() {
        clearAccountData()
        localCache.clear()
    }

    /**
     * Deletes the user's posts and their images, avatar models with their photos and tunes, avatar
     * prompts and packs, the aging video data, the profile image and the profile.
     */
    suspend fun deleteAllUserData(): OperationResult<Boolean> {
        return try {
            deleteTextToImagePosts()
            deleteAvatarModels()
            deleteAvatarPrompts()
            packsReference().removeValue().await()
            val qualeTix = qualeTixRepository.clearUserData()
            if (qualeTix is ErrorResult) throw qualeTix.exception
            deleteUserProfileImage()
            userReference().removeValue().await()
            OperationResult.Success(true)
        } catch (e: Exception) {
            OperationResult.Error(e)
        }
    }

    /**
     * Copies the posts and avatar data stored for [oldUserId] (the account used before linking)
     * to the current user; copied posts are given the current user id.
     */
    suspend fun migrateUserData(oldUserId: String): ApiResult<Boolean> {
        return try {
            val uid = getUserId() ?: throw IllegalStateException("No signed-in user")
            for (node in listOf("posts", "avatar_models", "avatar_prompts", "avatar_packs")) {
                val snapshot = database.getReference("$node/$oldUserId").get().await()
                val iterator = snapshot.children.iterator()
                while (iterator.hasNext()) {
                    val child = iterator.next()
                    val target = database.getReference("$node/$uid").child(child.key!!)
                    target.setValue(child.value).await()
                    if (node == "posts") target.child("userID").setValue(uid).await()
                }
            }
            fetchAllPosts()
            refreshPhotoPacks()
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    // ---- text-to-image posts ----

    suspend fun fetchAllPosts(): ApiResult<List<Post>> {
        return try {
            val snapshot = postsReference().get().await()
            val posts = ArrayList<Post>()
            for (child in snapshot.children) {
                val post = child.getValue(Post::class.java) ?: continue
                posts.add(withUrls(post))
            }
            posts.forEach { post -> post.id?.let { localCache.postsById[it] = post } }
            postsState.value = posts
            Success(posts)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The stored copy of [post], with its image URLs.
     */
    suspend fun getPost(post: Post): ApiResult<Post> {
        return try {
            val id = post.id ?: throw IllegalArgumentException("The post has no id")
            val stored = postsReference().child(id).get().await().getValue(Post::class.java)
                ?: localCache.postsById[id]
                ?: throw NoSuchElementException("No post $id")
            val withUrls = withUrls(stored)
            localCache.postsById[id] = withUrls
            Success(withUrls)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Stores each picture as a post of one image, in order.
     */
    suspend fun savePosts(uris: List<Uri>): ApiResult<List<Post>> {
        return try {
            val saved = ArrayList<Post>()
            val iterator = uris.iterator()
            while (iterator.hasNext()) {
                val uri = iterator.next()
                val name = UUID.randomUUID().toString() + ".jpg"
                val ref = imagesBucket().child(name)
                withContext(dispatchersIO) { ref.putFile(uri).await() }
                val url = ref.downloadUrl.await().toString()
                localCache.urlsByName[name] = url
                val image = Image(imageName = name, imageURL = url)
                saved.add(addPost(newPost("", null, listOf(image))))
            }
            Success(saved)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Generates images for the prompt in the style and stores them as a new post.
     */
    suspend fun generatePost(prompt: String, style: Style): ApiResult<Post> {
        return try {
            val images = generateImages(prompt, style)
            if (images.isEmpty()) throw IllegalStateException("No images were generated")
            Success(addPost(newPost(prompt, style, images)))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Generates more images for the prompt in the style and adds them to [post].
     */
    suspend fun fetchAndSavePrompts(post: Post, prompt: String, style: Style): ApiResult<Post> {
        return try {
            val images = generateImages(prompt, style)
            var updated = post
            for (image in images) {
                val result = addImageToPost(updated, image)
                if (result is ErrorResult) throw result.exception
                updated = (result as Success).value
            }
            Success(updated)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Runs the prompt on the image endpoint and polls the job until it completes; the images are
     * stored in the images bucket. Throws TimeoutException when the job is still running after
     * MAX_POLLS polls, and IllegalStateException when it fails.
     */
    suspend fun generateImages(prompt: String, style: Style?): List<Image> {
        val text = listOfNotNull(prompt, style?.phrase).filter { it.isNotBlank() }.joinToString(", ")
        val request = RunPodRequest(
            RunPodRequest.Input(
                prompt = text,
                negativePrompt = style?.negative,
                seed = style?.seed,
            )
        )
        val response = runPodService.generateImages(request)
        val jobId = response.body()?.id
            ?: throw IllegalStateException(response.errorBody()?.string() ?: "The image job was not started")
        var attempt = 0
        while (attempt < MAX_POLLS) {
            val status = runPodService.getStatus(jobId).body()
            when (status?.status) {
                "COMPLETED" -> {
                    val mapper = RunPodImageMapper()
                    return status.output.orEmpty().map { output ->
                        val image = mapper.map(output)
                        image.imageURL?.let { url -> image.imageName?.let { localCache.urlsByName[it] = url } }
                        image
                    }
                }
                "FAILED", "CANCELLED", "TIMED_OUT" ->
                    throw IllegalStateException(status.error ?: "The image job ended with ${status.status}")
            }
            attempt++
            delay(POLL_DELAY_MILLIS)
        }
        throw TimeoutException("The image job $jobId did not complete")
    }

    /**
     * Generates images with the app's own API; the result holds their URLs.
     */
    suspend fun performRequest(request: ImageRequest): ApiResult<List<String>> {
        return try {
            val response = generateImageService.generateImage(request)
            val images = response.body()?.images
            if (response.isSuccessful && images != null) Success(images)
            else ErrorResult(Exception(response.errorBody()?.string() ?: "The images were not generated"))
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Renames [post]; with [images] given its images are replaced too. False when no stored post
     * has that id, in which case nothing is written.
     */
    suspend fun updatePost(post: Post, title: String, images: List<Image>? = null): ApiResult<Boolean> {
        return try {
            val id = post.id ?: throw IllegalArgumentException("The post has no id")
            val ref = postsReference().child(id)
            val stored = ref.get().await().getValue(Post::class.java) ?: return Success(false)
            val update = HashMap<String, Any?>()
            update["title"] = title
            if (images != null) {
                update["images"] = images
                update["mainImageName"] = images.firstOrNull()?.imageName ?: stored.mainImageName
            }
            ref.updateChildren(update).await()
            val updated = stored.copy(title = title, images = images ?: stored.images,
                mainImageName = update["mainImageName"] as String? ?: stored.mainImageName)
            replacePost(withUrls(updated))
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun addImageToPost(post: Post, image: Image): ApiResult<Post> {
        return try {
            val id = post.id ?: throw IllegalArgumentException("The post has no id")
            val images = post.images + image
            postsReference().child(id).child("images").setValue(images).await()
            val updated = post.copy(images = images)
            replacePost(updated)
            Success(updated)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Removes every image of [post] named [imageName] and its stored file. When the main image
     * goes, the next image becomes the main one; a post left without images is removed.
     */
    suspend fun deletePostImage(post: Post, imageName: String): ApiResult<Boolean> {
        return try {
            val id = post.id ?: throw IllegalArgumentException("The post has no id")
            val ref = postsReference().child(id)
            val images = post.images.filter { it.imageName != imageName }
            if (images.isEmpty()) {
                ref.removeValue().await()
                localCache.postsById.remove(id)
                postsState.value = postsState.value.filter { it.id != id }
            } else {
                val mainImageName = if (post.mainImageName == imageName) images.first().imageName!! else post.mainImageName
                ref.updateChildren(mapOf("images" to images, "mainImageName" to mainImageName)).await()
                replacePost(withUrls(post.copy(images = images, mainImageName = mainImageName,
                    mainImageURL = if (mainImageName == post.mainImageName) post.mainImageURL else null)))
            }
            try {
                imagesBucket().child(imageName).delete().await()
            } catch (e: Exception) {
                // The file may already be gone; the post no longer names it either way.
            }
            localCache.urlsByName.remove(imageName)
            Success(true)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Deletes the stored files of every post, then the posts. A file that cannot be deleted is
     * skipped.
     */
    suspend fun deleteTextToImagePosts() {
        val snapshot = postsReference().get().await()
        val posts = snapshot.children.iterator()
        while (posts.hasNext()) {
            val post = posts.next().getValue(Post::class.java) ?: continue
            val images = post.images.iterator()
            while (images.hasNext()) {
                val name = images.next().imageName ?: continue
                try {
                    imagesBucket().child(name).delete().await()
                } catch (e: Exception) {
                }
            }
        }
        postsReference().removeValue().await()
        postsState.value = emptyList()
    }

    private fun newPost(prompt: String, style: Style?, images: List<Image>): Post = Post(
        date = System.currentTimeMillis(),
        id = UUID.randomUUID().toString(),
        images = images,
        mainImageName = images.first().imageName.orEmpty(),
        mainImageURL = images.first().imageURL,
        promt = prompt,
        style = style,
        userID = getUserId().orEmpty(),
    )

    private suspend fun addPost(post: Post): Post {
        postsReference().child(post.id!!).setValue(post).await()
        replacePost(post)
        return post
    }

    private fun replacePost(post: Post) {
        val id = post.id ?: return
        localCache.postsById[id] = post
        val posts = postsState.value
        postsState.value = if (posts.any { it.id == id }) posts.map { if (it.id == id) post else it } else listOf(post) + posts
    }

    /**
     * The post with the download URLs of its images; the database keeps only the names.
     */
    private suspend fun withUrls(post: Post): Post {
        // A post read back from the database has empty URLs, as its no-argument constructor sets.
        post.mainImageURL = post.mainImageURL?.takeIf { it.isNotEmpty() } ?: imageUrl(post.mainImageName)
        for (image in post.images) {
            image.imageURL = image.imageURL?.takeIf { it.isNotEmpty() } ?: image.imageName?.let { imageUrl(it) }
        }
        return post
    }

    private suspend fun imageUrl(name: String): String? {
        if (name.isEmpty()) return null
        localCache.urlsByName[name]?.let { return it }
        return try {
            imagesBucket().child(name).downloadUrl.await().toString().also { localCache.urlsByName[name] = it }
        } catch (e: Exception) {
            null
        }
    }

    // ---- avatar models (photo packs) ----

    /**
     * Stores the photos as "avatar_origin_photos/<name>.jpg", in order; the reporter gets the
     * 1-based count after each upload. The first failure stops the rest.
     */
    suspend fun uploadImages(
        images: List<Pair<String, ByteArray>>,
        progressReporter: (Int) -> Unit,
    ): Resource<List<String>> {
        return try {
            val urls = images.mapIndexed { index, (name, bytes) ->
                val ref = originPhotos().child("$name.jpg")
                withContext(dispatchersIO) { ref.putBytes(bytes).await() }
                val url = ref.downloadUrl.await().toString()
                progressReporter(index + 1)
                url
            }
            Resource.Success(urls)
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    /**
     * Trains a tune on the photos with one prompt per style of [input], stores the model and the
     * first prompt, and returns that prompt. [notificationId] is the avatar pack the prompts
     * belong to (null for single avatars).
     */
    suspend fun createAvatarModel(
        gender: String,
        imageUrls: List<String>,
        input: GenderPrompt,
        imageNames: List<String>,
        callback: String,
        notificationId: String?,
    ): Resource<AvatarPrompt> {
        return try {
            val fast = preferencesRepository.dataStore.data
                .map { it[PreferencesRepository.fastAvatarGenerationEnabledKey] ?: false }
                .first()
            val tune = Tune(
                name = gender,
                branch = if (fast) AstriaBranches.FAST.fullName else AstriaBranches.SD15.fullName,
                imageUrls = imageUrls,
                title = Tune.title,
                promptsAttributes = input.styles.map { style ->
                    PromptsAttributes(
                        text = avatarText(TUNE_TOKEN, gender, style),
                        negative = if (isMale(gender)) style.negativeMale ?: style.negative else style.negative,
                        seed = if (isMale(gender)) style.seedMale ?: style.seed else style.seed,
                        callback = callback,
                    )
                },
            )
            val response = generateImageServiceExternal.generateAvatarModel(CreateModelRequest(tune))
            val body = response.body()
            val tuneId = body?.id?.toString()
                ?: throw Exception(response.errorBody()?.string() ?: "Model is not created due unexpected error. Please try again")
            val model = AvatarModel(
                id = tuneId,
                creationTime = System.currentTimeMillis(),
                cyveDexId = notificationId,
                imageUrls = imageUrls,
                imageNames = imageNames,
                name = gender,
                title = input.styles.firstOrNull()?.title.orEmpty(),
                token = body.token ?: TUNE_TOKEN,
                provider = PROVIDER,
                trained = false,
            )
            modelsReference().child(tuneId).setValue(model).await()
            refreshPhotoPacks()

            // The tune's first prompts are made from prompts_attributes; the first one heads the
            // chain that later prompts of this generation join.
            val prompts = generateImageServiceExternal.getAvatarPrompts(tuneId).body().orEmpty()
            val first = prompts.firstOrNull()
                ?: throw Exception("Avatars are not created due unexpected error. Please try again")
            var prompt = saveAvatarPrompt(first, tuneId, input.styles.firstOrNull()?.title.orEmpty(), notificationId)
            var index = 1
            while (index < prompts.size) {
                val child = saveAvatarPrompt(prompts[index], tuneId, input.styles.getOrNull(index)?.title.orEmpty(), notificationId)
                prompt = prompt.copy(childes = prompt.childes + child.id, tempChildes = prompt.tempChildes + child.id)
                index++
            }
            promptsReference().child(prompt.id).setValue(prompt).await()
            Resource.Success(prompt)
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    /**
     * Runs one more prompt on the tune. With [avatarPrompt] (the head of the chain so far) the new
     * prompt joins its children and the updated head is returned; without it the new prompt is
     * the head.
     */
    suspend fun createAvatarPrompt(
        tuneId: String,
        prompt: String,
        style: String,
        avatarPrompt: AvatarPrompt?,
        callback: String,
        notificationId: String?,
    ): Resource<AvatarPrompt> {
        return try {
            val request = CreatePromptRequest(
                Prompt(callback = callback, text = prompt, seed = Random.nextInt(0, Int.MAX_VALUE))
            )
            val response = generateImageServiceExternal.generateAvatarPrompt(tuneId, request)
            val item = response.body()
                ?: throw Exception(response.errorBody()?.string() ?: "Avatars are not created due unexpected error. Please try again")
            val created = saveAvatarPrompt(item, tuneId, style, notificationId)
            if (avatarPrompt == null) {
                Resource.Success(created)
            } else {
                val head = avatarPrompt.copy(
                    childes = avatarPrompt.childes + created.id,
                    tempChildes = avatarPrompt.tempChildes + created.id,
                )
                promptsReference().child(head.id).setValue(head).await()
                Resource.Success(head)
            }
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    /**
     * Stores the prompt the tune service answered with, under its id, and returns it.
     */
    suspend fun saveAvatarPrompt(
        item: GetPromptsResponseItem,
        tuneId: String,
        title: String,
        cyveDexId: String?,
    ): AvatarPrompt {
        val prompt = AvatarPrompt(
            id = item.id.toString(),
            cyveDexId = cyveDexId,
            title = title,
            creationTime = System.currentTimeMillis(),
            imageUrls = item.images,
            negative = item.negative_prompt,
            text = item.text,
            tuneID = tuneId,
            childes = emptyList(),
            tempChildes = emptyList(),
        )
        promptsReference().child(prompt.id).setValue(prompt).await()
        return prompt
    }

    /**
     * Stores the avatar pack [notificationId] made on the tune [packID].
     */
    suspend fun createCyveDex(
        notificationId: String,
        packID: String,
        gender: String,
        token: String,
        imageNames: List<String>,
    ): Resource<CyveDexModel> {
        return try {
            val pack = CyveDexModel(
                id = notificationId,
                tuneID = packID,
                creationTime = System.currentTimeMillis(),
                imageUrls = emptyList(),
                imageNames = imageNames,
                name = gender,
                title = token,
                token = token,
                provider = PROVIDER,
                trained = false,
            )
            packsReference().child(pack.id).setValue(pack).await()
            Resource.Success(pack)
        } catch (e: Exception) {
            Resource.Failure(e)
        }
    }

    suspend fun hasAvatarModels(): ApiResult<Boolean> {
        return try {
            Success(modelsReference().get().await().children.iterator().hasNext())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun hasAvatarPrompts(): ApiResult<Boolean> {
        return try {
            Success(promptsReference().get().await().children.iterator().hasNext())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The user's avatar models as photo packs, newest last.
     */
    suspend fun fetchPhotoPacks(): ApiResult<List<PhotoPack>> {
        return try {
            val models = readModels()
            val packs = ArrayList<PhotoPack>()
            for (model in models) {
                packs.add(
                    PhotoPack(
                        id = model.id,
                        imagesUrls = model.imageUrls,
                        imageNames = model.imageNames,
                        gender = model.name,
                        token = model.token,
                        title = model.title,
                        trained = model.trained,
                        creationTime = model.creationTime,
                    )
                )
            }
            val sorted = packs.sortedBy { it.creationTime }
            photoPacksState.value = sorted
            Success(sorted)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    private suspend fun refreshPhotoPacks() {
        fetchPhotoPacks()
    }

    /**
     * Reads the packs again, and the training state of the models, after a purchase was restored.
     */
    suspend fun awaitPurchaseRefresh() {
        syncAvatarModels()
        refreshPhotoPacks()
    }

    /**
     * Asks the tune service whether each untrained model has finished training and marks those
     * that have. The result says whether the user has any trained model.
     */
    suspend fun syncAvatarModels(): ApiResult<Boolean> {
        return try {
            var newlyTrained = false
            var anyTrained = false
            for (model in readModels()) {
                if (model.trained) {
                    anyTrained = true
                    continue
                }
                val tune = generateImageServiceExternal.getAvatarModel(model.id).body() ?: continue
                if (tune.trained_at != null) {
                    modelsReference().child(model.id).updateChildren(mapOf("trained" to true)).await()
                    newlyTrained = true
                    anyTrained = true
                }
            }
            if (newlyTrained) {
                refreshPhotoPacks()
                modelEvents.tryEmit(true)
            }
            Success(anyTrained)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Marks every model of the user trained; images only come from a trained tune.
     */
    suspend fun markAvatarModelsTrained() = markAvatarModelsTrained { true }

    /** Marks the models of the user whose id (their tune's) [trained] accepts as trained. */
    private suspend fun markAvatarModelsTrained(trained: (String) -> Boolean) {
        val snapshot = modelsReference().get().await()
        for (child in snapshot.children) {
            val key = child.key ?: continue
            if (!trained(key)) continue
            modelsReference().child(key).updateChildren(mapOf("trained" to true)).await()
        }
        refreshPhotoPacks()
        modelEvents.tryEmit(true)
    }

    /**
     * Deletes the photos of every model and its tune, then the models. Failures of single photos
     * or tunes are skipped.
     */
    suspend fun deleteAvatarModels() {
        val snapshot = modelsReference().get().await()
        val models = snapshot.children.iterator()
        while (models.hasNext()) {
            val model = models.next().getValue(AvatarModel::class.java) ?: continue
            val names = model.imageNames.iterator()
            while (names.hasNext()) {
                try {
                    originPhotos().child(names.next()).delete().await()
                } catch (e: Exception) {
                }
            }
            try {
                generateImageServiceExternal.deleteTune(model.id)
            } catch (e: Exception) {
            }
        }
        modelsReference().removeValue().await()
        photoPacksState.value = emptyList()
    }

    /**
     * Deletes the tune of every prompt (its images go with it), then the prompts.
     */
    suspend fun deleteAvatarPrompts() {
        val snapshot = promptsReference().get().await()
        val prompts = snapshot.children.iterator()
        while (prompts.hasNext()) {
            val prompt = prompts.next().getValue(AvatarPrompt::class.java) ?: continue
            try {
                generateImageServiceExternal.deleteTune(prompt.tuneID)
            } catch (e: Exception) {
            }
        }
        promptsReference().removeValue().await()
    }

    // ---- avatar prompts and packs ----

    suspend fun fetchAllAvatarPrompts(): ApiResult<List<AvatarPrompt>> {
        return try {
            Success(readPrompts())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Fills in the images of every prompt still waiting for them, from the tune service. True when
     * any prompt got images; then the models of those tunes are marked trained and an AVATAR event goes out.
     */
    suspend fun syncAvatarPacks(): ApiResult<Boolean> {
        return try {
            val prompts = readPrompts()
            val waiting = prompts.filter { it.imageUrls.isNullOrEmpty() }
            // The pending children of each chain head, as they stand after the updates so far.
            val pending = prompts.associate { it.id to it.tempChildes }.toMutableMap()
            var updated = false
            val trainedTunes = HashSet<String>()
            for (tuneId in waiting.map { it.tuneID }.distinct()) {
                val items = generateImageServiceExternal.getAvatarPrompts(tuneId).body() ?: continue
                for (prompt in waiting.filter { it.tuneID == tuneId }) {
                    val item = items.firstOrNull { it.id.toString() == prompt.id } ?: continue
                    if (item.images.isEmpty()) continue
                    promptsReference().child(prompt.id).child("imageUrls").setValue(item.images).await()
                    // The prompt is no longer pending in the chain it belongs to.
                    pending.entries.firstOrNull { prompt.id in it.value }?.let { head ->
                        head.setValue(head.value - prompt.id)
                        promptsReference().child(head.key).child("tempChildes").setValue(head.value).await()
                    }
                    updated = true
                    trainedTunes.add(tuneId)
                }
            }
            if (updated) {
                markAvatarModelsTrained { it in trainedTunes }
                userEvents.tryEmit(AvatarKind.AVATAR)
            }
            Success(updated)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * A push about finished results: aging video results are announced at once, avatar results
     * once their images have been read.
     */
    suspend fun handlePayload(payload: Data) {
        if (payload.command.contains("aging")) {
            userEvents.tryEmit(AvatarKind.AGING_VIDEO)
        } else {
            syncAvatarPacks()
        }
    }

    /**
     * One post per chain of prompts (a head prompt and the prompts that joined it) that has
     * images, newest first. Pack prompts are included; their posts carry the pack id.
     */
    suspend fun fetchPromptPosts(): ApiResult<List<Post>> {
        return try {
            val prompts = readPrompts()
            val models = readModels().associateBy { it.id }
            val children = prompts.flatMap { it.childes }.toSet()
            val posts = ArrayList<Post>()
            val iterator = prompts.iterator()
            while (iterator.hasNext()) {
                val prompt = iterator.next()
                if (prompt.id in children) continue
                val urls = ArrayList<String>()
                urls.addAll(prompt.imageUrls.orEmpty())
                for (childId in prompt.childes) {
                    prompts.firstOrNull { it.id == childId }?.imageUrls?.let { urls.addAll(it) }
                }
                if (urls.isEmpty()) continue
                val model = models[prompt.tuneID]
                posts.add(avatarPost(prompt.id, prompt.creationTime, urls, prompt.text, prompt.title, model?.title, prompt.cyveDexId))
            }
            Success(posts.sortedByDescending { it.date ?: 0L })
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * One post per avatar pack, holding the images of all its prompts; packs without images yet
     * are left out.
     */
    suspend fun fetchCyveDexPosts(): ApiResult<List<Post>> {
        return try {
            val prompts = readPrompts()
            val snapshot = packsReference().get().await()
            val posts = ArrayList<Post>()
            for (child in snapshot.children) {
                val pack = child.getValue(CyveDexModel::class.java) ?: continue
                val urls = prompts.filter { it.cyveDexId == pack.id }.flatMap { it.imageUrls.orEmpty() }
                if (urls.isEmpty()) continue
                posts.add(avatarPost(pack.id, pack.creationTime, urls, pack.token, pack.title, pack.title, pack.id))
            }
            Success(posts.sortedByDescending { it.date ?: 0L })
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * The download URL of the stored file that a gs:// link names.
     */
    suspend fun fetchPost(stringUrl: String): ApiResult<Uri> {
        return try {
            val bucket = stringUrl.substringAfter("gs://").substringBefore("/")
            val path = stringUrl.substringAfter("gs://").substringAfter("/", "")
            Success(FirebaseStorage.getInstance("gs://$bucket").reference.child(path).downloadUrl.await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    private fun avatarPost(
        id: String,
        date: Long,
        urls: List<String>,
        text: String,
        styleTitle: String,
        title: String?,
        cyveDexId: String?,
    ): Post {
        val images = urls.map { Image(imageName = it.substringAfterLast('/'), imageURL = it) }
        return Post(
            date = date,
            id = id,
            images = images,
            mainImageName = images.first().imageName.orEmpty(),
            mainImageURL = urls.first(),
            promt = text,
            style = Style().apply { this.title = styleTitle },
            userID = getUserId().orEmpty(),
            title = title,
            cyveDexId = cyveDexId,
        )
    }

    private suspend fun readModels(): List<AvatarModel> =
        modelsReference().get().await().children.mapNotNull { it.getValue(AvatarModel::class.java) }

    private suspend fun readPrompts(): List<AvatarPrompt> =
        promptsReference().get().await().children.mapNotNull { it.getValue(AvatarPrompt::class.java) }

    private fun isMale(gender: String) = gender == "male" || gender == "man"

    /**
     * "<token> <gender>, <phrase>": the tune's token names the person in the photos; male genders
     * take the style's male phrase when it has one.
     */
    private fun avatarText(token: String, gender: String, style: Style): String {
        val phrase = if (isMale(gender)) style.phraseMale ?: style.phrase else style.phrase
        return "$token $gender, ${phrase.orEmpty()}"
    }

    // ---- where the data lives ----

    // With no signed-in user the uid is null and the paths end in "null", as for the aging video
    // data.
    private fun userReference(): DatabaseReference = database.getReference("users/" + getUserId())

    private fun postsReference(): DatabaseReference = database.getReference("posts/" + getUserId())

    private fun modelsReference(): DatabaseReference = database.getReference("avatar_models/" + getUserId())

    private fun promptsReference(): DatabaseReference = database.getReference("avatar_prompts/" + getUserId())

    private fun packsReference(): DatabaseReference = database.getReference("avatar_packs/" + getUserId())

    private fun imagesBucket(): StorageReference = FirebaseStorage.getInstance("gs://images.example").reference

    private fun originPhotos(): StorageReference =
        FirebaseStorage.getInstance("gs://storage-bucket.example").reference.child("avatar_origin_photos")

    private fun profileImages(): StorageReference =
        FirebaseStorage.getInstance("gs://storage-bucket.example").reference.child("profile_image_urls")

    private companion object {
        const val TUNE_TOKEN = "ohwx"
        const val PROVIDER = "astria"
        const val MAX_POLLS = 60
        const val POLL_DELAY_MILLIS = 2_000L
    }
}
