package discount

/**
 * Promotion group of a product or cart line; [value] is the `groupType` string the server sends.
 */
enum class DiscountType(val value: String) {
    // 换购 / 加购
    DiscountAdditional("discount_additional"),

    // 多件折扣（买3件）
    QuantityDiscount("quantity_discount")
}
