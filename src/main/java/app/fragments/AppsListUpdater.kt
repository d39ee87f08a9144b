/*
 * Applies a loaded app list to the fragment's adapter and counts the active entries. It then swaps
 * the loading views for the list and writes the active-to-total label.
 */
package app.fragments

import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.models.Application
import app.extensions.hide
import app.extensions.show

class AppsListUpdater(
    private val fragment: AllowedAppsFragment,
    private val apps: ArrayList<Application>,
) {
    operator fun invoke() {
        fragment.apply {
            adapter.apps = apps
            // allApps gets its own copy, so later changes to apps leave it intact.
            adapter.allApps = ArrayList(apps)

            for (app in apps) {
                if (app.isActive) adapter.activeCount++
            }

            binding.rvAppsList.adapter = adapter
            binding.pbLoading.hide()
            binding.tvLoading.hide()

            binding.container.show()

            binding.sActiveApps.text = getString(R.string.active_apps_count,
                adapter.activeCount, apps.size)
        }
    }
}
