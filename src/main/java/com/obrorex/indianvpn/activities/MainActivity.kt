/*
 * Hosts the main screen: a toolbar, a navigation drawer and a fragment container whose content
 * navigateTo swaps. On creation it refreshes the server list from the API into the local database
 * in the background, checks for an immediate in-app update, sets up the toolbar and drawer, and
 * then builds or restores the first fragment. currentFragment is the shared state that navigation,
 * back handling, saved state and the notifications receiver all read. onStart and onResume do
 * their ad, receiver and update-resume work only for users who are neither purchased nor premium
 * and not on a television. On television a side container shows the servers list beside the home
 * screen.
 */
package com.obrorex.indianvpn.activities

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.helpers.AdsManager
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.utils.sizeDp

import api.ApiClient
import app.base.BaseAdActivity
import app.base.BaseApplication
import app.extensions.hide
import app.base.Labeled
import com.obrorex.indianvpn.databinding.ActivityMainBinding
import app.fragments.AllowedAppsFragment
import app.fragments.BackButtonFragment
import app.fragments.MainFragment
import app.fragments.NotificationsFragment
import app.fragments.NotificationsLoadJob
import app.fragments.PreferencesFragment
import app.fragments.SubscriptionFragment as PurchaseFragment
import app.fragments.ServersFragment
import managers.AppOpenAdCallback
import app.settings.AppSettings
import app.settings.PremiumState
import app.startup.MainMenuClickListener
import app.startup.MenuItemClickListener
import app.startup.MultiClickListener
import app.startup.UpdateNotificationsCountCoroutine
import app.strings.StringPool
import utils.publishServerShortcuts
import utils.rateApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Registers itself in setupToolbar as both the drawer item listener and the toolbar menu listener.
 */
class MainActivity : BaseAdActivity<ActivityMainBinding>(),
    NavigationView.OnNavigationItemSelectedListener, Toolbar.OnMenuItemClickListener {

    /**
     * Created on first use by onResume or checkForUpdate.
     */
    val appUpdateManager by lazy {
        // Both the onCreate check and the onResume check use this one instance, so an update flow
        // started at launch can be resumed by the same manager.
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Broadcast receiver instance for notifications.
     *
     */
    private val receiver = NotificationsReceiver()

    /**
     * Current fragment reference.
     * Used to know if we've changed
     * the current fragment.
     *
     */
    private var currentFragment: Labeled = MainFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d(StringPool.decode(-1893020707953L))
        super.onCreate(savedInstanceState)
        // The refresh is skipped only when the launching intent carries this extra set to true. A
        // missing extra counts as false, so by default the refresh runs.
        if (!intent.getBooleanExtra(StringPool.decode(-1987509988465L), false)) {
            // Update servers.
            lifecycleScope.launch(Dispatchers.Default) {
                loadServersFromServer()
            }
        }
        checkForUpdate()
        setupToolbar()
        setupNavigation(savedInstanceState)
    }

    /**
     * This fetches the latest servers and stores them,
     * retrying after a pause if we fail.
     *
     */
    suspend fun loadServersFromServer() {
        // A network error, a non-successful status and a null body all land in the catch. It waits
        // 3 seconds and calls itself again, with no retry limit. If the scope is cancelled, delay
        // throws and the loop stops.
        try {
            // Attempt to load latest servers from server.
            val response = ApiClient.create(this@MainActivity).getServers()
            val servers = response.body()
            // A successful status with a null body is treated the same as an error status.
            if (!response.isSuccessful || servers == null) {
                throw Exception(StringPool.decode(-2820733643889L))
            }
            // Database and shortcut work runs on the IO dispatcher. The stored list is replaced as
            // a whole, so servers missing from the response are removed locally.
            withContext(Dispatchers.IO) {
                val dao = AppDB.getInstance(this@MainActivity).getServerDao()

                // Clear existing.
                dao.deleteAll()
                dao.insertAll(servers)
                // Shortcuts are built from the same list that was just stored.
                publishServerShortcuts(this@MainActivity, servers)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            Timber.d(StringPool.decode(-2962467564657L))
            // Wait a moment, then try again.
            delay(3000)
            loadServersFromServer()
        }
    }

    override fun inflateBinding(): ActivityMainBinding {
        // Inflates the layout with this activity's layoutInflater and returns the binding to the
        // base class.
        val binding = ActivityMainBinding.inflate(layoutInflater)
        StringPool.decode(-1789941492849L)
        return binding
    }

    /**
     * This loads the default first fragment.
     *
     * @param savedInstanceState
     */
    fun showDefaultFragment(savedInstanceState: Bundle?) {
        Timber.d(StringPool.decode(-4289612459121L))
        // Uses add, not replace, so it expects an empty container. It is called from
        // setupNavigation on first creation and from showHomeFragment when no home fragment is
        // found. currentFragment is set here directly rather than through navigateTo. As a result,
        // no interstitial is shown and the television side-container visibility is left as it is.
        val transaction = supportFragmentManager.beginTransaction()

        StringPool.decode(-4354036968561L)
        val fragment = MainFragment()
        // The bundle may be null. setupNavigation passes null on first launch.
        fragment.setArguments(savedInstanceState)
        currentFragment = fragment
        binding.toolbar.setTitle(
            getString(
                currentFragment.titleId
            )
        )
        // The tag is currentFragment.toString(), the same tag scheme navigateTo uses.
        transaction.add(
            R.id.fragment_container,
            fragment,
            currentFragment.toString()
        )

        // Show the servers list in the side container.
        if (BaseApplication.isTelevision) {
            // Added in the same transaction as the home fragment, under a fixed tag that
            // refreshServerList looks up later.
            transaction.add(
                R.id.fragment_side,
                ServersFragment(),
                StringPool.decode(-4899497815153L)
            )
        }

        // Add backstack and show.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun hideNativeAd() {
        Timber.d(StringPool.decode(-3426324032625L))
        // The cast is to a nullable type, so a missing fragment gives null and the method does
        // nothing.
        val fragment = supportFragmentManager.findFragmentByTag(StringPool.decode(-3684022070385L)) as MainFragment?

        if (fragment != null) {
            // The template view is hidden and its native ad destroyed; a failure while
            // destroying is ignored.
            fragment.binding.templateView?.hide()
            try {
                fragment.binding.templateView?.destroyNativeAd()
            } catch (e: Exception) {
                // Ignored.
            }
        }
    }

    override fun setVipVisible(visible: Boolean) {
        Timber.d(StringPool.decode(-6789283425393L))
        // Only the VIP item follows the argument. Both purchase entries, in the toolbar and in the
        // drawer, are hidden whatever the value of visible.
        binding.toolbar.menu.findItem(R.id.menu_vip).isVisible = visible
        binding.toolbar.menu.findItem(R.id.menu_purchase).isVisible = false
        binding.navView.menu.findItem(R.id.nav_purchase).isVisible = false
    }

    override fun showNativeAd(nativeAd: NativeAd) {
        StringPool.decode(-3276000177265L)
        Timber.d(StringPool.decode(-3314654882929L))
        // If the home fragment is not found under its tag, the ad is neither shown nor destroyed
        // here.
        val fragment = supportFragmentManager.findFragmentByTag(StringPool.decode(-3684022070385L)) as MainFragment?
        if (fragment != null) {
            StringPool.decode(-48557840378993L)
            fragment.binding.templateView?.visibility = View.VISIBLE
            // Sets a default template style before handing over the ad. The template view is made
            // visible first in case hideNativeAd hid it earlier.
            fragment.binding.templateView?.setStyles(NativeTemplateStyle.Builder().build())
            fragment.binding.templateView?.setNativeAd(nativeAd)
        }
    }

    override fun showPurchaseItems() {
        Timber.d(StringPool.decode(-6677614275697L))
        // The reverse of setVipVisible(true): VIP hidden, purchase entries shown in toolbar and drawer.
        binding.toolbar.menu.findItem(R.id.menu_vip).isVisible = false
        binding.toolbar.menu.findItem(R.id.menu_purchase).isVisible = true
        binding.navView.menu.findItem(R.id.nav_purchase).isVisible = true
    }

    override fun refreshServerList() {
        Timber.d(StringPool.decode(-3537993182321L))
        // Only television has the side servers fragment, so other devices return at once. It
        // redraws the existing adapter and does not fetch data.
        if (!BaseApplication.isTelevision) return
        val fragment = supportFragmentManager.findFragmentByTag(StringPool.decode(-4899497815153L)) as ServersFragment?
        fragment?.adapter?.notifyDataSetChanged()
    }

    fun setGuidelinePercent(percent: Float) {
        // guidePercent is a fraction of the layout from 0 to 1. navigateTo calls this only on
        // television, with 0.4 to show the side container and 0.0 to collapse it. The params are
        // assigned back so that the change is applied.
        val params = binding.guidelineMiddle?.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent
        binding.guidelineMiddle?.layoutParams = params
    }

    /**
     * This is just the broadcast receiver
     * for the MainActivity, used when the activity is open.
     *
     */
    inner class NotificationsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Timber.d(StringPool.decode(-209393527921L))
            // Broadcasts with other actions are ignored. On a match it does two things: it
            // recounts notifications for the toolbar badge, and, only if the notifications screen
            // is current, it starts a reload job in that fragment's own scope.
            if (intent?.action == StringPool.decode(-5822915783793L)) {
                // Update notifications count.
                val activity = this@MainActivity
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    UpdateNotificationsCountCoroutine(activity).run()
                }

                // currentFragment is a mutable property, so it is copied to a local to let the
                // NotificationsFragment smart cast hold.
                val fragment = currentFragment
                if (fragment !is NotificationsFragment) return

                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    NotificationsLoadJob(fragment)
                }
            }
        }
    }

    fun setNotificationsCount(count: Int): Job {
        // Switches to Main so callers on background dispatchers can use it, and returns the Job so
        // they can wait on it. If the notifications item has no action view or count view, the
        // update is skipped silently.
        return lifecycleScope.launch(Dispatchers.Main) {
            val notificationsIcon = binding.toolbar.menu.findItem(R.id.menu_notifications)
            val view = notificationsIcon.actionView

            val countView = view?.findViewById<TextView>(R.id.notifications_count)
            countView?.text = count.toString()
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.d(StringPool.decode(-5951764802673L))
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    override fun onResume() {
        super.onResume()

        // Purchased or premium users, and television, return here. For them no ads load, no
        // receiver is registered, no count is refreshed and no in-progress update is resumed.
        if (AppSettings.isPurchased() || PremiumState.getInstance().isPremium) {
            return
        }
        if (BaseApplication.isTelevision) {
            return
        }

        AdsManager.getInstance().loadAds(this)

        // Listen for any new incoming notifications.
        val notificationFilter = IntentFilter()
        notificationFilter.addAction(StringPool.decode(-5822915783793L))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, notificationFilter)

        // Update new notifications count right away.
        lifecycleScope.launch(Dispatchers.IO) {
            UpdateNotificationsCountCoroutine(this@MainActivity).run()
        }

        // Resume an update that is already in progress.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_UPDATE
                    )
                } catch (e: Exception) {
                    // Ignored.
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (AppSettings.isPurchased() || PremiumState.getInstance().isPremium) {
            return
        }
        if (BaseApplication.isTelevision) {
            return
        }

        val manager = AdsManager.getInstance()
        StringPool.decode(-54325981457521L)
        // The app-open ad is shown only when it is enabled, not already showing and loaded. Its
        // callback is bound to this activity. Otherwise a new one is requested, so it may be ready
        // at the next start.
        if (manager.isAppOpenEnabled && !manager.isShowingAd && manager.isAdAvailable()) {
            manager.appOpenAd?.fullScreenContentCallback = AppOpenAdCallback(manager, this)
            manager.appOpenAd?.show(this)
        } else {
            manager.loadAd(AdsManager.AdType.APP_OPEN, this)
        }
    }

    override fun onDestroy() {
        Timber.d(StringPool.decode(-6578830027889L))
        val manager = AdsManager.getInstance()
        // Releases the banner and native ads held by the shared AdsManager before super runs. The
        // banner reference is also set to null.
        manager.adView?.destroy()
        manager.adView = null
        manager.nativeAd?.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        Timber.d(StringPool.decode(-6080613821553L))
        // Stores currentFragment under a fixed key that setupNavigation reads back on recreation.
        // putFragment throws if that fragment is not currently added to this manager. The cast
        // fails if currentFragment is not a Fragment.
        supportFragmentManager.putFragment(
            savedInstanceState,
            StringPool.decode(-6222347742321L),
            currentFragment as Fragment
        )
    }

    /**
     * Refresh the home fragment content, or load
     * the default fragment if we haven't already.
     *
     * @param toApplyServer Whether or not we should apply the server we are viewing when visiting the home fragment
     */
    fun showHomeFragment(bundle: Bundle? = null, toApplyServer: Boolean = false) {
        // If a home fragment exists, the given bundle, or a new empty one, receives the
        // apply-server flag and becomes its arguments. For example, leaving allowed apps after a
        // change passes true, so home re-applies the server. On television with home already
        // current, the server is applied in place. Otherwise navigateTo swaps home back in without
        // an interstitial.
        val homeFragment = supportFragmentManager.findFragmentByTag(StringPool.decode(-3684022070385L)) as MainFragment?
        Timber.d(StringPool.decode(-3739856645233L) + homeFragment?.tag)
        if (homeFragment == null) {
            showDefaultFragment(bundle)
        } else {
            val currentArgs = bundle ?: Bundle()
            currentArgs.putBoolean(StringPool.decode(-3847230827633L), toApplyServer)
            homeFragment.arguments = currentArgs
            if (BaseApplication.isTelevision && currentFragment is MainFragment) {
                val mainFragment = currentFragment as MainFragment
                mainFragment.applyServerFromArguments()
            } else {
                navigateTo(homeFragment, false)
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // next is typed Any so that a branch can yield either a Labeled fragment or Unit for
        // actions handled in place, such as rate and share. Only Labeled results are navigated to,
        // each with an interstitial. Unknown ids fall back to a new MainFragment.
        val next: Any
        when (id) {
            R.id.nav_servers -> next = ServersFragment()
            R.id.nav_allowed_apps -> next = AllowedAppsFragment()
            R.id.nav_settings -> next = PreferencesFragment()
            R.id.nav_privacy -> next = loadWebPage(StringPool.decode(-7021211659377L))
            R.id.nav_terms -> next = loadWebPage(StringPool.decode(-7055571397745L))
            R.id.nav_rate -> {
                rateApp(this)
                next = Unit
            }
            R.id.nav_share -> {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT, getString(
                        R.string.share_message,
                        packageName
                    )
                )
                intent.type = "text/plain"
                // If no app can handle the send intent, a toast is shown instead of the exception
                // propagating.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(this, R.string.no_app_event, Toast.LENGTH_SHORT).show()
                }
                next = Unit
            }
            R.id.nav_notifications -> next = NotificationsFragment()
            R.id.nav_purchase -> next = PurchaseFragment()
            else -> next = MainFragment()
        }
        binding.drawerLayout.closeDrawers()
        if (next is Labeled) {
            navigateTo(next, true)
        }
        // Always returns true, so the chosen item is shown as selected, even for rate and share.
        return true
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Purchase opens without an interstitial and notifications opens with one. VIP only shows
        // a thank-you toast. Null or unknown items return false so they are not consumed.
        when (item?.itemId) {
            R.id.menu_purchase -> navigateTo(PurchaseFragment(), false)
            R.id.menu_notifications -> navigateTo(NotificationsFragment(), true)
            R.id.menu_vip -> Toast.makeText(this, R.string.thank_you, Toast.LENGTH_SHORT).show()
            else -> return false
        }
        return true
    }

    override fun onBackPressed() {
        // An open drawer is closed first and nothing else happens. From home, back finishes the
        // activity instead of popping the back stack. From allowed apps, it returns home and asks
        // for the server to be re-applied only when the adapter recorded changes. From any other
        // screen, it returns home.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers()
            return
        }
        val fragment = currentFragment
        when (fragment) {
            is MainFragment -> finish()
            is AllowedAppsFragment -> showHomeFragment(toApplyServer = fragment.adapter.hasChanges)
            else -> showHomeFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_UPDATE) {
            // Any result other than RESULT_OK, such as cancel or failure, shows a dialog that
            // cannot be dismissed by tapping outside it. OK runs checkForUpdate again, and Cancel
            // just closes the dialog.
            if (resultCode != RESULT_OK) {
                val builder = AlertDialog.Builder(this)
                    .setTitle(R.string.update_required)
                    .setMessage(R.string.update_required_message)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        checkForUpdate()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                builder.show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Checks for an available update and starts
     * the immediate update flow if one is allowed.
     *
     */
    fun checkForUpdate() {
        // The check is asynchronous, and only a successful info task is handled. The flow starts
        // only when an update is available and the immediate type is allowed. Its result returns
        // through onActivityResult under REQUEST_CODE_UPDATE.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        info,
                        AppUpdateType.IMMEDIATE,
                        this,
                        REQUEST_CODE_UPDATE
                    )
                } catch (e: Exception) {
                    // Ignored.
                }
            }
        }
    }

    fun loadWebPage(url: String): BackButtonFragment {
        // Builds the fragment without showing it, with the url in its arguments under a fixed key.
        // onNavigationItemSelected passes it to navigateTo.
        val f = Bundle()
        f.putString(StringPool.decode(-7081341201521L), url)
        val fragment = BackButtonFragment()
        fragment.arguments = f
        return fragment
    }

    private fun setupToolbar() {
        // Inflate the menu onto our options container.
        binding.toolbar.inflateMenu(R.menu.options_menu)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_menu_24)
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.setNavigationOnClickListener(MultiClickListener(this, 0))
        // Set the notifications menu icon onClickListener.
        val notificationsIcon = binding.toolbar.menu.findItem(R.id.menu_notifications)
        // Clicks on an item's action view do not reach onMenuItemClick, so the action views get
        // their own listeners.
        notificationsIcon.actionView?.setOnClickListener(MainMenuClickListener(this, notificationsIcon))

        // Set the purchase menu/vip menu icon onClickListener.
        val vipIcon = binding.toolbar.menu.findItem(R.id.menu_vip)
        vipIcon.actionView?.setOnClickListener(MenuItemClickListener(this, vipIcon))

        AdsManager.getInstance().loadNativeAd(this)

        // Makes drawer responsive to clicks.
        // Create drawer toggle listener.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // The toggle listens to drawer slides so that its indicator tracks the open and closed
        // state.
        binding.drawerLayout.addDrawerListener(toggle)

        // Sync the indicator with the drawer state.
        toggle.syncState()

        // Set the nav bar to Home.
        binding.navView.setCheckedItem(R.id.nav_home)
        binding.navView.setNavigationItemSelectedListener(this)
        val headerView = binding.navView.getHeaderView(0)
        val versionView = headerView.findViewById<TextView>(R.id.version)
        versionView.text =
            getString(R.string.version_1_s, StringPool.decode(-2030459661425L))

        // Tint the servers menu icon.
        val serversItem = binding.navView.menu.findItem(R.id.nav_servers)
        // Replaces the icon from the menu resource with a 24dp server glyph in the primary color.
        val serversIcon = IconicsDrawable(this, FontAwesome.Icon.faw_server).apply {
            colorList = ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.primary, theme)
            )
            sizeDp = 24
        }
        serversItem.icon = serversIcon
    }

    private fun setupNavigation(savedInstanceState: Bundle?) {
        // If we don't have a saved instance state,
        // across activity recreations, we should load
        // the default fragment and container.
        if (savedInstanceState == null) {
            Timber.d(StringPool.decode(-2060524432497L))
            showDefaultFragment(null)

            // If launching from the notifications push notification, take the user to the notifications
            // screen and dismiss the notification.
            if (intent != null && intent.action == StringPool.decode(-2150718745713L)) {
                // The id arrives as a Long with -1 when missing, and it is narrowed with toInt
                // before cancel.
                val notificationId = intent.getLongExtra(StringPool.decode(-2258092928113L), -1)
                navigateTo(NotificationsFragment(), false)
                NotificationManagerCompat.from(this)
                    .cancel(notificationId.toInt())
            }
        } else {
            // We do have a saved state,
            // show the set fragment.
            val savedFragment = supportFragmentManager.getFragment(
                savedInstanceState,
                StringPool.decode(-6222347742321L)
            ) as Labeled
            Timber.d(StringPool.decode(-2743424232561L) + savedFragment.getLabel())
            // Restores without an interstitial. Because currentFragment still holds its initial
            // MainFragment, the restored instance never matches it, so the replace always runs.
            navigateTo(savedFragment, false)
        }
    }

    fun navigateTo(fragment: Labeled, showAd: Boolean) {
        StringPool.decode(-4968217291889L)
        Timber.d(StringPool.decode(-5019756899441L))
        // The ad check comes before the same-fragment check, so re-selecting the current screen
        // can still show an interstitial.
        if (showAd) {
            AdsManager.showInterstitialAd(this)
        }
        // For Fragment instances == is reference equality, so only the very same instance is
        // skipped. A new instance of the same class always goes through.
        if (currentFragment == fragment) {
            return
        }
        currentFragment = fragment
        binding.toolbar.title = getString(fragment.titleId)

        // On TV, only the home screen shows the side container.
        if (BaseApplication.isTelevision) {
            if (currentFragment is MainFragment) {
                binding.fragmentSide?.visibility = View.VISIBLE
                binding.guidelineMiddle?.visibility = View.VISIBLE
                setGuidelinePercent(0.4f)
            } else {
                binding.fragmentSide?.visibility = View.GONE
                binding.guidelineMiddle?.visibility = View.GONE
                setGuidelinePercent(0.0f)
            }
        }

        // replace removes whatever is in the container, including a home fragment added by
        // showDefaultFragment. The transaction is not added to the back stack.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.fragment_container,
            currentFragment as Fragment,
            currentFragment.toString()
        )
        transaction.commit()
    }

    companion object {
        /**
         * Passed by both update-flow starts and matched in onActivityResult. Other request codes
         * fall through to super.
         */
        private const val REQUEST_CODE_UPDATE = 63
    }
}
