package app.coroutines.internal

/**
 * The list is circular with this head as sentinel, so walks start at next and stop on coming back
 * to the head.
 */
internal open class LockFreeLinkedListHead : LockFreeLinkedListNode() {
    inline fun <reified T : LockFreeLinkedListNode> forEachNode(block: (T) -> Unit) {
        var cur: LockFreeLinkedListNode = next as LockFreeLinkedListNode
        while (cur != this) {
            if (cur is T)block(cur)
            cur = cur.nextNode
        }
    }

    /**
     * Only the head pointing to itself means no other node is linked.
     */
    fun isEmpty(): Boolean = next == this

    fun cannotRemove(): Nothing = error("head cannot be removed")

    // passes every node with its previous and next node to checkNode, ending with the head itself
    fun checkList() {
        var prev: LockFreeLinkedListNode = this
        var cur: LockFreeLinkedListNode = next as LockFreeLinkedListNode
        while (cur != this) {
            val nextNode = cur.nextNode
            cur.checkNode(prev, nextNode)
            prev = cur
            cur = nextNode
        }
        // Last step checks the head itself, with the final node as previous and the first node as
        // next.
        checkNode(prev, next as LockFreeLinkedListNode)
    }

    // ------------ LockFreeLinkedListNode overrides ------------

    /**
     * Head node is never removed.
     */
    override val isRemoved: Boolean get() = false

    /**
     * The head is never removed, so it never has a successor to hand over.
     */
    override fun successorIfRemoved(): LockFreeLinkedListNode? = null

    override fun remove(): Boolean = cannotRemove()
}
