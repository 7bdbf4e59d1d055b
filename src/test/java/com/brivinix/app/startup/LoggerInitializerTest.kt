package com.brivinix.app.startup

import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/**
 * N7: the tree that LoggerInitializer plants hands INFO and above to Firebase.crashlytics and drops VERBOSE
 * and DEBUG. This test creates none of the manifest's providers, so no FirebaseApp runs here and a line that
 * reaches Crashlytics fails there.
 */
@RunWith(RobolectricTestRunner::class)
class LoggerInitializerTest {

    @Test
    fun infoLinesGoToCrashlyticsAndDebugLinesDoNot() {
        LoggerInitializer().create(RuntimeEnvironment.getApplication())
        val tree = Timber.forest().single { it is LoggerInitializer.RemoteLogTree }
        try {
            Timber.v("verbose line")
            Timber.d("debug line")
            val sent = assertThrows(IllegalStateException::class.java) { Timber.i("info line") }
            assertTrue(sent.message, sent.message!!.contains("FirebaseApp"))
        } finally {
            Timber.uproot(tree)
        }
    }
}
