package app.util

class LongList {

    lateinit var elements: LongArray
    var size: Int = 0

    /**
     * Starts with room for 32 values, so the first 32 adds never grow the array.
     */
    constructor() {
        elements = LongArray(32)
    }

    // Allocates the same backing array as the no-argument constructor.
    constructor(ignored: Int) : this()

    fun add(element: Long) {
        if (size == elements.size) {
            // Doubling keeps appends amortised constant; every constructor allocates a non-empty
            // array, so there is always an array to grow.
            elements = elements.copyOf(size * 2)
        }
        elements[size++] = element
    }

    fun addUnique(element: Long) {
        for (i in 0 until size) {
            if (elements[i] == element) {
                return
            }
        }
        val index = size
        if (index >= elements.size) {
            // Grows to at least one past the index, so an empty backing array of size 0 still gets
            // room for the first element.
            elements = elements.copyOf(maxOf(index + 1, elements.size * 2))
        }
        elements[index] = element
        if (index >= size) {
            size = index + 1
        }
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return elements[index]
    }

    fun removeAt(index: Int) {
        // Indexes at or past size are ignored silently rather than throwing, unlike get.
        if (index < size) {
            for (i in index until size - 1) {
                elements[i] = elements[i + 1]
            }
            size--
        }
    }
}
