package mapper

import app.serialization.StyleUiModel
import com.quarefen.magicapp.data.firebasedb.Style

/**
 * Maps a remote prompt style to the style list entry of the AI art screen; a missing id, title or
 * image becomes 0 or an empty string, and the entry starts unselected.
 */
fun Style.toStyleItem(): StyleUiModel = StyleUiModel(
    selected = false,
    active = active,
    id = id ?: 0L,
    title = title ?: "",
    image = image ?: "",
    phrase = phrase,
    phraseMale = phraseMale,
    negative = negative,
    negativeMale = negativeMale,
    seed = seed,
    seedMale = seedMale,
    position = position,
    video = video,
    cover = cover,
    coverType = coverType,
    imageRes = null
)
