/*
 * Returns a copy of a state that holds the given genders list and image range.
 */
package app.avatar3

import app.aging.QualeTixState

class GenderRangeStateUpdater(
    private val genders: ArrayList<String>,
    private val range: IntRange,
    private val index: Int,
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Index 0 expects an UploadState and any other index expects a QualeTixState, so a wrong
        // object throws ClassCastException.
        return when (index) {
            0 -> {
                val uploadState = obj as UploadState
                uploadState.copy(genders = genders, imagesRange = range)
            }
            else -> {
                val qualeTixState = obj as QualeTixState
                qualeTixState.copy(genders = genders, imagesRange = range)
            }
        }
    }
}
