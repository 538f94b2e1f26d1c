/*
 * Auth effect carrying a privacy URL; toString prints Privacy(url=...).
 */
package auth.model

data class PrivacyEffect(val url: String) : AuthEffect() {
    override fun toString(): String = "Privacy(url=$url)"
}
