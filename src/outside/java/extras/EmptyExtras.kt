package extras

import androidx.lifecycle.viewmodel.CreationExtras

/** The empty creation extras (`CreationExtras.Empty`). */
object EmptyExtras {
    @JvmField
    val instance: CreationExtras = CreationExtras.Empty
}
