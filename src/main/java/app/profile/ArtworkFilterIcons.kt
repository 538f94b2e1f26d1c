package app.profile

import com.quarefen.magicapp.R

/** The picture of the tab's empty state. */
val ArtworkFilter.iconRes: Int
    get() = when (this) {
        ArtworkFilter.Artworks -> R.drawable.ic_ai_art
        ArtworkFilter.AIAvatar -> R.drawable.ic_ai_avatar
    }
