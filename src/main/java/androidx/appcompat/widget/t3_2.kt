package androidx.appcompat.widget

object t3_2 {
    /** Whether AppCompat loads vector drawables from resources. */
    val a: Boolean get() = VectorEnabledTintResources.isCompatVectorFromResourcesEnabled()
}
