/*
 * Creation event for a back click, carrying its action as a string.
 */
package creation.events

data class BackClick(
    val action: String
) : CreationEvent()
