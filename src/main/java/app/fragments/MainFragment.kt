/*
 * Drives the main VPN screen: it binds to VPNService in onResume and unbinds in onPause, and while
 * bound it takes state, byte-count, retry, timer and password callbacks that update the connect
 * button, status text, pulse animation and traffic figures. The selected server comes from saved
 * state or the last stored id, and a server passed in the fragment arguments can replace it. A
 * connect tap goes through premium, network and VPN-permission checks before onVpnPermissionResult
 * starts the service. A tap while connected or connecting stops the VPN instead. Service callbacks
 * may arrive off the main thread, so view work is posted to it.
 */
package app.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.data.models.Server
import com.obrorex.indianvpn.helpers.AdsManager
import com.obrorex.indianvpn.services.VPNService
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.base.BaseApplication
import app.base.BaseFragment
import app.common.ReviewRequestListener
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber
import app.extensions.hide
import app.extensions.show
import app.format.Formatter
import com.obrorex.indianvpn.databinding.FragmentMainBinding
import app.startup.MultiClickListener
import app.strings.StringPool
import app.utils.ResetInterpolator
import app.utils.SessionTimer
import app.work2.AlwaysOnSettings
import app.settings.AppSettings
import app.settings.PremiumState
import app.work2.TaskRunnable
import vpn.ConnectionStatus
import vpn.VpnCallbacks
import vpn.VpnProfile
import vpn.VpnStatus

/**
 * One instance serves as VpnStatus state and byte-count listener and as the service's callback,
 * traffic listener and password prompter, so every registration made in onServiceConnected has to
 * be undone in onServiceDisconnected or onPause.
 */
class MainFragment : BaseFragment<MainActivity, FragmentMainBinding>(), VpnStatus.StateListener, VpnStatus.ByteCountListener, VPNService.Callback, VpnCallbacks.TrafficListener,
    VpnCallbacks.PasswordPrompter {


    override fun getLabel(): String
        = StringPool.decode(-3684022070385L)

    /**
     * Built lazily because requireContext only works once the fragment is attached. It uses the
     * application context when there is one and falls back to the fragment's context.
     */
    private val reviewManager: ReviewManager by lazy {
        val context = requireContext()
        ReviewManagerFactory.create(context.applicationContext ?: context)
    }
    /**
     * Set only between onServiceConnected and onServiceDisconnected; null at any other time, so
     * readers use safe calls.
     */
    @JvmField var vpnService: VPNService? = null
    /**
     * Tracks whether bindService was called, so onPause unbinds only once per onResume.
     */
    private var bound = false
    /**
     * Starts as the automatic server and is replaced in onViewCreated, from the arguments, or from
     * saved state.
     */
    private var server = Server.auto()

    /**
     * One animator is reused for every connecting attempt, so startConnectingAnimation clears its
     * listeners before adding new ones.
     */
    private val timeAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Lazy for the same reason as the review manager: the database needs an attached context.
     */
    private val serverDao by lazy {
        AppDB.getInstance(requireContext()).getServerDao()
    }
    /**
     * Binding happens on each resume, so this connection object is connected and disconnected many
     * times during the fragment's life.
     */
    private val vpnConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            vpnService = (iBinder as VPNService.LocalBinder).service

            // Only non-premium users get the fragment as the service's listener; uiCallback and
            // passwordPrompter are set for every user.
            if (!PremiumState.getInstance().isPremium) {
                vpnService!!.listener = this@MainFragment
            }
            vpnService!!.uiCallback = this@MainFragment
            vpnService!!.passwordPrompter = this@MainFragment

            // onPause removes this state listener again under the VpnStatus class lock.
            VpnStatus.addStateListener(this@MainFragment)

            // Reports the current traffic totals before registering for byte count updates.
            synchronized(VpnStatus::class.java) {
                // Reads both counters inside the same lock used for registration, so no byte-count
                // update can slip in between this snapshot and adding the fragment to the listeners.
                val trafficHistory = VpnStatus.trafficHistory
                val diff = trafficHistory.getLastDiff(null)
                // The cumulative totals go in as the first two arguments of updateByteCount, and
                // the per-interval differences go in as the last two.
                val availableDownload = diff.last.bytesIn
                val availableUpload = diff.last.bytesOut
                // Remaining amounts are clamped at zero. For example, with last.bytesIn = 500 and
                // before.bytesIn = 700 this gives 0, not -200.
                val remDownload = max(0L, diff.last.bytesIn - diff.before.bytesIn)
                val remUpload = max(0L, diff.last.bytesOut - diff.before.bytesOut)
                this@MainFragment.updateByteCount(availableDownload,
                    availableUpload,
                    remDownload,
                    remUpload)

                // The service is rebound on every onResume, so this can run many times. The
                // contains check keeps the fragment in byteCountListeners only once. onPause removes
                // it again.
                if (!VpnStatus.byteCountListeners.contains(this@MainFragment)) {
                    VpnStatus.byteCountListeners.add(this@MainFragment)
                }
            }
        }

        // Clears all three callbacks before dropping the reference, so the service no longer calls
        // into this fragment.
        override fun onServiceDisconnected(componentName: ComponentName) {
            vpnService!!.listener = null
            vpnService!!.uiCallback = null
            vpnService!!.passwordPrompter = null
            vpnService = null
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created; the result code goes to onVpnPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onVpnPermissionResult(it.resultCode)
        }


    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Uses the same key that onViewCreated reads, so a recreated fragment gets back the server
        // that was selected before.
        savedInstanceState.putSerializable(
            StringPool.decode(-47849170775153L),
            server
        )
    }

    override fun createBinding(): FragmentMainBinding {
        return FragmentMainBinding.inflate(
            requireActivity().layoutInflater,
            null,
            false
        )
    }

    override val titleId: Int get() {


        return R.string.app_name
    }

    /**
     * The service reports retries here; the retry number is passed on to the animation on the UI
     * thread, and nothing happens if the activity is gone.
     */
    override fun onRetry(retry: Int) {
        activity?.runOnUiThread {
            startConnectingAnimation(retry)
        }
    }

    /**
     * Hands off to showDisconnectedState, which does nothing while the service still says it is
     * connecting.
     */
    override fun onConnectionLost() {
        activity?.runOnUiThread {
            showDisconnectedState()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The connect layout and the connect button get the same listener type and index, so both
        // views act alike when tapped.
        binding.connectLayout.setOnClickListener(DisableAllClickListener(this, 1))

        binding.connect?.setOnClickListener(DisableAllClickListener(this, 1))


        binding.currentLocationLayout?.setOnClickListener(BackPressClickListener(this, 1))


        binding.info?.setOnClickListener(ToggleVisibilityClickListener(this, 1))


        binding.moreTime.setOnClickListener(MultiClickListener(this, 2))


        // Loads the server off the main thread because it may query the database, then applies the
        // arguments on the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val newServer = if (savedInstanceState != null) {
                savedInstanceState.getSerializable(StringPool.decode(-47849170775153L)) as Server
            } else {
                // When no id was ever saved, -1 is looked up; if the DAO finds nothing, the result
                // is null and the automatic server is used.
                val id = AppSettings.get().getInt(AppSettings.LAST_SERVER_ID, -1)
                serverDao.getServerById(id)
            }
            server = newServer ?: Server.auto()

            withContext(Dispatchers.Main) {
                // Runs after the stored server is set, so a server passed in the arguments
                // overrides it.
                applyServerFromArguments()


            }
        }
    }

    /**
     * Public so the screen can be refreshed after new arguments arrive; the server from the
     * arguments wins and its id is saved as LAST_SERVER_ID for the next launch.
     */
    fun applyServerFromArguments() {
        (arguments?.get(StringPool.decode(-48025264434289L)) as Server?)?.let { newServer ->
            activity?.let { AdsManager.showAd(it) }
            server = newServer
            AppSettings.get().edit().putInt(AppSettings.LAST_SERVER_ID, server.id).apply()
            // The ic_auto drawable is loaded and handed to getFlagDrawable; when it cannot be
            // loaded, the flag image is set to null.
            binding.locationFlag?.setImageDrawable(
                getDrawableCompat(R.drawable.ic_auto)?.let {
                    server.getFlagDrawable(
                        requireContext(),
                        it
                    )
                }
            )
            binding.locationTitle?.text = server.getLocationName(requireContext())
            val city = server.city
            // A blank city hides the subtitle entirely; a non-blank city shows it with that text.
            if (city.isBlank()) {
                binding.locationSubtitle
                ?.visibility = View.GONE
            } else {
                binding.locationSubtitle
                ?.visibility = View.VISIBLE
                binding.locationSubtitle
                ?.text = city
            }
        }

        // The disconnect prompt appears only while isVPNActive() is true and the argument flag is set.
        // OK stops the VPN, and cancel leaves it running.
        if (VpnStatus.isVPNActive()) {
            if (arguments?.getBoolean(StringPool.decode(-3847230827633L), false) == true) {
                // The flag is removed before the dialog is built, so a later call with the same
                // arguments does not show the prompt again.
                arguments?.remove(StringPool.decode(-3847230827633L))
                AlertDialog.Builder(requireContext()).apply {
                    setTitle(R.string.disconnect_alert_title)
                    setMessage(R.string.apps_using_change_disconnect_alert_message)
                    setCancelable(false)
                    setPositiveButton(android.R.string.ok) { _, _ ->
                        this@MainFragment.stopVpn()
                    }
                    setNegativeButton(android.R.string.cancel, null)
                    show()
                }
            }
        }
    }


    /**
     * A tap disconnects when the last level is anything other than auth-failed or disconnected, or
     * when the service is still connecting. Only those two idle levels lead to the connect path.
     */
    fun toggleConnection() {
        Timber.d("${StringPool.decode(-47076076661873L)}${VpnStatus.lastLevel} ${vpnService
            ?.isConnecting}")
        if ((VpnStatus.lastLevel != ConnectionStatus.LEVEL_AUTH_FAILED && VpnStatus.lastLevel != ConnectionStatus.LEVEL_DISCONNECTED) || vpnService
                ?.isConnecting == true
        ) {
            Timber.d(StringPool.decode(-47157681040497L))
            stopVpn()
            // After stopping, a review flow is requested and its result goes to
            // ReviewRequestListener.
            val task = reviewManager.requestReviewFlow()
            task.addOnCompleteListener(ReviewRequestListener(this, 4))
            return
        } else {
            if (!PremiumState.getInstance().isPremium && !AppSettings.get()
                    .getBoolean(AppSettings.CONNECT_ALLOWED, false)
            ) {
                throw RuntimeException()
            }
            // Non-premium users only get a toast for non-free servers, and no connection is
            // attempted.
            if (!PremiumState.getInstance().isPremium && !(server.isFree())) {
                Toast.makeText(requireContext(), R.string.premium_server, Toast.LENGTH_SHORT)
                    .show()
            } else {
                val context = requireContext()
                // Any exception while reading the active network counts as no internet, so the
                // connect attempt ends with a toast rather than a crash.
                val isInternetAvailable: Boolean = try {
                    val connectivityManager =
                        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
                    val networkInfo = connectivityManager?.activeNetworkInfo
                    networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
                } catch (e: Exception) {
                    false
                }
                if (!isInternetAvailable) {
                    Timber.d(StringPool.decode(-47423969012849L))
                    Toast.makeText(
                        requireContext(),
                        R.string.log_no_internet,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    // The first connect after install skips the ad and clears the flag; each later
                    // connect shows an ad first.
                    if (AppSettings.get().getBoolean(AppSettings.FIRST_CONNECT, true)) {
                        AppSettings.get().edit().putBoolean(AppSettings.FIRST_CONNECT, false).apply()
                    } else {
                        activity?.let { AdsManager.showAd(it) }
                    }
                    startConnectingAnimation(0)
                    // VpnService.prepare returns an intent only while the app does not yet hold
                    // VPN permission. A null result means permission is already granted, so the
                    // code goes straight on with RESULT_OK.
                    val intent = VpnService.prepare(requireContext())
                    var rc = 0
                    if (intent != null) {
                        rc = 1
                        permissionLauncher.launch(intent)
                    }
                    if (rc == 1) {
                        // While the system permission dialog is open, the state becomes
                        // waiting-for-user-input; the launcher result later continues in
                        // onVpnPermissionResult.
                        VpnStatus.updateStateString(
                            StringPool.decode(-47535638162545L), StringPool.decode(
                                -47621537508465L
                            ), R.string.state_user_vpn_permission, ConnectionStatus.LEVEL_WAITING_FOR_USER_INPUT
                        )
                    } else {
                        onVpnPermissionResult(Activity.RESULT_OK)
                    }
                }
            }
        }
    }

    /**
     * rc is the retry number; 0 means a first attempt. For example, rc = 2 shows the retrying text
     * formatted with 2 and AppSettings.retryCount().
     */
    private fun startConnectingAnimation(rc: Int) {

        timeAnimator.duration = 1000
        timeAnimator.interpolator = AccelerateDecelerateInterpolator()
        timeAnimator.repeatMode = ValueAnimator.REVERSE
        // With REVERSE and INFINITE repeat, the value moves 0→1→0 every two seconds until end() is
        // called.
        timeAnimator.repeatCount = ValueAnimator.INFINITE

        val hsvUp = FloatArray(3)
        val hsvDown = FloatArray(3)
        val hsvFg = FloatArray(3)
        Color.colorToHSV(
            ContextCompat.getColor(
                requireContext(),
                R.color.background
            ), hsvDown
        )
        Color.colorToHSV(
            ContextCompat.getColor(
                requireContext(),
                R.color.primary
            ), hsvFg
        )
        val statusAppendix: String = if (rc == 0) {
            getString(R.string.connecting)
        } else {
            getString(R.string.retrying_count, rc, AppSettings.retryCount())
        }
        binding.tvLog.text = statusAppendix
        binding.ivStatusForeground.contentDescription = statusAppendix
        binding.connect?.setText(R.string.connecting)
        val ivb = DrawableCompat.wrap(binding.ivStatusForeground.background)
        // Clearing both listener lists first keeps repeated retries from stacking color updaters
        // and end listeners on the shared animator.
        timeAnimator.removeAllListeners()
        timeAnimator.removeAllUpdateListeners()
        timeAnimator.addUpdateListener(
            ColorAnimatorListener(
                hsvUp,
                hsvDown,
                FloatArray(3) { hsvFg[it] - hsvDown[it] },
                ivb
            )
        )
        timeAnimator.addListener(AnimatorEndListener())
        timeAnimator.start()


    }

    /**
     * Runs once per start, because it removes itself. It then sets a zero duration and a
     * ResetInterpolator and starts the animator again for one immediate pass.
     */
    class AnimatorEndListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {



            animation.removeListener(this)


            animation.duration = 0
            animation.interpolator = ResetInterpolator()

            animation.start()
        }
    }

    /**
     * Called directly from onServiceConnected and from VpnStatus's byte-count listeners, so the
     * view updates are posted to the main thread.
     */
    override fun updateByteCount(
            downloadBandwidth: Long,
            uploadBandwidth: Long,
            downloadData: Long,
            uploadData: Long
        ) {
            // Only the first two arguments, the totals, are shown on screen; the interval amounts
            // are received but not displayed. The launch is tied to the view lifecycle, so it is
            // dropped once the view is destroyed.
            viewLifecycleOwner.lifecycleScope
            .launch(Dispatchers.Main) {
                binding.infoLayout.dataDown.text = getString(
                    R.string.data_down,
                    Formatter.formatBytes(downloadBandwidth, resources)
                )
                binding.infoLayout.dataUp.text = getString(
                    R.string.data_up,
                    Formatter.formatBytes(uploadBandwidth, resources)
                )
            }
        }


    /**
     * Returns early while the service is still connecting, so a dropped attempt during retries
     * does not reset the UI to disconnected.
     */
    private fun showDisconnectedState() {

        if (vpnService?.isConnecting == true) {

            return
        }
        activity?.let { AdsManager.showAd(it) }
        timeAnimator.end()
        binding.tvLog.apply {
            setTextColor(
                getColorCompat(android.R.color.tab_indicator_text)
            )
            text = getString(R.string.not_connected)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )
        }

        binding.info?.hide()

        // On television the info card is only hidden; elsewhere hideInfoButton also swaps the info
        // icon and its description.
        if (BaseApplication.isTelevision) {
            binding.infoLayout.infoCard.hide()
        } else {
            hideInfoButton()
        }

        // These three timer views are shown again by onTimer when the next session timer ticks.
        binding.timeLeftProgress.hide()

        binding.moreTime.hide()
        binding.timeLeft.hide()

        binding.connect?.text = getString(R.string.connect)
        binding.ivStatusBackground.background = getDrawableCompat(R.drawable.ic_shield_off)
        binding.ivStatusBackground.contentDescription = getString(R.string.not_connected)
        binding.ivStatusForeground.contentDescription = getString(R.string.not_connected)
        // Tints the pulsing foreground back to the background color, which undoes the last color
        // the animation left on it.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.ivStatusForeground.background),
            getColorCompat(R.color.background)
        )
    }



    /**
     * isConnecting is cleared first because showDisconnectedState returns early while it is true;
     * without that order the UI would stay in the connecting state.
     */
    private fun stopVpn() {
        vpnService?.isConnecting = false
        showDisconnectedState()
        // A RemoteException from disconnect is only logged; the UI has already been switched to
        // disconnected.
        try {
            vpnService?.disconnect()
        } catch (e: RemoteException) {
            Timber.e(e)
        }
    }

    override fun onTimer(elapsed: SessionTimer) {
        // Ticks can arrive after the fragment is detached, and touching views then would fail.
        if (!isAdded) return
        // Shown only while a free session's timer runs; hidden again by showDisconnectedState.
        binding.timeLeftProgress.show()
        binding.timeLeft.show()
        binding.moreTime.show()
        // Progress is the share of time left, e.g. remaining 900000 of total 3600000 gives 25.
        binding.timeLeftProgress.progress = ((elapsed.remaining.toFloat() / elapsed.total) * 100).toInt()
        // Worked example: remaining 3725000 ms gives 3725 s, 62 min and 1 h, shown as 01:02:05
        // because minutes and seconds are taken modulo 60.
        val seconds = elapsed.remaining / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        binding.timeLeft.text = getString(
            R.string.time_left,

            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                hours,
                minutes % 60,
                seconds % 60
            )
        )
    }


    /**
     * The status text takes the state string as given; only LEVEL_CONNECTED stops the pulse and
     * switches the button to disconnect.
     */
    override fun onStateChanged(fromState: String?, needed: ConnectionStatus) {
        if (isAdded) {
            activity?.runOnUiThread {
                binding.tvLog.text = fromState
                if (needed == ConnectionStatus.LEVEL_CONNECTED) {
                    timeAnimator.end()
                    binding.connect?.setText(R.string.disconnect)
                }
            }
        }
    }

    override fun showCredentialsDialog(
            profile: VpnProfile,
            dialog: vpn.VpnController.CredentialsListener
        ) {
        if (!isAdded) return
        val editText = EditText(requireContext())
        editText.setSingleLine()
        editText.inputType =
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        editText.transformationMethod =
            PasswordTransformationMethod()
        val alert = AlertDialog.Builder(requireContext())
        alert.setTitle(getString(R.string.pw_request_dialog_title, getString(R.string.password)))
        alert.setMessage(
            getString(
                R.string.pw_request_dialog_prompt,
                profile.name
            )
        )
        val dialogLayout = layoutInflater.inflate(R.layout.userpass_layout, null, false)
        val userName = dialogLayout.findViewById<EditText>(R.id.username)
        val password = dialogLayout.findViewById<EditText>(R.id.password)
        val saveCredentials = dialogLayout.findViewById<CheckBox>(R.id.save_credentials)
        val showPassword = dialogLayout.findViewById<CheckBox>(R.id.show_password)

        // Stored credentials fill the profile first, with pool defaults when the setting is absent
        // or null, so the fields open with the last saved values.
        profile.username =
            AppSettings.get().getString(
                AppSettings.USERNAME,
                StringPool.decode(-62125642067057L)
            ) ?: StringPool.decode(-62129937034353L)
        profile.password =

            AppSettings.get().getString(
                AppSettings.PASSWORD,
                StringPool.decode(-62134232001649L)
            ) ?: StringPool.decode(-62138526968945L)


        userName.setText(profile.username)
        password.setText(profile.password)
        // The save box starts checked when the stored username differs from the pool string it is
        // compared against.
        saveCredentials.isChecked =
            profile.username != StringPool.decode(-51100461018225L)

        // Unchecking puts back a fresh PasswordTransformationMethod, which masks the password
        // again.
        showPassword.setOnCheckedChangeListener { _, isChecked ->
            password.transformationMethod =
                if (isChecked) null else PasswordTransformationMethod()
        }

        alert.setView(dialogLayout)
        // OK hands the entered fields, the save choice and the VPN's credentials listener to
        // SaveCredentialsClickListener.
        alert.setPositiveButton(
            android.R.string.ok,
            SaveCredentialsClickListener(userName, password, saveCredentials, dialog)
        )

        // Cancel resets the screen to disconnected before passing the click on to the shared
        // cancel listener.
        alert.setNegativeButton(android.R.string.cancel) { d, which ->
            showDisconnectedState()
            CancelClickListener.INSTANCE.onClick(d, which)
        }

        // Posted to the UI thread so the prompt can be requested from a non-UI thread.
        activity?.runOnUiThread {
            alert.show()
        }
    }

    override fun onResume() {
        super.onResume()
        val intent = Intent(requireContext(), VPNService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the fragment's registrations happen
        // later in onServiceConnected.
        requireContext().bindService(
            intent,
            vpnConnection,
            Context.BIND_AUTO_CREATE
        )
        bound = true
        // While no connection is active, shows the dropped-connection toast the service left while this screen was away.
        if (VpnStatus.lastLevel == ConnectionStatus.LEVEL_AUTH_FAILED || VpnStatus.lastLevel == ConnectionStatus.LEVEL_DISCONNECTED) {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The flag is read in the background and cleared on the main thread before
                // TaskRunnable runs, so a single gave-up event is handled only once.
                if (VPNService.gaveUp) withContext(Dispatchers.Main) { VPNService.gaveUp = false; TaskRunnable(this@MainFragment, 2).run() }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unbinding also stops onServiceConnected from re-adding listeners until the next resume.
        if (bound) {
            requireContext().unbindService(vpnConnection)
            bound = false
        }

        // Removes the fragment from both VpnStatus listener lists under the class lock, so no
        // callbacks arrive after pause.
        synchronized(VpnStatus::class.java) {
            VpnStatus.stateListeners.remove(this)
        }
        synchronized(VpnStatus::class.java) {
            VpnStatus.byteCountListeners.remove(this)
        }
    }

    /**
     * Result codes other than OK and CANCELED are ignored.
     */
    private fun onVpnPermissionResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {

            val context = requireContext()
            // The start intent goes out only when isVPNActive() reports false. It carries the selected
            // server id.
            if (!VpnStatus.isVPNActive()) {
                Timber.d(StringPool.decode(-46680939670641L))
                val startIntent = Intent(context, VPNService::class.java)
                startIntent.action =
                    StringPool.decode(-46745364180081L)
                startIntent.putExtra(
                    StringPool.decode(-46788313853041L),
                    server.id
                )
                try {
                    // From API 26 the service must be started as a foreground service; any start
                    // exception is only printed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(startIntent)
                    } else {
                        context.startService(startIntent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // A refused permission is reported as a disconnected state so the status text reflects
            // the cancellation.
            VpnStatus.updateStateString(
                StringPool.decode(-46869918231665L), StringPool.decode(
                    -46998767250545L
                ), R.string.state_user_vpn_permission_cancelled, ConnectionStatus.LEVEL_DISCONNECTED
            )
            // From API 24 a non-cancellable warning is shown, and its positive button is handled
            // by AlwaysOnSettings with this context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val context = requireContext()
                val alertDialog =
                    AlertDialog.Builder(context)

                alertDialog.setMessage(R.string.nought_alwayson_warning)
                alertDialog.setPositiveButton(
                    R.string.open_settings,
                    AlwaysOnSettings(context)
                )
                alertDialog.setNegativeButton(
                    android.R.string.cancel,
                    null
                )
                alertDialog.setCancelable(false)
                alertDialog.show()
            }
        }
    }

    // Adds 20 minutes to the session timer unless it has already expired.
    class AddTimeAction(private val fragment: MainFragment) : () -> Unit {
        override fun invoke() {
            val service = fragment.vpnService
            if (service != null) {
                val timer = service.timer
                if (!timer.isExpired) {
                    // Limit and total grow together, so the progress share in onTimer stays
                    // consistent after the extension.
                    timer.limit += 1200000L
                    timer.total += 1200000L
                }
            }
        }
    }

    /**
     * Hides the info card and switches the info button to its alternate icon and close
     * description.
     */
    fun hideInfoButton() {
        binding.infoLayout.infoCard.hide()
        binding.info?.setImageResource(R.drawable.ic_baseline_error_24)
        binding.info?.contentDescription =
            getString(R.string.close_info_description)
    }
}
