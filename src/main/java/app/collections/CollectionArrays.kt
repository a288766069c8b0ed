/*
 * Copies a collection's elements into an array by walking its iterator rather than trusting its
 * size. The size only sets the first allocation: the array grows if the iterator yields more
 * elements and is trimmed if it yields fewer. The untyped overload returns one shared empty array
 * for empty input. The typed overload fills the caller's array when it is large enough, and
 * otherwise allocates a new array with the same component type.
 */
package app.collections

object CollectionArrays {
    private val emptyArray = arrayOfNulls<Any>(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return emptyArray
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return emptyArray
        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            val value = iterator.next()
            if (i >= result.size) {
                // Grow the array to fit more elements
                val newSize = i * 3 + 1 ushr 1
                val finalSize = if (newSize <= i) {
                    if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
                } else newSize
                result = result.copyOf(finalSize)
            }
            result[i++] = value
            if (!iterator.hasNext()) {
                return if (i >= result.size) result else result.copyOf(i)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(collection: Collection<*>, ts: Array<T>): Array<T> {
        val size = collection.size
        if (size == 0) {
            if (ts.isNotEmpty()) ts[0] = null as T
            return ts
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (ts.isNotEmpty()) ts[0] = null as T
            return ts
        }
        var result = if (size <= ts.size) {
            ts
        } else {
            java.lang.reflect.Array.newInstance(ts.javaClass.componentType, size) as Array<T>
        }
        var i = 0
        while (true) {
            val value = iterator.next()
            if (i >= result.size) {
                // Grow the array to fit more elements
                val newSize = i * 3 + 1 ushr 1
                val finalSize = if (newSize <= i) {
                    if (i < Int.MAX_VALUE - 2) Int.MAX_VALUE - 2 else throw OutOfMemoryError()
                } else newSize
                result = result.copyOf(finalSize) as Array<T>
            }
            result[i++] = value as T
            if (!iterator.hasNext()) {
                if (i >= result.size) {
                    return result
                }
                // When the elements fit inside the caller's array with room to spare, the slot
                // right after the last one is set to null to mark where they end, and later slots
                // are left untouched.
                if (result === ts) {
                    ts[i] = null as T
                    return ts
                }
                return result.copyOf(i) as Array<T>
            }
        }
    }
}
