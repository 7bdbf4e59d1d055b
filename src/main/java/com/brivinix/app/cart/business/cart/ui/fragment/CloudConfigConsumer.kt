/*
 * Fills the cart tips bar from each cloud config it receives. fetchCartTips runs first on every
 * call, even when the config is null or has no cart notice, and in those cases the method returns
 * before any view is touched.
 */
package com.brivinix.app.cart.business.cart.ui.fragment

import app.framework.extension.loadRoundedImage
import com.brivinix.app.cart.business.cart.vm.CartViewModel
import com.brivinix.app.common.bean.CloudAppConfig
import androidx.core.text.HtmlCompat

class CloudConfigConsumer(private  val viewModel:CartViewModel,private val fragment:CartFragment):(CloudAppConfig?) -> Unit {
    override fun invoke(config: CloudAppConfig?) {
        viewModel.fetchCartTips()
        val sceneInfo  = config?.notices?.firstOrNull { it.sceneType==CloudAppConfig.SceneType.CartMsg.value}?:return
        sceneInfo.icon?.let{
            fragment.requireBinding().layoutTips.ivTips.loadRoundedImage(it)
        }
        sceneInfo.title?.let{
            // Rich titles are parsed as HTML; any other titleType is set as plain text.
            if(sceneInfo.titleType==CloudAppConfig.TitleType.Rich.type){
                fragment.requireBinding().layoutTips.tvTips.setText(HtmlCompat.fromHtml(it, 0))
            }else {
                fragment.requireBinding().layoutTips.tvTips.setText(it)
            }
        }
    }

}
