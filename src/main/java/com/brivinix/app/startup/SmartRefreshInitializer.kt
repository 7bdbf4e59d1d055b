/*
 * Registers global default header and footer creators on SmartRefreshLayout at startup. A refresh
 * layout with no header or footer of its own then gets the app's SmartRefreshHeader and
 * SmartRefreshFooter.
 */
package com.brivinix.app.startup

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.content.Context
import androidx.startup.Initializer
import com.brivinix.app.framework.widget.refresh.SmartRefreshFooter
import com.brivinix.app.framework.widget.refresh.SmartRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SmartRefreshInitializer : Initializer<Boolean> {

	override fun create(context: Context): Boolean {
		// The lambdas forward to the companion helpers, and each call builds a new header from the
		// context it is given.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout ->
			createRefreshHeader(context, layout)
		}
		SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout ->
			createRefreshFooter(context, layout)
		}
		return true
	}

	/**
	 * With no dependencies, androidx.startup does not order this relative to the other
	 * initializers.
	 */
	override fun dependencies(): List<Class<out Initializer<*>>> {
		return ArrayList()
	}

	companion object {

		private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
			return SmartRefreshHeader(context)
		}

		private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
			return SmartRefreshFooter(context)
		}

	}
}
