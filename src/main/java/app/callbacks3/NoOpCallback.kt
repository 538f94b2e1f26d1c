/*
 * A shared callback that ignores its argument and always returns null.
 */
package app.callbacks3

val NoOpCallback: (Any?) -> Any? = { null }
