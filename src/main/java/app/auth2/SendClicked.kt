/*
 * A UI event that carries one email string, compared by value.
 */
package app.auth2

data class SendClicked(val email: String) : UiEvent
