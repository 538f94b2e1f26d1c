/*
 * Pairs a lock object with a bounded queue that holds at most 512 events.
 */
package app.analytics3

import java.util.concurrent.ArrayBlockingQueue

class EventQueue {
    val lock = Object()
    val queue = ArrayBlockingQueue<Event>(512)
}
