package app.creation

/**
 * The creation screen's callback of the given kind; kind 1 is handed to the share step as its
 * finish callback and has nothing left to do when sharing ends.
 */
class CreationLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
