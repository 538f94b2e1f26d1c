/*
 * Walks an e_2 or f_2 owner by position, with kind choosing how elements are read and removed:
 * kinds 0 and 1 read through e_2's h or k, and kind 2 indexes f_2's b. The count is taken from the
 * owner's c once, at construction.
 */
package util.collect

import java.util.NoSuchElementException
import util.collect.e_2
import util.collect.f_2

class IntSetIterator(size: Int) : MutableIterator<Any?> {
    @JvmField var index: Int = 0
    @JvmField var canRemove: Boolean = false
    @JvmField var size: Int = size
    @JvmField var kind: Int = 0
    @JvmField var owner: Any? = null

    constructor(owner: f_2): this(owner.c) {
        kind = 2
        this.owner = owner
    }

    constructor(owner: e_2, kind: Int): this(owner.c) {
        this.kind = kind
        this.owner = owner
    }

    fun elementAt(i: Int): Any? = when (kind) {
        0 -> (owner as e_2).h(i)
        1 -> (owner as e_2).k(i)
        else -> (owner as f_2).b[i]
    }

    fun removeAt(i: Int) {
        when (kind) {
            0, 1 -> (owner as e_2).i(i)
            else -> (owner as f_2).a(i)
        }
    }

    override fun hasNext(): Boolean = index < size

    override operator fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val next = elementAt(index)
        index++
        canRemove = true
        return next
    }

    override fun remove() {
        if (!canRemove) {
            throw IllegalStateException("Call next() before removing an element.")
        }

        // Stepping back makes the removed element the one next() just returned. For example, with
        // size 3 after one next(), index goes from 1 to 0, element 0 is removed and size becomes
        // 2. Clearing canRemove blocks a second remove before the next call to next().
        index--
        removeAt(index)
        size--
        canRemove = false
    }
}
