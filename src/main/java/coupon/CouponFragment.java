/*
 * CouponFragment declares no members of its own, so all of its behaviour comes from
 * BaseHiltFragment2.
 */
package coupon;

public final class CouponFragment extends BaseHiltFragment2 {
}
