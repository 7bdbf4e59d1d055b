/*
 * Keeps a synchronized backing list and, after each mutation, posts a fresh ArrayList copy, so
 * observers never see later changes to the list they received. Read methods use the backing list
 * directly and post nothing. Methods taking notify = false let a caller batch edits and post once
 * at the end. getValue returns the backing list itself rather than the last posted copy, so it
 * shows edits before observers are notified.
 */
package com.brivinix.app.framework.utils

import androidx.lifecycle.MutableLiveData
import java.util.Collections

/**
 * 基于列表的LiveData，对列表的增删改会通过 postValue 通知观察者
 */
open class ListLiveData<T> : MutableLiveData<List<T>>() {
    private val list: MutableList<T> = Collections.synchronizedList(mutableListOf<T>())

    fun add(item: T) {
        list.add(item)
        // 使用 post 通知观察者
        postValue(ArrayList(list))
    }

    fun addAll(items: Collection<T>) {
        list.addAll(items)
        postValue(ArrayList(list))
    }

    fun clear() {
        list.clear()
        postValue(ArrayList(list))
    }

    operator fun contains(item: @UnsafeVariance T): Boolean {
        return list.contains(item)
    }

    fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    fun isNotEmpty(): Boolean {
        return list.isNotEmpty()
    }

    fun remove(item: @UnsafeVariance T) {
        list.remove(item)
        postValue(ArrayList(list))
    }

    fun removeIf(predicate:(T) -> Boolean) {
        list.removeIf(predicate)
        postValue(ArrayList(list))
    }

    fun removeAt(index: Int, notify: Boolean = true) {
        list.removeAt(index = index)
        if (notify) {
            postValue(ArrayList(list))
        }
    }

    fun replaceAll(items: Collection<T>, notify: Boolean = true) {
        list.clear()
        list.addAll(items)
        if (notify) {
            postValue(ArrayList(list))
        }
    }

    /**
     * @param item 替换 index 处的旧元素
     */
    fun update(index: Int, item: T, notify: Boolean = true) {
        list[index] = item
        if (notify) {
            postValue(ArrayList(list))
        }
    }

    fun remove(items: List<T>) {
        list.removeAll(items)
        postValue(ArrayList(list))
    }

    /**
     * 始终返回内部列表，不为null
     */
    override fun getValue(): List<T> {
        return list
    }

    fun size(): Int {
        return list.size
    }
}
