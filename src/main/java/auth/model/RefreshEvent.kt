package auth.model

/**
 * The e-mail form was opened; each click is a new instance.
 */
class RefreshEvent : AuthIntent() {
    override fun toString(): String = "RefreshEvent"
}
