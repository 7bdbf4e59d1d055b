package product

/**
 * Where a product page was opened from, when that changes its price: sent to the product details
 * request as the entrance type (extra "entrance_type").
 */
enum class ProductSource(val type: Int) {
    /** A "buy N" (low price) offer. */
    BuyN(1),

    /** An exchange-buy (add-on at a special price) offer in the cart. */
    Exchange(2),
}
