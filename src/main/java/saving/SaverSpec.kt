package saving

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** A saver made of a [save] and a [restore] function (`Saver(save, restore)`). */
class SaverSpec(
    private val id: Int,
    private val save: (SaverScope, Any?) -> Any?,
    private val restore: (Any) -> Any?
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
