/*
 * Checks ad behaviour on MainActivity for a user without the PURCHASED flag. Each test starts main
 * through start, which also idles the main looper, then dismisses the consent dialog with
 * answerConsent before looking at any ad. ads counts shown dialogs whose class is exactly Dialog,
 * so an AlertDialog, such as the consent or more-time dialog, never adds to the count.
 */
package com.obrorex.indianvpn.helpers

import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.fragments.MainFragment
import app.fragments.NotificationsFragment
import app.fragments.PreferencesFragment
import app.fragments.startMain
import app.settings.AppSettings
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Ads for an unpaid user, from the first start on (the first start asks for consent). */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Runs every task queued on the main looper. The tests call it after starting, dismissing or
     * clicking.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Full-screen ads shown so far (each is a plain Dialog over the activity). */
    private fun ads() = ShadowDialog.getShownDialogs().count { it.javaClass == Dialog::class.java }

    private fun start() = startMain().also { idle() }

    /**
     * single throws unless there is exactly one MainFragment among the activity's fragments.
     */
    private fun home(a: MainActivity) = a.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()

    /**
     * The latest dialog is taken as the consent form. It must be showing; it is dismissed, and the
     * looper is idled so the work after consent can run.
     */
    private fun answerConsent(): Dialog = ShadowDialog.getLatestDialog().also {
        assertTrue(it.isShowing)
        it.dismiss()
        idle()
    }

    @Test
    fun unpaidUserSeesNativeInterstitialAndAppOpenAds() {
        val controller = start()
        val activity = controller.get()
        answerConsent()
        // The native template is visible, but no full-screen ad has been shown yet.
        assertEquals(View.VISIBLE, home(activity).binding.templateView!!.visibility)
        assertEquals(0, ads())

        // Each navigateTo with true must show one interstitial, so the count goes to 1 and then to
        // 2.
        activity.navigateTo(NotificationsFragment(), true)
        assertEquals(1, ads())
        // The next interstitial was loaded when the first closed.
        activity.navigateTo(NotificationsFragment(), true)
        assertEquals(2, ads())

        // Returning to the foreground after stop must show an app-open ad, the third full-screen
        // dialog.
        controller.pause().stop().start()
        assertEquals(3, ads())
    }

    @Test
    fun bannerShowsAtTheBottomButNotForPremiumUsers() {
        val controller = start()
        answerConsent()
        // === checks that the very AdView object held by AdsManager is the first child of
        // ad_container.
        assertTrue(controller.get().findViewById<ViewGroup>(R.id.ad_container).getChildAt(0) === AdsManager.getInstance().adView)
        // The first activity is torn down before PURCHASED is committed, so the second start sees
        // the premium flag from its creation.
        controller.pause().stop().destroy()
        AppSettings.preferences.edit().putBoolean(AppSettings.PURCHASED, true).commit()
        assertEquals(0, start().get().findViewById<ViewGroup>(R.id.ad_container).childCount)
    }

    @Test
    fun moreTimeRunsTheRewardedAdAndAddsTwentyMinutes() {
        val activity = start().get()
        answerConsent()
        val service = home(activity).vpnService!!
        // The timer starts with 60 000 ms. After the dialog's positive button and one rewarded ad,
        // limit must be 1 200 000 ms (20 minutes) higher.
        service.timer.start(60_000)
        val limit = service.timer.limit

        home(activity).binding.moreTime.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, ads())
        assertEquals(limit + 20 * 60_000, service.timer.limit)
    }

    @Test
    fun consentResetInSettingsShowsTheFormAgain() {
        val activity = start().get()
        val first = answerConsent()
        val settings = PreferencesFragment()
        activity.navigateTo(settings, false)
        idle()
        // Once consent has been answered, the reset_gdpr preference must be visible.
        val reset = settings.findPreference<Preference>("reset_gdpr")!!
        assertTrue(reset.isVisible)

        // Clicking the preference must show a new consent dialog, not the first one again.
        settings.onPreferenceTreeClick(reset)
        val again = ShadowDialog.getLatestDialog()
        assertNotSame(first, again)
        assertTrue(again.isShowing)
    }
}
