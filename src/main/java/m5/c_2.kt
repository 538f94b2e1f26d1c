package m5

import androidx.lifecycle.viewmodel.CreationExtras

/** Lifecycle's creation extras under their shrunk name. */
typealias c_2 = CreationExtras

/** The empty creation extras (`CreationExtras.Empty`). */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
