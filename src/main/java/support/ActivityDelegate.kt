package support

import android.app.Activity

/** Holds the activity it is created for; LaunchActivity creates it before super.onCreate. */
class ActivityDelegate private constructor(val activity: Activity) {
    companion object {
        @JvmStatic
        fun create(activity: Activity): ActivityDelegate = ActivityDelegate(activity)
    }
}
