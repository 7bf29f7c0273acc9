package trie

import util.StringSplitter
import java.util.NoSuchElementException

class TrieIterator(root: Array<Any>, startIndex: Int, count: Int, height: Int) : TrieIteratorBase(startIndex, count) {
    var depth = height
    var path = arrayOfNulls<Any?>(height)
    var atEnd = false

    init {
        this.atEnd = startIndex == count
        this.path[0] = root
        // At the end position the path is built for the last element, so previous() can read it
        // without seeking.
        fillPath(startIndex - (if (startIndex == count) 1 else 0), 1)
    }

    // The last level of the path holds the leaf; the low 5 bits of the index select the slot in it.
    fun current(): Any? =
        (path[depth - 1] as Array<Any?>)[index and 31]

    // Walks down from startLevel, picking at each level the child selected by the position's 5-bit segment.
    fun fillPath(position: Int, startLevel: Int) {
        var shift = 5 * (depth - startLevel)
        for (level in startLevel..<depth) {
            path[level] = (path[level - 1] as Array<Any?>)[StringSplitter.indexAt(position, shift)]
            shift -= 5
        }
    }

    // Skips the lowest levels whose segment equals the given value and rebuilds the path above them.
    fun seekLeaf(segment: Int) {
        var shift = 0
        while (StringSplitter.indexAt(index, shift) == segment) {
            shift += 5
        }

        if (shift > 0) {
            // With depth 3, index 32 has one zero segment, so shift is 5 and only the leaf is
            // refilled. Index 1024 rebuilds from level 1.
            val level = depth - 1 - shift / 5
            fillPath(index, level + 1)
        }
    }

    override operator fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val obj = current()
        index++
        if (index == size) {
            atEnd = true
            return obj
        } else {
            seekLeaf(0)
            return obj
        }
    }

    override fun previous(): Any? {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        index--
        if (atEnd) {
            atEnd = false
            return current()
        } else {
            seekLeaf(31)
            return current()
        }
    }
}
