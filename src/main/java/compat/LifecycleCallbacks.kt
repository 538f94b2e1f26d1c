package compat

/**
 * Told when the lifecycle it follows starts and stops.
 */
interface LifecycleCallbacks {

    fun onStart()

    fun onStop()
}
