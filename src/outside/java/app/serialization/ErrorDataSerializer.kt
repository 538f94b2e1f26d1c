/*
 * Reads and writes ErrorData with kotlinx.serialization as a structure of five optional elements:
 * title, titleResId, message, messageResId and params. The descriptor fixes each element's index,
 * and childSerializers, deserialize and serialize all depend on that same order. Decoding loops
 * over element indices until the decoder signals the end and records which elements were seen in a
 * bit mask passed to ErrorData. Encoding skips any element still at its default unless the format
 * asks for defaults.
 */
package app.serialization

import com.quarefen.magicapp.data.ErrorData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ErrorDataSerializer : GeneratedSerializer<ErrorData> {
    /**
     * Every element is registered as optional (true), so input may omit any of them without a
     * missing-field error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.quarefen.magicapp.data.ErrorData", this, 5).apply {
            addElement("title", true)
            addElement("titleResId", true)
            addElement("message", true)
            addElement("messageResId", true)
            addElement("params", true)
        }

    /**
     * The array must match the descriptor's index order; params reuses ErrorData's own serializer
     * at index 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            ErrorData.childrenSerializers[4]
        )
    }

    override fun deserialize(decoder: Decoder): ErrorData {
        // Bit i is set when element i is read. For example, input with only title and params gives
        // 0x1 or 0x10 = 0x11.
        var bitMask0 = 0
        var f0: String? = null
        var f1: Int? = null
        var f2: String? = null
        var f3: Int? = null
        var f4: List<String>? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = ErrorData.childrenSerializers
        var endOfLoop = false
        while (!endOfLoop) {
            // The index is -1 (CompositeDecoder.DECODE_DONE) once no elements remain. Indices can
            // arrive in any order and may repeat.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                0 -> {
                    // The value read so far for this index is passed in as the previous value,
                    // which matters when an element appears more than once.
                    f0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), f0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    f1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), f1)
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    f2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), f2)
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    f3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), f3)
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    // Unlike the other four, params is decoded as non-nullable. The result is then
                    // cast to a list of strings.
                    f4 = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        elementIndex,
                        childSerializers[elementIndex],
                        f4
                    ) as List<String>?
                    bitMask0 = bitMask0 or 0x10
                }
                -1 -> {
                    endOfLoop = true
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Must come after every element is read, so the decoder can finish the structure.
        compositeDecoder.endStructure(descriptor)
        return ErrorData(bitMask0, f0, f1, f2, f3, f4)
    }

    override fun serialize(encoder: Encoder, value: ErrorData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null title is left out unless the format asks for defaults. With defaults off and
        // title null, no title key is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.titleResId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.titleResId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.messageResId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.messageResId)
        }
        // Any empty list equals emptyList(), so empty params are skipped unless defaults are
        // encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.params != emptyList<Any>()) {
            compositeEncoder.encodeSerializableElement(
                descriptor,
                4,
                ErrorData.childrenSerializers[4] as KSerializer<Any?>,
                value.params
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * ErrorData takes no type parameters, so there is nothing to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
