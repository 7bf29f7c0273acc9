/*
 * Builds tries of 32-wide arrays holding 0..n-1 and checks that TrieIterator walks every leaf
 * forward, then backward from where it stopped. It must throw NoSuchElementException past either
 * end.
 */
package trie

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TrieIteratorTest {
    private fun trie(n: Int, height: Int): Array<Any> {
        var level: List<Any> = List(n) { it }
        // For n = 1100 and height 3 this makes 35 leaves, grouped into 2 top-level arrays.
        repeat(height - 1) { level = level.chunked(32).map { it.toTypedArray() } }
        return level.toTypedArray()
    }

    @Test
    fun walksBothWaysAcrossLeaves() {
        for ((n, height) in listOf(40 to 2, 1100 to 3)) {
            val iter = TrieIterator(trie(n, height), 0, n, height)
            assertEquals(List(n) { it }, List(n) { iter.next() })
            assertThrows(NoSuchElementException::class.java) { iter.next() }
            assertEquals(List(n) { n - 1 - it }, List(n) { iter.previous() })
            assertThrows(NoSuchElementException::class.java) { iter.previous() }
            val end = TrieIterator(trie(n, height), n, n, height)
            // Starting at index n, previous gives n - 1 then n - 2, and next then gives n - 2
            // again, the element just passed.
            assertEquals(listOf(n - 1, n - 2, n - 2), listOf(end.previous(), end.previous(), end.next()))
        }
    }
}
