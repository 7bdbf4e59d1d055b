package com.brivinix.app

import com.brivinix.app.framework.app.BaseApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The app's own component (DaggerAppComponent) for screen tests, without AppApplication's start-up
 * work: its IM session is process-wide and would run on into the tests that follow.
 */
class HiltScreenApp : BaseApp(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(this)).build()
    }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
