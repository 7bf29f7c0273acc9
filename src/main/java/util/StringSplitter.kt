package util

// Splits an index into the 5-bit segments that select a child at each trie level.
object StringSplitter {
    fun indexAt(index: Int, shift: Int): Int = (index shr shift) and 31
}
