package sort

/**
 * Sort order of a product list; [type] is the `sort` value that the list requests send (the
 * same codes as the category sort: 0 composite, 2 price low to high, 3 price high to low).
 */
enum class SortType(val type: Int) {
    Composite(0),
    PriceASC(2),
    PriceDESC(3),
    Latest(4)
}
