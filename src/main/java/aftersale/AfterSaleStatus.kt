package aftersale

/**
 * Status of an after-sale request (`status`).
 */
enum class AfterSaleStatus(val value: Int) {
    AfterSaleInProgress(1),
    Finish(2),
    AfterSaleException(3),
    Cancelled(4);

    val code: Int
        get() = value
}
