package saveable

/** Makes a new, empty state holder. */
class StateHolderInit private constructor() : () -> Any {
    override fun invoke(): Any = StateHolder()

    companion object {
        @JvmField
        val instance = StateHolderInit()
    }
}
