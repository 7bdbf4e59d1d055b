package state

/**
 * State of a flash-sale session (group): waiting for its start time, running, or over.
 */
enum class FlashSaleState(val value: Int) {
    StateWait(0),
    StateStart(1),
    StateEnd(2),
}
