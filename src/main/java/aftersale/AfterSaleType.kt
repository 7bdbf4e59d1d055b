package aftersale

/**
 * Kind of after-sale request (`type`): refund only, or return the goods for a refund.
 */
enum class AfterSaleType(val value: Int) {
    Money(1),
    Goods(2)
}
