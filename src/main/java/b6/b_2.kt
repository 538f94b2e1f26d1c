@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package b6

import androidx.compose.ui.focus.FocusTransactionManager
import java.lang.reflect.Method

/** The focus transaction manager's transaction steps under their shrunk names. */
object b_2 {
    private fun step(name: String): Method =
        FocusTransactionManager::class.java.getDeclaredMethod(name).apply { isAccessible = true }

    private val cancel = step("cancelTransaction")
    private val commit = step("commitTransaction")

    /** Drops the uncommitted focus states (`cancelTransaction`). */
    @JvmStatic
    fun a(manager: FocusTransactionManager) {
        cancel.invoke(manager)
    }

    /** Applies the uncommitted focus states (`commitTransaction`). */
    @JvmStatic
    fun c(manager: FocusTransactionManager) {
        commit.invoke(manager)
    }
}

private val ongoing = FocusTransactionManager::class.java.getDeclaredField("ongoingTransaction").apply { isAccessible = true }

/** Whether a transaction is in progress (`ongoingTransaction`). */
var FocusTransactionManager.b: Boolean
    get() = ongoing.getBoolean(this)
    set(value) = ongoing.setBoolean(this, value)
