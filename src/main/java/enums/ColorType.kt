package enums

/**
 * The header text colour that a new-style topic page asks for (TopicNewTop.colorType, sent as
 * "fontColor"): DarkMode puts black text and icons on a light header; any other value keeps them
 * white.
 */
enum class ColorType(val type: Int) {
    DarkMode(1)
}
