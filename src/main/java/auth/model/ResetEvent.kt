package auth.model

/**
 * The e-mail form was closed; each click is a new instance.
 */
class ResetEvent : AuthIntent() {
    override fun toString(): String = "ResetEvent"
}
