package profile

import com.quarefen.magicapp.data.firebasedb.Post

/** The profile screen's event for a picked and compressed profile image. */
typealias ImagePickedEvent = ImageInputChangedEvent

/** The user's single-style avatars. */
@Suppress("UNCHECKED_CAST")
val ProfileState.styles: List<Post> get() = avatars as List<Post>

/** The user's avatar packs. */
@Suppress("UNCHECKED_CAST")
val ProfileState.packs: List<Post> get() = avatarPacks as List<Post>

/** The user has the subscription. */
val ProfileState.isPro: Boolean get() = isPremium
