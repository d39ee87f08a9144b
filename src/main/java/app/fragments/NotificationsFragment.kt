/*
 * Screen listing stored notifications. The DAO is resolved lazily from the app database, and the
 * list is loaded off the main thread by NotificationsLoadJob, launched in the fragment's lifecycle
 * scope so it is cancelled when the fragment is destroyed.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.data.db.AppDB
import com.obrorex.indianvpn.databinding.FragmentNotificationsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The stored push messages, newest first; opening it marks them all read. */
class NotificationsFragment : BaseFragment<MainActivity, FragmentNotificationsBinding>() {
    override val titleId: Int = R.string.notifications
    override fun getLabel(): String = "NotificationsFragment"
    override fun createBinding() = FragmentNotificationsBinding.inflate(layoutInflater)
    /**
     * The first read calls requireContext, so it throws IllegalStateException if the fragment is
     * not attached.
     */
    val notificationDao by lazy { AppDB.getInstance(requireContext()).getNotificationDao() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.notifications.layoutManager = LinearLayoutManager(requireContext())
        lifecycleScope.launch(Dispatchers.IO) { NotificationsLoadJob(this@NotificationsFragment) }
    }
}
