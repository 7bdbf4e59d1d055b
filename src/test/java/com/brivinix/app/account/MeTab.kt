package com.brivinix.app.account

import account.ui.AccountFragment
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivinix.app.framework.bean.MainBottomNavigationType
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Me tab as a user reaches it from the start: the main screen, with Me on its bottom bar tapped by a finger. */
class MeTab {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main: MainActivity = controller.get()
    val view: View

    init {
        fingerOnTab(main, main.binding.bottomNavigation.tabAccount, MainBottomNavigationType.ACCOUNT)
        view = StandInUser.await("the account tab") { main.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().singleOrNull()?.view }
    }

    /** What a finger on the tab's view [id] started, if anything. */
    fun tapOpens(id: Int): Intent? {
        tap(view.findViewById(id))
        return started(main)
    }

    /** The screen that a finger on the tab's view [id] opens, started as the system starts it. */
    fun <A : Activity> open(id: Int, screen: Class<A>): A = open(main, view.findViewById(id), screen)
}

/** The main screen's bottom-bar [tab], tapped by a finger from the start. */
fun fingerOnTab(main: MainActivity, tab: View, type: MainBottomNavigationType) {
    tap(tab)
    if (main.binding.bottomNavigation.selectedType != type) {
        // The home's popup (the start's guest fetch sends it) came up over the screen and took the touch: its picture
        // opens its link (the chooser, left unanswered) and the popup flies away, so the next touch reaches the bar.
        started(main)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        tap(tab)
    }
}

/** The next screen that [from] (or the app) started. */
fun started(from: Activity): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity

/** The screen that a finger on [view] of [from] opens, started as the system starts it. */
fun <A : Activity> open(from: Activity, view: View, screen: Class<A>): A {
    tap(view)
    val intent = started(from)!!
    assertEquals(screen.name, intent.component?.className)
    return Robolectric.buildActivity(screen, intent).setup().get()
}

