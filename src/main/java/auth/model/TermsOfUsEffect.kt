/*
 * Auth effect carrying a terms URL; toString prints TermsOfUs(url=...).
 */
package auth.model

data class TermsOfUsEffect(val url: String) : AuthEffect() {
    override fun toString(): String = "TermsOfUs(url=$url)"
}
