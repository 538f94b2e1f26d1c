package lifecycle

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.lifecycle.RetainedLifecycle.OnClearedListener

/** The lifecycle of a retained scope or of one view model: its listeners hear when it is cleared. */
class RetainedLifecycle : ActivityRetainedLifecycle, ViewModelLifecycle {
    private val impl = RetainedLifecycleImpl()

    override fun addOnClearedListener(listener: OnClearedListener) = impl.addOnClearedListener(listener)

    override fun removeOnClearedListener(listener: OnClearedListener) = impl.removeOnClearedListener(listener)

    /** Tells the listeners that the scope is cleared. */
    fun a() = impl.dispatchOnCleared()
}
