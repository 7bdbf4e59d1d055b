package constants

/**
 * Whether the products of a received order have been rated (`evaluateStatus`).
 */
enum class EvaluateStatus(val value: Int) {
    WaitRating(0),
    Rated(1);

    /** The order detail screen reads the same number under this name. */
    val code: Int
        get() = value
}
