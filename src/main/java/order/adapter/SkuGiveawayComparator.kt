/*
 * Orders SKUs by ascending giveaway value using compareValues, so sorting puts lower giveaway
 * values first.
 */
package order.adapter

import com.brivinix.app.common.business.order.bean.OrderSkuBean
import java.util.Comparator

/**
 * 定义一个比较器，按照giveaway字段排序
 */
class SkuGiveawayComparator : Comparator<OrderSkuBean> {
    override fun compare(o1: OrderSkuBean, o2: OrderSkuBean): Int {
        return compareValues(o1.giveaway, o2.giveaway)
    }
}
