package com.brivinix.app.framework.component.glide

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Glide starts with the app's module: an image address can be decoded as SVG and shown as a drawable. */
@RunWith(RobolectricTestRunner::class)
class EMGlideModuleTest {

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun glideLoadsSvgImagesThroughTheAppModule() {
        val registry = Glide.get(RuntimeEnvironment.getApplication()).registry
        val decoded = registry.getRegisteredResourceClasses(String::class.java, Any::class.java, PictureDrawable::class.java)
        assertTrue("$decoded", SVG::class.java in decoded)
    }
}
