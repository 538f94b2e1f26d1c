package runtime

/** Compose runtime's top-level functions. */
object RuntimeFunctions {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState = androidx.compose.runtime.mutableStateOf(value)
}
