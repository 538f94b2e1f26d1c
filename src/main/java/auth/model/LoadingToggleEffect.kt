package auth.model

/**
 * Flips the screen's flag when the e-mail form opens; each send is a new instance.
 */
class LoadingToggleEffect : AuthEffect() {
    override fun toString(): String = "LoadingToggle"
}
