package adapter

/**
 * The diffing list adapter under the name the refund list uses: the same class as [BaseListAdapter].
 */
typealias DiffAdapter<T, VH> = BaseListAdapter<T, VH>
