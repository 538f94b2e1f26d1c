/*
 * Holds the profile screen's state and turns each ProfileEvent into an effect, a state reducer or
 * a coroutine job. Construction runs loadInitialData first. That call builds the tab list from
 * remote config, starts loading the stored user's posts and launches the loaders. Init then
 * launches three coroutines on Dispatchers.IO for the settings and posts jobs. handleEvent maps
 * events to navigation effects, reducers and jobs, and createState gives the starting
 * ProfileState. uploadPostImages sorts a post list and resolves download URLs for every image it
 * holds.
 */
package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.common.EventEffect
import app.common.StateReducer
import app.navigation.NavigationEffects
import app.repository.UserRepository
import app.repository.UserRepositoryImpl
import app.ui2.ImageUploader
import billing.BillingRepository
import com.quarefen.magicapp.data.User
import com.quarefen.magicapp.data.firebasedb.Post
import com.quarefen.magicapp.data.remoteconfig.RemoteConfig
import com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import profile.BackEvent
import profile.DashboardEvent
import profile.ImageInputChangedEvent
import profile.LoginEvent
import profile.LogoutEvent
import profile.NavigateBack
import profile.NewAvatarUserChanged
import profile.ProfileEvent
import profile.ProfileEventNoOp
import profile.ProfileState
import profile.ShowImageClickedEvent
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.UUID

class ProfileViewModel(
    val userRepository: UserRepository,
    val billingRepository: BillingRepository,
    val preferences: PreferencesRepository,
    val remoteConfig: RemoteConfig,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ProfileEvent, ProfileState, ProfileEffect>() {

    /**
     * This is the page to open first, read from the saved-state key "tab"; it is 0 when the key is
     * missing.
     */
    val initialTab: Int = savedStateHandle.get<Int>("tab") ?: 0

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so initialTab is
        // already set here, and this call finishes before the three launches below.
        loadInitialData()
        viewModelScope.launch(Dispatchers.IO) {
            CollectSettingsJob(this@ProfileViewModel).run()
        }
        viewModelScope.launch(Dispatchers.IO) {
            ReadSettingsJob(this@ProfileViewModel)
        }
        viewModelScope.launch(Dispatchers.IO) {
            CollectPostsJob(this@ProfileViewModel)
        }
    }

    override fun handleEvent(event: ProfileEvent) {
        when (event) {
            is BackEvent -> {
                sendEffect(NavigateBack)
            }

            is DashboardEvent -> {
                sendEffect(NavigationEffects(24))
            }

            is LogoutEvent -> {
                sendEffect(NavigationEffects(25))
            }

            is LoginEvent -> {
                sendEffect(NavigationEffects(26))
                // The navigation effect is sent first; LoginJob then runs on viewModelScope's main
                // dispatcher rather than IO.
                viewModelScope.launch {
                    LoginJob(this@ProfileViewModel)
                }
            }

            is ShowImageClickedEvent -> {
                val propt = event.post.promt
                // Form-style encoding turns a prompt "red cat & dog" into "red+cat+%26+dog" before
                // it goes into the effect.
                val enc = URLEncoder.encode(propt, StandardCharsets.UTF_8.toString())
                sendEffect(EventEffect(4, event, enc))
            }

            is NewAvatarUserChanged -> {
                val user = event.user
                // The reducer applies the new user before the IO job is launched, so the state
                // shows that user whatever the job later does.
                updateState(StateReducer(4, user, this))
                viewModelScope.launch(Dispatchers.IO) {
                    UserChangedJob(this@ProfileViewModel, user)
                }
            }

            is ImageInputChangedEvent -> {
                val bytes = event.byte
                // Loading is set synchronously, and only the upload itself runs in the coroutine.
                updateState(LoadingReducer(2))
                // A fresh random id is drawn for each event, so uploading the same bytes twice
                // yields two distinct ids.
                val uuid = UUID.randomUUID().toString()
                viewModelScope.launch {
                    UploadImageJob(this@ProfileViewModel, bytes, uuid)
                }
            }

            is ProfileEventNoOp -> {
                // No operation
            }
        }
    }

    /**
     * All three post lists and the filter list start empty; loadInitialData then supplies the tabs
     * through its reducer.
     */
    override fun createState(): ProfileState {
        return ProfileState(
            true,
            false,
            false,
            true,
            true,
            false,
            null,
            emptyList<Post>(),
            emptyList<Post>(),
            emptyList<Post>(),
            ProfileUser(null, ""),
            true,
            false,
            0,
            emptyList<ArtworkFilter>()
        )
    }

    fun loadInitialData() {
        val tabs = ArrayList<ArtworkFilter>().apply {
            // Artworks is added only when showArts() is true and always ahead of AIAvatar, which
            // gives either [Artworks, AIAvatar] or just [AIAvatar].
            if (remoteConfig.showArts()) add(ArtworkFilter.Artworks)
            add(ArtworkFilter.AIAvatar)
        }
        updateState(StateReducer(3, this, tabs))

        // The cast requires the injected repository to be UserRepositoryImpl and throws
        // ClassCastException otherwise; a null user simply skips post loading.
        val user = (userRepository as UserRepositoryImpl).getUser()
        if (user != null) {
            loadUserPosts(user)
        }

        viewModelScope.launch {
            PostsLoader(this@ProfileViewModel)(this)
        }

        updateState(LoadingReducer(1))
        viewModelScope.launch(Dispatchers.IO) { ResolveCyveDexCoroutine(this@ProfileViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { CyveDexLoadCoroutine(this@ProfileViewModel)(this) }
    }

    fun loadUserPosts(user: User) {
        viewModelScope.launch {
            ProfileUpdater(this@ProfileViewModel, user)(this)
        }
    }

    // Sorts the posts and fills in the download URLs of their main image and all other images.
    suspend fun uploadPostImages(list: List<Post>?): List<Post> {
        // Null input gives an empty list rather than null.
        if (list == null) return emptyList()
        // sortedWith returns a new list but holds the same Post instances, so the URL writes below
        // also show through the caller's list.
        val sorted = list.sortedWith(PostComparator(2))
        for (post in sorted) {
            // Each lookup is awaited in turn, so a post with three images costs four sequential
            // calls.
            post.mainImageURL = ImageUploader.getDownloadUrl(post.mainImageName, "gs://photo-bucket.example/", null)
            for (image in post.images) {
                image.imageURL = ImageUploader.getDownloadUrl(image.imageName, "gs://photo-bucket.example/", null)
            }
        }
        return sorted
    }
}
