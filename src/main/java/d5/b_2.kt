package d5

import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.flatbuffer.Table
import java.lang.reflect.Field
import java.nio.ByteBuffer

/** The emoji metadata table of a font under its shrunk name. */
typealias b_2 = MetadataList

/** A table not yet placed on a buffer. */
fun b_2(@Suppress("UNUSED_PARAMETER") kind: Int): MetadataList = MetadataList()

private fun tableField(name: String): Field = Table::class.java.getDeclaredField(name).apply { isAccessible = true }

private val position = tableField("bb_pos")
private val vtableStart = tableField("vtable_start")
private val vtableSize = tableField("vtable_size")
private val buffer = tableField("bb")

/** The table's position in the buffer. */
var MetadataList.a: Int
    get() = position.getInt(this)
    set(value) = position.setInt(this, value)

/** Where the table's vtable starts. */
var MetadataList.b: Int
    get() = vtableStart.getInt(this)
    set(value) = vtableStart.setInt(this, value)

/** The size of the table's vtable. */
var MetadataList.c: Int
    get() = vtableSize.getInt(this)
    set(value) = vtableSize.setInt(this, value)

/** The buffer the table is read from. */
var MetadataList.d: ByteBuffer?
    get() = buffer.get(this) as ByteBuffer?
    set(value) = buffer.set(this, value)
