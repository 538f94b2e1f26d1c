package app.request

import androidx.lifecycle.viewmodel.CreationExtras

/** Holds the creation extras of the activity that a retained component serves. */
class n_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    @JvmField
    var b: CreationExtras? = null

    var creationExtras: CreationExtras?
        get() = b
        set(value) {
            b = value
        }
}

typealias ViewModelHolder = n_2
