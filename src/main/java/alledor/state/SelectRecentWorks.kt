/*
 * Event carrying a single text string for a recent-works selection.
 */
package alledor.state

data class SelectRecentWorks(val text: String) : AlleDorEvent()
