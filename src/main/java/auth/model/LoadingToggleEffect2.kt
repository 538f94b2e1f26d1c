package auth.model

/**
 * Flips the screen's flag when the e-mail form closes; each send is a new instance.
 */
class LoadingToggleEffect2 : AuthEffect() {
    override fun toString(): String = "LoadingToggle2"
}
