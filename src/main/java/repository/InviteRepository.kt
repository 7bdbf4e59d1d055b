package repository

import com.brivinix.app.account.bean.InviteCodeBean
import com.brivinix.app.account.bean.InviteInfoBean
import com.brivinix.app.framework.api.response.ApiResponse

/**
 * 邀请好友仓库（实现见 InviteRepositoryImpl）
 */
interface InviteRepository {
    /** 我的邀请码 */
    suspend fun getInviteCode(): ApiResponse<InviteCodeBean>

    /** 邀请信息：收益与邀请记录 */
    suspend fun getInviteInfo(): ApiResponse<InviteInfoBean>

    /** 为站点生成邀请码 */
    suspend fun generateInviteCode(portalCode: String): ApiResponse<InviteCodeBean>
}
