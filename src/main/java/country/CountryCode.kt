package country

/**
 * The countries whose address rules the address form knows; [isoCode] is the ISO 3166 code the
 * address carries as its countryCode.
 */
enum class CountryCode(val isoCode: String) {
    CN("CN"),
    CA("CA"),
    US("US"),
    AU("AU"),
    UK("GB")
}
