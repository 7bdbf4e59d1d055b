package service

import com.brivinix.app.framework.api.response.ApiResponse
import com.brivinix.app.framework.bean.PageData
import com.brivinix.app.home.business.flash.bean.FlashSaleGroupBean
import com.brivinix.app.home.business.flash.bean.FlashSaleProductBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 限时抢购 Api (marketing service)
 */
interface FlashSaleRepository {
    /**
     * 限时抢购分组（场次）列表及背景图
     */
    @GET("/marketing-service/no-auth/flashSale/group")
    suspend fun getFlashSaleGroup(@Query("groupCode") groupCode: String?): ApiResponse<FlashSaleGroupBean>

    /**
     * 某一场次的商品分页列表
     */
    @GET("/marketing-service/no-auth/flashSale/products")
    suspend fun fetchFlashSaleList(
        @Query("groupId") groupId: String,
        @Query("productCode") productCode: String?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): ApiResponse<PageData<FlashSaleProductBean>>
}
