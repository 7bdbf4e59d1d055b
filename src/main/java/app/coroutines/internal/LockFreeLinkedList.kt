package app.coroutines.internal

/**
 * PublishedApi lets public inline functions use these internal declarations.
 */
@PublishedApi
internal val CONDITION_FALSE: Any = Symbol("CONDITION_FALSE")

@PublishedApi
internal const val STATE_NONE = 0

@PublishedApi
internal const val STATE_PENDING = 1

@PublishedApi
internal const val STATE_DONE = 2

// a removed marker stands for the node it refers to
@PublishedApi
internal fun unwrapNode(value: Any): LockFreeLinkedListNode =
    (value as? Removed)?.ref ?: value as LockFreeLinkedListNode
