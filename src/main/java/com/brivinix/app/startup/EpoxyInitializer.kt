/*
 * Runs at app startup through androidx.startup. It makes EpoxyController diff and build models on
 * Epoxy's shared async background handler by default. It declares no dependencies.
 */
package com.brivinix.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.airbnb.epoxy.EpoxyController

class EpoxyInitializer : Initializer<Boolean> {

	override fun create(context: Context): Boolean {
		// Set default diffing handler
		EpoxyController.defaultDiffingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()

		// Set default model building handler
		EpoxyController.defaultModelBuildingHandler = EpoxyAsyncUtil.getAsyncBackgroundHandler()

		return true
	}

	override fun dependencies(): List<Class<out Initializer<*>>> {
		return ArrayList()
	}
}
