/*
 * Checks the purchase flow as the app sees it. The subscription screen lists two plans, and buying
 * there leaves the user unpaid. A granted purchase makes the intro go straight to MainActivity
 * with no ad dialogs, shows the VIP menu item, hides the home ad view and lets a premium server
 * start the VPN service. clearStore drops any test purchase after each test, so other tests see an
 * unpaid user.
 */
package app.settings

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.fragments.MainFragment
import app.fragments.NotificationsFragment
import app.fragments.SubscriptionFragment
import app.fragments.startMain
import app.fragments.waitFor
import app.strings.StringPool
import com.android.billingclient.api.BillingClient
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.models.Server
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The purchase check: the billing stand-in answers unpaid unless the test grants a purchase. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun clearStore() = BillingClient.clearPurchasesForTest()

    /**
     * Counts shown dialogs whose class is exactly Dialog, not a subclass. The tests treat these as
     * the ad dialogs and expect none for a paid user.
     */
    private fun ads() = ShadowDialog.getShownDialogs().count { it.javaClass == Dialog::class.java }

    /** A later start (the intro pages were seen): the purchase check, then MainActivity. */
    private fun introOpensMain() {
        // The intro flag is committed before the activity starts. IntroActivity must then skip its
        // pages, run the purchase check and finish after starting MainActivity.
        AppSettings.preferences.edit().putBoolean(IntroActivity.INTRO_DONE, true).commit()
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        waitFor { intro.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }

    @Test
    fun purchaseScreenShowsBothPlansAndBuyingStaysUnpaid() {
        val activity = startMain().get()
        // Dismisses the dialog startMain shows for an unpaid user before moving to the
        // subscription screen.
        ShadowDialog.getLatestDialog().dismiss()
        val screen = SubscriptionFragment()
        activity.navigateTo(screen, false)
        // The plan buttons become enabled once the billing client's product details arrive, and
        // their labels carry the prices.
        waitFor { screen.binding.yearly.isEnabled }
        assertTrue(screen.binding.monthly.isEnabled)
        assertEquals("Monthly plan \$2.99" to "Yearly plan \$19.99", screen.binding.monthly.text.toString() to screen.binding.yearly.text.toString())

        // Tapping monthly does not grant a purchase here: a fresh queryPurchases reports false,
        // and isPurchased stays false.
        screen.binding.monthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var paid: Boolean? = null
        PremiumState.getInstance().queryPurchases { paid = it }
        waitFor { paid != null }
        assertEquals(false, paid)
        assertFalse(AppSettings.isPurchased())
    }

    @Test
    fun grantedPurchaseOpensMainAtOnceWithoutAdsAndUnlocksPremiumServers() {
        // The purchase is granted before the intro runs its check, so that check sees a paid user.
        BillingClient.grantPurchaseForTest("premium_monthly")
        introOpensMain()
        assertEquals(0, ads())

        val activity = startMain().get()
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(activity.binding.toolbar.menu.findItem(R.id.menu_vip).isVisible)
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertEquals(View.GONE, home.binding.templateView!!.visibility)
        // The last constructor argument false makes this a premium server, matching the other
        // tests where false gives isFree() false.
        val premiumServer = Server(7, "DE", 1, 0, "127.0.0.1", 1194, null, null, "Berlin", 0, false, "udp", false)
        // Passes the server in the fragment arguments under the StringPool key that
        // applyServerFromArguments reads, then toggles the connection.
        home.arguments = Bundle().apply { putSerializable(StringPool.decode(-48025264434289L), premiumServer) }
        home.applyServerFromArguments()
        home.toggleConnection()
        // The premium server passes the check: connecting asks for the VPN permission, then starts the service.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        val start = shadowOf(activity.application).allStartedServices.last { it.action == StringPool.decode(-46745364180081L) }
        // The start request carries id 7 under the same server-id extra the connect tests read.
        assertEquals(7, start.getIntExtra(StringPool.decode(-46788313853041L), 0))

        // Moving to the notifications screen must show no ad dialog for a paid user either.
        activity.navigateTo(NotificationsFragment(), true)
        assertEquals(0, ads())
    }
}
