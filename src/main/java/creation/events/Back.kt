/*
 * Navigation event that carries a back action given as a string.
 */
package creation.events

data class Back(
    val action: String
) : NavigationEvent()
