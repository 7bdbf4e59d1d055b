package com.brivinix.app.common.bean

data class CloudAppConfig(val notices: List<ConfigInfo>? = null) {

    /**
     * Returns the first notice configured for the given scene and topic, or null if there is none.
     */
    fun getMsg(sceneType: SceneType, noticeTopic: NoticeTopic = NoticeTopic.Default): ConfigInfo? {
        // A notice whose noticeTopic is null never matches, not even Default; a null notices list
        // also gives null.
        return notices?.firstOrNull { it.sceneType == sceneType.value && noticeTopic.value == it.noticeTopic }
    }

    data class ConfigInfo(
        val sceneType: Int? = null,
        val title: String? = null,
        val titleType: String? = null,
        val icon: String? = null,
        val noticeTopic: String? = null,
        val action: String? = null,
        val contentList: List<Content>? = null,
        val extra: Map<String, Any>? = emptyMap(),
    )

    data class Content(
        val text: String? = null,
    )

    enum class NoticeTopic(val value: String) {
        /**
         * Each string must equal the configured noticeTopic exactly, since matching is
         * case-sensitive.
         */
        Default("default"),
        SignIn("sign_in"),
        ShowDialog("show_dialog"),
        BindEmail("bind_email"),
        SignUp("sign_up"),
        VoucherActivity("voucher_activity"),
    }

    /**
     * These numbers are compared with ConfigInfo.sceneType, so they must not change; renaming an
     * entry is harmless.
     */
    enum class SceneType(val value: Int) {
        BindMail(5),     //绑定邮箱浮层 Icon
        CartMsg(6),      //购物车单页浮层
        Home(7),         //主页 Home 浮层
        Discovery(8),    //发现页 Home 浮层
        Message(9),      //Message页 Home 浮层
        PaySuccess(11),  //支付成功 全局浮层
        MyAccount(12),   //我的账户 全局浮层
        BindPhone(13),   //绑定手机
        CartTop(14),     //购物车顶部提示
        SKU_LIMIT(15),
        PAY_METHOD_DESC(16),
    }

    enum class TitleType(val type: String) {
        Rich("rich"), Common("common");
    }
}
