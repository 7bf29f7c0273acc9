package font

import java.nio.ByteBuffer
import java.nio.ByteOrder

// A FlatBuffers table at position in buffer; its vtable gives each field's offset.
class GlyphTable(val buffer: ByteBuffer, val position: Int) {
    init {
        buffer.order(ByteOrder.LITTLE_ENDIAN)
    }

    private val vtable = position - buffer.getInt(position)

    // 0 when the field is absent
    fun offset(field: Int): Int = if (field < buffer.getShort(vtable)) buffer.getShort(vtable + field).toInt() else 0
}
