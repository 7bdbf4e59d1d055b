package aftersale

/**
 * Return-shipping step of an after-sale request in progress (`subStatus`).
 */
enum class AfterSaleSubStatus(val value: Int) {
    NotShipped(1),
    Shipped(2);

    val code: Int
        get() = value
}
