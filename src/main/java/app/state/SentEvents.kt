/*
 * Two bare event markers: one shared object, one class made for each send.
 */
package app.state

object PrimarySentEvent

class SecondarySentEvent
