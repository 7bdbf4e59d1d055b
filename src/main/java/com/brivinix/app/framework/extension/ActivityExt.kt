package com.brivinix.app.framework.extension

import android.content.Context
import router.Router2

/** Opens [url] in the app's web page ("/framework/web"), with [title] in its title bar when given. */
fun Context.startActivity(url: String, title: String? = null) {
    Router2.build("/framework/web").putExtra("extra_url", url).putExtra("extra_title", title).start(this)
}
