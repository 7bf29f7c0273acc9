package layout

import scroll.DelegateChain

object LayoutHelper {
    // The nearest attached ancestor, or null
    fun findAncestor(node: DelegateChain): DelegateChain? {
        var parent = node.parent
        while (parent != null && !parent.attached) {
            parent = parent.parent
        }
        return parent
    }
}
