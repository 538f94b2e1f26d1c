package app.checks

/** Fails fast when a provided value is null. */
object NullChecks {
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}
