package constants

/**
 * The order list tabs; the number is the tab filter sent to the order list and the `status` of an
 * order-preview item.
 */
enum class OrderType(val type: Int) {
    All(0),
    WaitingPay(1),
    WaitingShip(2),
    WaitingReceive(3),
    WaitingRate(4),
    Refund(5)
}
