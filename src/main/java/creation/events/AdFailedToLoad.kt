/*
 * Creation event that carries an ad load failure's message and integer code.
 */
package creation.events

data class AdFailedToLoad(
    val message: String,
    val code: Int
): CreationEvent()
