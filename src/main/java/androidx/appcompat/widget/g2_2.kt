/*
 * Wraps AppCompat's resource manager so drawables load by resource id: c wraps the manager from
 * get(), and e asks it for one drawable.
 */
package androidx.appcompat.widget

import android.content.Context
import android.graphics.drawable.Drawable

/** AppCompat's drawable loader (`ResourceManagerInternal`). */
class g2_2 private constructor(private val manager: ResourceManagerInternal) {
    fun e(context: Context, id: Int): Drawable? = manager.getDrawable(context, id)

    companion object {
        @JvmStatic
        fun c(): g2_2 = g2_2(ResourceManagerInternal.get())
    }
}
