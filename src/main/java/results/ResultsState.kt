package results

import com.quarefen.magicapp.data.firebasedb.Image

/** The generation results grid's state: the result images. */
data class ResultsState(val items: List<Image>)
