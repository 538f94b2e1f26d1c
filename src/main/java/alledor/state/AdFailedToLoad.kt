/*
 * Event reporting a failed ad load, with its message and numeric code.
 */
package alledor.state

data class AdFailedToLoad(val message: String, val code: Int): AlleDorEvent()
