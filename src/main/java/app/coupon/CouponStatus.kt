package app.coupon

/**
 * 我的优惠券页签：可用 / 已用与失效，type 为请求 voucher/page 的 valid 参数
 */
enum class CouponStatus(val type: Int) {
    Valid(1),
    Invalid(2)
}
