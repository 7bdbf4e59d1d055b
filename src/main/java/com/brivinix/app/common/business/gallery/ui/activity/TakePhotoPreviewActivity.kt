/*
 * Preview screen for a taken photo whose Uri arrives in the extra_uri extra. Cancel closes without
 * setting a result, so the caller gets Android's default canceled result. Confirm returns
 * RESULT_OK with no data.
 */
package com.brivinix.app.common.business.gallery.ui.activity

import android.net.Uri
import android.os.Bundle
import com.brivinix.app.framework.ui.BaseActivity
import com.brivinix.app.framework.utils.StatusBarUtils
import com.bumptech.glide.Glide
import com.didi.drouter.annotation.Router
import app.binding2.TakePhotoPreviewBinding

@Router(path = "common/take_photo_preview")
class TakePhotoPreviewActivity : BaseActivity<TakePhotoPreviewBinding>() {

    /**
     * Read on first use in initView, by which point the launching intent is available.
     */
    private val uriLazy = lazy { intent.getParcelableExtra<Uri>("extra_uri") }

    private val photoUri by uriLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparency(this, false)
    }

    override fun inflateBinding(): TakePhotoPreviewBinding {
        return TakePhotoPreviewBinding.inflate(layoutInflater)
    }

    override fun TakePhotoPreviewBinding.initView(savedInstanceState: Bundle?) {
        Glide.with(this@TakePhotoPreviewActivity).load(photoUri).into(photoView)

        cancelButton.setOnClickListener { view -> onBackClick() }
        completeText.setOnClickListener { view -> onConfirmClick() }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onConfirmClick() {
        // The result carries no Intent, only the OK code.
        setResult(RESULT_OK)
        finish()
    }
}
