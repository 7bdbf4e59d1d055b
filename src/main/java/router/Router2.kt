package router

import android.app.Application
import com.didi.drouter.api.DRouter
import navigation.Postcard

/**
 * The app's router over DRouter: [build] starts a request for a route path (the paths that the
 * screens declare with @Router), and the returned [Postcard] carries the extras and starts it.
 */
object Router2 {

    @JvmStatic
    fun init(application: Application) {
        DRouter.init(application)
    }

    @JvmStatic
    fun build(path: String): Postcard = Postcard(path)

    @JvmStatic
    fun route(path: String): Postcard = Postcard(path)

    @JvmStatic
    fun open(path: String): Postcard = Postcard(path)
}
