/*
 * Merges the styles stored as JSON in preferences with the given remote list. It then numbers
 * their positions, maps them to StyleItems and passes them to ApplyStylesTask on the main
 * dispatcher. The stored JSON is read once through first(), and when nothing is stored the remote
 * list is used as it is. Results are appended to the caller's updatedStyles list, which is also
 * the list ApplyStylesTask receives.
 */
package app.ads2

import app.ui2.StyleCatalog
import com.quarefen.magicapp.data.firebasedb.Style
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import mapper.toStyleItem
import model.StyleItem

class StyleMergeTask(
    private val viewModel: EditorViewModel,
    private val stylesList: List<Style>,
    private val updatedStyles: ArrayList<StyleItem>,
) {

    suspend fun run() {
        val stylesJson = viewModel.preferencesRepository.stylesJson.first()
        val json: List<Style>
        val styles = ArrayList<Style>()
        if (stylesJson.isNullOrEmpty()) {
            styles.addAll(stylesList)
        } else {
            json = Json.decodeFromString(
                ListSerializer(Style.serializer()),
                stylesJson
            )
            // When both lists have the same size and the same set of styles, the stored copy is
            // kept unchanged and in its stored order.
            if (stylesList.size == json.size && stylesList.toSet() == json.toSet()
            ) {
                styles.addAll(json)
            } else if (json.isEmpty()) {
                styles.addAll(stylesList)
            } else if (stylesList.isEmpty()) {
                styles.addAll(json)
            } else {
                // Stored styles take the remote texts and images; remote styles not stored yet are appended
                styles.addAll(json)
                // Stored styles with no remote match stay in the list. The none check lets each
                // new remote id be appended only once, even though the inner loop meets it once
                // per stored style. New remote styles therefore end up after the stored ones, in
                // remote order.
                for (dbStyle in json) {
                    for (remoteStyle in stylesList) {
                        if (dbStyle.id == remoteStyle.id) {
                            val localStyle = styles.firstOrNull { it.id == dbStyle.id }
                            localStyle?.image = remoteStyle.image
                            localStyle?.phrase = remoteStyle.phrase
                            localStyle?.phrase = remoteStyle.phrase
                            localStyle?.phraseMale = remoteStyle.phraseMale
                            localStyle?.title = remoteStyle.title
                            localStyle?.active = remoteStyle.active
                        } else {
                            if (styles.isEmpty() || styles.none { it.id == remoteStyle.id })
                                styles.add(remoteStyle)
                        }
                    }
                }
            }
        }

        // Position follows list order, so the third style gets 2.0.
        styles.forEachIndexed { index, style ->
            style.position = index.toFloat()
        }

        val mergedStyles = styles.toList()
        if (mergedStyles.isNotEmpty()) {
            mergedStyles.forEach {
                val mapStyle = it.toStyleItem()
                mapStyle.selected = false
                updatedStyles.add(mapStyle)
            }
        } else {
            // When the merge yields no styles, the built-in default styles are used instead.
            updatedStyles.addAll(StyleCatalog.defaultStyles)
        }
        withContext(Dispatchers.Main) {
            ApplyStylesTask(
                viewModel,
                updatedStyles
            ).run()
        }
    }
}
