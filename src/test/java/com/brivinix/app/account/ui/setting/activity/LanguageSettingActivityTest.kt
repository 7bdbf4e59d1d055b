package com.brivinix.app.account.ui.setting.activity

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.brivinix.app.account.MeTab
import com.brivinix.app.account.R
import com.brivinix.app.message.StandInUser
import com.brivinix.app.tap
import com.brivinix.app.ui.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Language (I9), opened from the Me tab's row: the shop's languages are listed, and the one a finger taps becomes the app's. */
class LanguageSettingActivityTest : AppStartTest() {

    @Test
    fun theTappedLanguageBecomesTheAppsLanguage() {
        StandInUser("language-page@example.com")
        val page = MeTab().open(R.id.ly_language_setting, LanguageSettingActivity::class.java)
        val french = StandInUser.await("the shop's languages") { page.binding.recycler.findViewHolderForAdapterPosition(1)?.itemView }
        try {
            tap(french)
            assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        } finally {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
    }
}
