/*
 * Declares one singleton with no members or state.
 */
package app.events

object AppEvent
