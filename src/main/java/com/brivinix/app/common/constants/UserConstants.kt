package com.brivinix.app.common.constants

/** Names of the user's pages that screens open by group. */
object UserConstants {
    /** The group of the privacy-and-services agreement page. */
    const val PRIVACY_SERVICES_GROUP = "privacy"
    /** That page's title. */
    const val PRIVACY_SERVICES = "Privacy & Services"
}
