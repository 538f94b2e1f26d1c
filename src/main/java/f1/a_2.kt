package f1

import androidx.compose.runtime.saveable.SaverScope

/**
 * The save step of `listSaver`: the list that [save] gives, each item checked to be saveable,
 * copied into an ArrayList, or null when empty.
 */
@Suppress("UNCHECKED_CAST")
class a_2(private val save: Function2<*, *, *>, private val id: Int) : Function2<SaverScope, Any?, Any?> {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val list = (save as Function2<SaverScope, Any?, List<Any?>>).invoke(scope, value)
        for (item in list) {
            require(item == null || scope.canBeSaved(item)) { "item can't be saved" }
        }
        return if (list.isNotEmpty()) ArrayList(list) else null
    }
}
