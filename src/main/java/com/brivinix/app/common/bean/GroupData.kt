package com.brivinix.app.common.bean

/**
 * GroupData
 */
data class GroupData(
    /**
     * 背景图的url
     */
    val bgImg: String? = null,
    /**
     * 背景图高度
     */
    val bgImgHeight: Float? = null,
    /**
     * 背景图宽度
     */
    val bgImgWidth: Float? = null,

    /**
     * 标题图url
     */
    val titleImg: String? = null,
    /**
     * 标题图高度
     */
    val titleImgHeight: Float? = null,
    /**
     * 标题图宽度
     */
    val titleImgWidth: Float? = null,

    // 子标题
    val subTitle: String? = null,

    /**
     * 点击功能
     */
    val action: String? = null,

    /**
     * 倒计时剩余时间
     */
    val remainTime: Long? = null,

    // 文字颜色
    val subTitleColor: Color? = null,
    val subTitleRich: String? = null, // 子标题， 富文本

    /**
     * 扩展图片集合
     */
    val extImgs: List<ImageData>? = null,

    var bottomImg: String? = null,
    val bottomImgWidth: Float? = null,
    val bottomImgHeight: Float? = null,
    val bottomAction: String? = null,
)
