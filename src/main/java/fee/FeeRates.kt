package fee

import java.math.BigDecimal

/**
 * The withdrawal fee rate of the coin wallet, as the last balance response gave it ("0.05" for
 * 5%); null until a valid one arrives.
 */
object FeeRates {

    @Volatile
    var feeRate: BigDecimal? = null
        private set

    /** Takes this text as the current fee rate; text that is no number is ignored. */
    fun String.applyFeeRate() {
        toBigDecimalOrNull()?.let { feeRate = it }
    }
}
