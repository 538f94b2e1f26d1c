package primitives

import app.ui.generation.CommonUtils

/**
 * A read-only list over the slice start until end of an int array. The array is shared, not
 * copied, and the list holds no other state.
 */
class IntArrayView(
    @JvmField val array: IntArray,
    @JvmField val start: Int,
    @JvmField val end: Int
) : AbstractList<Int>(), RandomAccess {

    override val size: Int
        get() = end - start

    /** Index 0 is array[start]; an index outside 0 until size throws. */
    override fun get(index: Int): Int {
        CommonUtils.checkElementIndex(index, size)
        return array[start + index]
    }
}
