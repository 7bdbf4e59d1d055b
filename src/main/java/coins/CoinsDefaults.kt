/*
 * Holds a single fixed ratio string; defaultPercentage returns it unchanged.
 */
package coins

/**
 * 返币默认值：接口还没返回抵扣比例时显示的比例
 */
object CoinsDefaults {
    const val DEFAULT_PERCENTAGE = "20%"

    fun defaultPercentage(): String = DEFAULT_PERCENTAGE
}
