package pricing

/**
 * The kinds of sell price a product's price marketing names (`sellPriceType`) that the product
 * page shows with a prefix: a price paid partly in coins, and an exchange (add-on) price.
 */
enum class SellPriceType(val type: Int) {
    CoinsDeduction(2),
    Exchange(7),
}
