package common

import android.graphics.Typeface
import font.GlyphTable
import java.nio.ByteBuffer
import metadata.LruMap
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlyphIndexTest {
    // FlatBuffers metadata list: vtables at 8 (list) and 20 (entry), list table at 40, entries from 80
    private fun metadata(vararg entries: Pair<Int, IntArray>): GlyphTable {
        val b = ByteBuffer.allocate(256)
        val table = GlyphTable(b, 40)
        intArrayOf(8, 8, 0, 4, 0, 0, 18, 12, 4, 0, 0, 0, 0, 0, 8).forEachIndexed { i, v -> b.putShort(8 + 2 * i, v.toShort()) }
        b.putInt(40, 32).putInt(44, 4).putInt(48, entries.size)
        entries.forEachIndexed { i, (id, codepoints) ->
            val e = 80 + 32 * i
            b.putInt(52 + 4 * i, e - 52 - 4 * i).putInt(e, e - 20).putInt(e + 4, id).putInt(e + 8, 4)
            (listOf(codepoints.size) + codepoints.toList()).forEachIndexed { j, c -> b.putInt(e + 12 + 4 * j, c) }
        }
        return table
    }

    @Test
    fun indexesEntriesByCodepoints() {
        val paths = listOf(intArrayOf(0x41), intArrayOf(0x1F600, 0xFE0F), intArrayOf(0x1F600, 0x200D, 0x41))
        val engine = SuggestionEngine(Typeface.DEFAULT, metadata(*paths.zip(listOf(0x41, 0x1F600, 7)) { p, id -> id to p }.toTypedArray()))
        assertEquals("A\u0000" + String(Character.toChars(0x1F600)) + "\u0007\u0000", String(engine.incompleteSuggestionCache as CharArray))
        val root = engine.bannedCompletions as LruMap
        val ids = paths.map { p -> p.fold(root) { n, c -> n.children[c]!! }.glyph!!.table().let { it.buffer.getInt(it.position + 4) } }
        assertEquals(listOf(0x41, 0x1F600, 7), ids)
        assertNull(root.children[0x1F600]!!.glyph)
        val e = assertThrows(IllegalArgumentException::class.java) { SuggestionEngine(Typeface.DEFAULT, metadata(5 to intArrayOf())) }
        assertEquals("invalid metadata codepoint length", e.message)
    }
}
