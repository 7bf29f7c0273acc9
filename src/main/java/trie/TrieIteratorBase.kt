package trie

// ListIterator base of the persistent-vector iterator: the position and the element count.
abstract class TrieIteratorBase(var index: Int, val size: Int) : ListIterator<Any?> {
    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
