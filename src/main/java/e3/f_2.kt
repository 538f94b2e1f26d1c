package e3

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/** Compose's saver built from a save and a restore function, under its shrunk name. */
class f_2(
    private val id: Int,
    private val save: Function2<SaverScope, Any?, Any?>,
    private val restore: Function1<Any?, Any?>,
) : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}
