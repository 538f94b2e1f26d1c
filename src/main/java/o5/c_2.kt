package o5

import androidx.lifecycle.ViewModel
import java.io.Closeable

/** The closeables of one view model; each added one is closed when the view model is cleared. */
class c_2(private val viewModel: ViewModel) {
    /** Whether the view model is cleared already: ViewModel.addCloseable closes a late one itself. */
    @JvmField
    val d = false

    @JvmField
    val a = Any()

    @JvmField
    val c = Closeables()

    inner class Closeables {
        fun add(closeable: Closeable): Boolean {
            viewModel.addCloseable(closeable)
            return true
        }
    }

    companion object {
        @JvmStatic
        fun a(closeable: Closeable) = closeable.close()
    }
}
