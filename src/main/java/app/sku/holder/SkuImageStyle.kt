package app.sku.holder

/**
 * How the values of one SKU attribute are laid out in the SKU sheet; [type] is the item view type.
 */
enum class SkuImageStyle(val type: Int) {
    IMAGE_EXPAND(0),
    IMAGE_SHRINK(1),
    TXT_SPEC(2)
}
