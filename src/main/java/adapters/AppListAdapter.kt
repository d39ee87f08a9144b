/*
 * Shows rows of installed apps, each with an icon and a switch, and lets the user toggle them and
 * filter them by name. The adapter draws from apps, while the filter rebuilds apps from allApps,
 * so allApps has to be filled before any filtering. A single click handler applies each toggle: it
 * updates the Application, the set stored in AppSettings, the active counter and the listener,
 * then rebinds that row. Rows are inflated by a helper that throws with the name of the first
 * missing child view.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.base.BindingViewHolder
import app.settings.AppSettings
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.data.models.Application
import com.obrorex.indianvpn.databinding.ItemAppsUsingBinding
import java.util.ArrayList
import java.util.Locale

class AppListAdapter(@JvmField val countChangeListener: AllowedAppsListener) :
    RecyclerView.Adapter<AppListAdapter.AppViewHolder>(), Filterable {

    /**
     * These are the rows on screen, indexed by adapter position; each filter pass replaces their
     * contents.
     */
    @JvmField var apps = ArrayList<Application>()
    /**
     * This is the unfiltered source that every filter pass searches, and this adapter never writes
     * to it.
     */
    @JvmField var allApps = ArrayList<Application>()
    /**
     * It becomes true after any switch toggle and is never reset here.
     */
    var hasChanges = false
    /**
     * It starts at 0 and changes only by one per toggle here, so any starting count has to come
     * from outside.
     */
    @JvmField var activeCount = 0

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.icon.setImageDrawable(app.icon)
        holder.binding.activate.text = app.name
        // The switch state comes from the model, so a recycled row shows the correct position.
        holder.binding.activate.isChecked = app.isActive
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(parent)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    inner class AppViewHolder(parent: ViewGroup) :
        BindingViewHolder<ItemAppsUsingBinding>(parent.bindAppItem()),
        View.OnClickListener {
        init {
            binding.activate.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val allowedApps: HashSet<String> = AppSettings.getAllowedApps()
            val pos: Int = getAdapterPosition()
            val myApp: Application = apps[pos]
            if ((v as SwitchCompat).isChecked()) {
                myApp.isActive = true
                // The stored set holds the package names of apps whose switch is off, so turning a
                // switch on removes the name and turning it off adds it.
                allowedApps.remove(myApp.packageName)
                activeCount++
                countChangeListener.updateActiveCount(activeCount)
            } else {
                myApp.isActive = false
                allowedApps.add(myApp.packageName)
                activeCount--
                countChangeListener.updateActiveCount(activeCount)
            }
            hasChanges = true
            // The whole set is written back after every click, so storage stays in line with the
            // switches.
            AppSettings.setAllowedApps(allowedApps)
            // This rebinds the row so the switch matches isActive.
            notifyItemChanged(pos)
        }
    }

    interface AllowedAppsListener {
        fun updateActiveCount(count: Int)
    }

    private val filter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            // Lowercasing and trimming make the match case-insensitive and ignore outer spaces:
            // the pattern " NO " becomes "no" and matches an app named "Notes".
            val filterPattern: String = constraint.toString().lowercase(Locale.ROOT).trim()
            var filtered: java.util.ArrayList<Application> = java.util.ArrayList()
            if (filterPattern.isEmpty()) {
                // An empty pattern hands back allApps itself, not a copy, so every app is listed.
                filtered = allApps
            } else {
                for (app in allApps) {
                    val name: String = app.name.lowercase(Locale.ROOT)
                    if (name.contains(filterPattern))
                        filtered.add(app)
                }
            }
            val filterResults: FilterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            apps.clear()
            // The results are copied into the existing apps list rather than replacing the
            // reference.
            apps.addAll(results.values as List<Application>)
            notifyDataSetChanged()
        }
    }
}

private fun ViewGroup.bindAppItem(): ItemAppsUsingBinding {
    val container = this
    val view =
        LayoutInflater.from(container.context).inflate(R.layout.item_apps_using, container, false)
    // Id of the view that is reported if a required child is missing
    var missingId = R.id.activate
    // Lookups run activate then icon, and missingId moves ahead before each one, so the exception
    // names the first view that is absent; if activate is found but icon is missing, the message
    // names icon.
    val activate =
        ViewBindings.findChildViewById<SwitchCompat>(view, R.id.activate)
    if (activate != null) {
        missingId = R.id.icon
        val icon =
            ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
        if (icon != null) {
            return ItemAppsUsingBinding(view as ConstraintLayout, activate, icon)
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
