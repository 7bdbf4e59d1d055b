/*
 * Models the after-sale detail screen's data: the request's base info with its progress nodes,
 * payment breakdown, refund accounts, the list of SKUs applied for and the warehouse return
 * address. Only BaseInfo and its nested NodeInfo and Node are Parcelable, so that part alone can
 * be written to a Parcel. Sku builds a display string from its spec values.
 */
package com.brivinix.app.common.business.aftersale.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.brivinix.app.common.bean.BaseData
import com.brivinix.app.common.business.order.bean.OrderAddressBean
import com.brivinix.app.common.business.order.bean.OrderLogisticsBean
import com.brivinix.app.framework.bean.CurrencyBean
import kotlinx.parcelize.Parcelize

@Keep
data class AfterSaleDetailBean(
    /**
     * 售后基本信息
     */
    val baseInfo: BaseInfo,
    /**
     * 款项明细
     */
    val payments: AfterSalePricingData?,
    /**
     * 返款账户和金额
     */
    val refundMsg: RefundMsgBean?,
    /**
     * 申请售后商品列表
     */
    val skuList: List<Sku>,

    /**
     * 仓库地址
     */
    val warehouseAddress: OrderAddressBean?

) {
    @Keep
    @Parcelize
    data class BaseInfo(
        /**
         * 售后id
         */
        val afterSalesId: String,
        /**
         * 订单创建时间
         */
        val createTime: Long,
        /**
         * 售后结束时间
         */
        val finishTime: Long?,
        /**
         * 售后描述
         */
        val description: String?,
        /**
         * 回传方式
         */
        val expressMethod: Int?,
        /**
         * 回传单号
         */
        val expressReceipt: String?,
        /**
         * 回传单号图片
         */
        val expressReceiptImage: String?,
        /**
         * 节点信息
         */
        val nodeInfo: NodeInfo?,
        /**
         * 售后状态
         */
        var status: Int,
        /**
         * 子售后状态
         */
        var subStatus: Int,
        val title: String?,
        val type: Int,

        /**
         * 用户上传的多张图以逗号分隔
         */
        val userExpressImages: String?,
        /**
         * 物流单号
         */
        var waybillNumber: String?,

        /**
         * true->可修改物流单号，false->不可修改物流单号
         */
        val waybillNumberStatus: Boolean?

    ) : Parcelable {

        /**
         * Holds the current node id, the latest logistics entry and the ordered list of progress
         * nodes.
         */
        @Keep
        @Parcelize
        data class NodeInfo(
            /**
             * 当前状态节点id
             */
            val currentNodeId: String,
            /**
             * 最后一个物流节点
             */
            val logistics: OrderLogisticsBean?,
            val nodeList: List<Node>?,
        ) : Parcelable {

            /**
             * nodeTime is nullable, so a node can exist without a time.
             */
            @Keep
            @Parcelize
            data class Node(
                val nodeId: String,
                val nodeName: String,
                val nodeTime: Long?,
            ) : Parcelable
        }
    }

    @Keep
    data class Sku(
        val image: String,
        val productName: String,
        /**
         * 申请售后数量
         */
        val quantity: Int,
        /**
         * 售后原因
         */
        val reason: Int,
        val reasonDesc: String?,
        val reasonImages: List<String>?,
        val reasonRemark: String,
        /**
         * 售价
         */
        val sellPrice: String,
        /**
         * 申请售后金额
         */
        val refundAmount: String,
        val skuCode: String?,
        /**
         * 商品重量
         */
        val weight: String?,
        /**
         * 商品重量单位
         */
        val weightUnit: String?,
        /**
         * 商品资料
         */
        val skuSpecValues: List<String>?,
        val activityTag: String?
    ) {
        /**
         * Joins the spec values with "/", for example ["Red", "XL"] gives "Red/XL"; a null list
         * gives null and an empty list gives "".
         */
        fun getSpecStr(): String? {
            // The builder is created only when the list is non-null, which is what separates the
            // null result from the empty-string result.
            var specs: StringBuilder? = skuSpecValues?.let { StringBuilder() }
            skuSpecValues?.forEach {
                // The first value starts a new builder, and later ones are appended after a "/";
                // if the first value is empty the builder is still empty, so the next value starts
                // over without a "/".
                if (specs.isNullOrEmpty()) {
                    specs = StringBuilder(it)
                } else {
                    specs?.append("/")?.append(it)
                }
            }
            return specs?.toString()
        }
    }


    /**
     * The currency is passed to the BaseData constructor, and it is null when it is not given.
     */
    @Keep
    data class RefundMsgBean(
        val refund: List<AfterSaleRefundAccountData>,
        val currency: CurrencyBean? = null
    ) :
        BaseData(currency)
}
