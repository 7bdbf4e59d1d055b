package constants

/**
 * Status of an order as the order service sends it (`orderStatus`).
 */
enum class OrderStatus(val value: Int) {
    WaitingPay(1),
    WaitingShip(2),
    WaitingReceive(3),
    Received(4),
    Closed(5);

    /** The order screens read the same number under this name. */
    val code: Int
        get() = value
}
