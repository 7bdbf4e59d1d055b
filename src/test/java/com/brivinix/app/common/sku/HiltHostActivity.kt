package com.brivinix.app.common.sku

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * A screen as Hilt makes an @AndroidEntryPoint activity, to host the SKU sheet: the sheet's Hilt
 * base reaches the activity component through it. (The program's hosts, the product page and the
 * main tabs, don't build yet.)
 */
class HiltHostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val components by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = components

    override fun generatedComponent(): Any = components.generatedComponent()
}
