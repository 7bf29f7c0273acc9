package metadata

import common.SuggestionEngine
import font.GlyphTable

// Entry index of the engine's metadata list.
class TrieNode(private val engine: SuggestionEngine, private val index: Int) {
    fun table(): GlyphTable {
        val list = engine.applistener as GlyphTable
        val position = list.position + list.offset(6)
        val element = position + list.buffer.getInt(position) + 4 + index * 4
        return GlyphTable(list.buffer, element + list.buffer.getInt(element))
    }
}

// A trie node keyed by codepoint; an entry's glyph sits at the node of its last codepoint.
class LruMap(size: Int) {
    val children = HashMap<Int, LruMap>(size)
    var glyph: TrieNode? = null

    fun insert(glyph: TrieNode, start: Int, end: Int) {
        val entry = glyph.table()
        val position = entry.position + entry.offset(16)
        val codepoint = entry.buffer.getInt(position + entry.buffer.getInt(position) + 4 + start * 4)
        val child = children.getOrPut(codepoint) { LruMap(1) }
        if (end > start) child.insert(glyph, start + 1, end) else child.glyph = glyph
    }
}
