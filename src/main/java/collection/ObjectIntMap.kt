/*
 * Maps object keys to Int values in two parallel arrays, with keys ordered by HashUtil.hashOf so
 * that findIndex can binary search. Keys match by identity (===), not equals. Keys with equal
 * hashes sit next to each other, and findInCollisions scans outward across that run. A negative
 * result from findIndex encodes an insertion point as -(point + 1); put decodes it to shift the
 * tail right, doubling both arrays when full. remove and removeIf shift entries left and null
 * freed key slots, and getKeys and getValues return the backing arrays, whose slots from getSize
 * onward are unused.
 */
package collection

import a3.HashUtil

/**
 * Keys are kept sorted by [HashUtil.hashOf] so lookups can use a binary search.
 */
class ObjectIntMap {
    /**
     * Room for four entries at first; only the first size slots hold live keys.
     */
    private var keys : Array<Any?> = arrayOfNulls(4)
    private var values : IntArray = IntArray(4)
    private var size = 0

    fun anyEntry(predicate: (Any, Int) -> Boolean): Boolean {
        val keys = this.keys
        val values = this.values

        for (i in 0 until size) {
            val key = keys[i] as Any
            if (predicate.invoke(key, values[i])) {
                return true
            }
        }

        return false
    }

    fun forEach(action: (Any, Int) -> Unit) {
        val keys = this.keys
        val values = this.values

        for (i in 0 until size) {
            val key = keys[i] as Any
            action.invoke(key, values[i])
        }
    }

    fun put(key: Any, value: Int): Int {
        // An empty map skips the search, and -1 decodes to insertion index 0.
        val index = if (size > 0) findIndex(key) else -1
        if (index >= 0) {
            val oldValue = values[index]
            values[index] = value

            // Replacing an existing key returns the old value; a new key returns -1 below.
            return oldValue
        } else {
            // For example, findIndex returning -3 gives insertion index 2.
            val insertionIndex = -(index + 1)
            if (size == keys.size) {
                // Out of space, need to expand
                val newKeys = arrayOfNulls<Any>(keys.size * 2)
                val newValues = IntArray(values.size * 2)
                // When full, the tail is copied one slot past the insertion point and the head is
                // copied unchanged, which leaves the gap open in the larger arrays.
                val newIndex = insertionIndex + 1
                keys.copyInto(newKeys, newIndex, insertionIndex, size)
                values.copyInto(newValues, newIndex, insertionIndex, size)
                keys.copyInto(newKeys, 0, 0, insertionIndex)
                values.copyInto(newValues, 0, 0, insertionIndex)
                this.keys = newKeys
                this.values = newValues
            } else {
                val vacancyIndex = insertionIndex + 1
                // copyInto within the same array handles the overlapping ranges, moving the tail
                // right by one.
                keys.copyInto(keys, vacancyIndex, insertionIndex, size)
                values.copyInto(values, vacancyIndex, insertionIndex, size)
            }
            this.keys[insertionIndex] = key
            this.values[insertionIndex] = value
            size += 1

            return -1
        }
    }

    operator fun get(key: Any): Int {
        val index = findIndex(key)
        // A missing key throws instead of returning a default value.
        if (index < 0) throw IllegalStateException("Key not found")

        return values[index]
    }

    fun findIndex(key: Any): Int {
        val hash = HashUtil.hashOf(key)
        var low = 0
        var high = this.size - 1
        val keys = this.keys

        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows Int.
            val mid = (low + high) ushr 1
            val midVal = keys[mid]
            val midHash = HashUtil.hashOf(midVal)

            when {
                midHash < hash -> low = mid + 1
                midHash > hash -> high = mid - 1
                // An equal hash on a different object means the key may sit elsewhere in the run
                // of equal hashes.
                midVal === key -> return mid
                else -> return findInCollisions(mid, key, hash)
            }
        }

        // Not found: low is the slot that keeps hash order, returned as -(low + 1).
        return -(low + 1)
    }

    fun findInCollisions(start: Int, key: Any, hash: Int): Int {
        val keys = this.keys
        val size = this.size
        // This scans left of start, then right, stopping at the first key whose hash differs.
        var i = start - 1
        while (i >= 0) {
            val k = keys[i]
            if (k === key) return i
            if (HashUtil.hashOf(k) != hash) break
            i--
        }

        i = start + 1
        while (i < size) {
            val k = keys[i]
            if (k === key) return i
            if (HashUtil.hashOf(k) != hash) break
            i++
        }

        // If the key is absent, the result is negative and built from where the rightward scan
        // stopped.
        return -(i + 1)
    }

    fun getKeys(): Array<Any?> {
        return keys
    }

    fun getSize(): Int {
        return size
    }

    fun getValues(): IntArray {
        return values
    }

    fun remove(key: Any): Boolean {
        val keys = this.keys
        val values = this.values
        val size = this.size
        val index = findIndex(key)

        if (index >= 0) {
            val lastIndex = this.size - 1
            if (index < lastIndex) {
                // The removed entry is at 'index'; move all following entries
                // by 1 place to the left.
                val nextIndex = index + 1
                keys.copyInto(keys, index, nextIndex, size)
                values.copyInto(values, index, nextIndex, size)
            }
            // Nulling the vacated slot drops the array's reference to the removed key; value slots
            // are Ints and need no clearing.
            keys[lastIndex] = null
            this.size = lastIndex

            return true
        }

        return false
    }

    fun removeIf(predicate: (Any, Int) -> Boolean) {
        val keys = this.keys
        val values = this.values
        val length = size

        var i = 0
        var j = 0
        // i reads every entry and j is the next write slot for kept entries, so one pass compacts
        // the arrays in their original order.
        while (i < length) {
            val key = keys[i] as Any
            val value = values[i]
            val remove = predicate.invoke(key, value)
            if (!remove) {
                if (i != j) {
                    keys[j] = key
                    values[j] = value
                }
                j++
            }
            i++
        }

        for (keyIndex in j until length) {
            keys[keyIndex] = null // Remove references to keys that we removed
        }

        // The new size is the count of kept entries; value slots past it keep stale numbers.
        size = j
    }
}
