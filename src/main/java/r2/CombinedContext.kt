/*
 * Stores a coroutine context as a left-leaning chain, where each node holds its newest element and
 * the context to its left. Lookups walk from the newest element leftward, fold works from the
 * leftmost element rightward, and minusKey reuses unchanged parts of the chain.
 */
package r2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Walks the chain in a loop instead of recursing and returns the first match, so a newer
     * element shadows an older one with the same key.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var result: E?
        var combinedContext = this
        while (true) {
            result = combinedContext.element[key]
            if (result != null) {
                break
            }
            val next = combinedContext.left
            if (next is CombinedContext) {
                combinedContext = next
            } else {
                return next.get(key)
            }
        }
        return result
    }

    override fun <R> fold(initial: R,
                          operation: (R, CoroutineContext.Element) -> R
    ): R = operation(left.fold(initial, operation), element)

    /**
     * Removing the newest element just drops this node. When the left side is unchanged this node
     * is reused, and when the left side becomes empty the lone element is returned.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> {
                CombinedContext(element, newLeft)
            }
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return contains(next as CoroutineContext.Element)
        }
    }

    /**
     * Equality ignores order: both contexts must have the same size, and every element of this one
     * must be found in the other.
     */
    override fun equals(other: Any?): Boolean = this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

    private fun size(): Int {
        var cur = this
        // A node holds at least two elements, and each nested CombinedContext on the left adds
        // one; Combined(c, Combined(b, a)) gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
}
