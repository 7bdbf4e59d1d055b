/*
 * A LiveData of a set: each mutating call changes one insertion-ordered backing set and then posts
 * it, so observers are notified on the main thread.
 */
package com.brivinix.app.framework.utils

import androidx.lifecycle.MutableLiveData

class SetLiveData<T> : MutableLiveData<Set<T>>() {
    private val set: MutableSet<T> = linkedSetOf()

    fun add(item: T) {
        set.add(item)
        postValue(set)
    }

    fun addAll(items: Collection<T>) {
        set.addAll(items)
        postValue(set)
    }

    fun clear() {
        set.clear()
        postValue(set)
    }

    fun contains(item: T): Boolean {
        return set.contains(item)
    }

    fun isEmpty(): Boolean = set.isEmpty()

    fun isNotEmpty(): Boolean = set.isNotEmpty()

    fun remove(item: T) {
        set.remove(item)
        postValue(set)
    }

    fun removeAll(items: Collection<T>) {
        set.removeAll(items)
        postValue(set)
    }

    fun removeIf(predicate: (T) -> Boolean) {
        set.removeIf(predicate)
        postValue(set)
    }

    fun replaceAll(items: Collection<T>) {
        set.clear()
        set.addAll(items)
        postValue(set)
    }

    fun size(): Int = set.size

    /**
     * Returns the backing set itself, so reads see a change at once, before the posted update
     * reaches observers, and all observers receive this same instance.
     */
    override fun getValue(): Set<T> = set

}
