package com.brivinix.app.common.router

/** Route paths that screens open by name. */
object RouterKeyK {
    /** The main screen with its tabs. */
    const val JUMP_MAIN_TAB_LIST = "/app/main"
}
