/*
 * Builds the list of installed apps that request internet access, off the main thread, then hands
 * it to AppsListUpdater on the main thread to fill the adapter. Text typed in the search bar goes
 * straight to the adapter's filter. updateActiveCount is the AllowedAppsListener callback that
 * rewrites the active-to-total label. Packages returned by AppSettings.excludedPackages start out
 * inactive.
 */
package app.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import adapters.AppListAdapter
import app.base.BaseFragment
import com.obrorex.indianvpn.data.models.Application
import com.obrorex.indianvpn.databinding.FragmentAllowedAppsBinding
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllowedAppsFragment: BaseFragment<MainActivity, FragmentAllowedAppsBinding>(), TextWatcher, AppListAdapter.AllowedAppsListener {
    override val titleId: Int = R.string.allowed_apps
    override fun getLabel(): String = "AllowedAppsFragment"
    override fun createBinding(): FragmentAllowedAppsBinding = FragmentAllowedAppsBinding.inflate(requireActivity().layoutInflater)
    /**
     * Public because AppsListUpdater fills its fields, and it takes this fragment as its listener.
     */
    @JvmField val adapter = AppListAdapter(this@AllowedAppsFragment)

    override fun updateActiveCount(count: Int) {
        // The total comes from allApps, the full copy AppsListUpdater stores. With 5 active and 12
        // loaded, the label is formatted with 5 and 12.
        binding.sActiveApps.text = getString(R.string.active_apps_count, count, adapter.allApps.size)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rvAppsList.setHasFixedSize(true)
        binding.rvAppsList.layoutManager = LinearLayoutManager(requireContext())
        binding.enableAll.setOnClickListener(EnableAllClickListener(this, 0))
        binding.disableAll.setOnClickListener(DisableAllClickListener(this, 0))
        // editText is nullable, so a search bar without one gets no listener and no filtering.
        binding.searchBar.editText?.addTextChangedListener(this)

        loadApps()
    }

    /**
     * Each change passes the whole current text, not just the edited span, to the filter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        adapter.getFilter().filter(s)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    private fun loadApps() {

        // This scope is not tied to the fragment's lifecycle, which is why the host and isAdded
        // check guards the UI update below.
        CoroutineScope(Dispatchers.Default).launch {

            // A detached fragment has no host, which leaves manager null and the list empty.
            val manager = (host as MainActivity?)?.packageManager

            val apps = arrayListOf<Application>()

            if (manager != null) {
                // GET_PERMISSIONS is what fills requestedPermissions; without it, every package
                // would be skipped below.
                val packages = manager.getInstalledPackages(PackageManager.GET_PERMISSIONS)

                // Only other apps that request internet access are listed
                for (info in packages) {
                    if (info.packageName == "com.obrorex.indianvpn") continue

                    // Packages that request no permissions have a null array and are skipped.
                    val pInfo = info.requestedPermissions ?: continue

                    for (permission in pInfo) {
                        if (TextUtils.equals(permission, Manifest.permission.INTERNET)) {

                            val appName = manager.getApplicationLabel(info.applicationInfo).toString()
                            val icon = manager.getApplicationIcon(info.applicationInfo)
                            val packageName = info.packageName

                            apps.add(Application(appName, packageName, icon))
                            // Stops after the first match, so each app is added once.
                            break
                        }
                    }
                }

                apps.sortWith(AppNameComparator())

                val excludedPackages = AppSettings.excludedPackages()

                if (excludedPackages.isNotEmpty()) {
                    for (app in apps) {
                        if (excludedPackages.contains(app.packageName)) {
                            // Apps are only switched off here; the rest keep the isActive value
                            // the Application constructor gave them.
                            app.isActive = false
                        }
                    }
                }
            }

            // If the fragment was detached while loading, the result is dropped.
            if (host != null && isAdded)
                withContext(Dispatchers.Main) { AppsListUpdater(this@AllowedAppsFragment, apps).invoke() }
        }
    }
}
