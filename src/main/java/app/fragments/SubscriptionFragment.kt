/*
 * Purchase screen. The buttons get shared click listeners at once, and an asynchronous SKU query
 * then fills each plan's lateinit SkuDetails and enables that plan's button with its localized
 * price. Buying and the SKU query both go through the shared PremiumState singleton, which
 * connects to billing first.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import app.base.BaseFragment
import app.settings.PremiumState
import com.android.billingclient.api.SkuDetails
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.MainActivity
import com.obrorex.indianvpn.databinding.FragmentSubscriptionBinding

/** The purchase screen: a monthly and a yearly subscription plan. */
class SubscriptionFragment : BaseFragment<MainActivity, FragmentSubscriptionBinding>() {
    lateinit var monthlySku: SkuDetails
    lateinit var yearlySku: SkuDetails

    override val titleId: Int = R.string.purchase
    override fun getLabel(): String = "SubscriptionFragment"
    override fun createBinding() = FragmentSubscriptionBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.monthly.setOnClickListener(EnableAllClickListener(this, 1))
        binding.yearly.setOnClickListener(DisableAllClickListener(this, 2))
        val ids = listOf(getString(R.string.sku_monthly), getString(R.string.sku_yearly))
        // The answer can arrive after the fragment is gone; the isAdded check keeps it from
        // touching the binding then.
        PremiumState.getInstance().querySkus(ids) { list ->
            if (!isAdded) return@querySkus
            // Matching by SKU id rather than by list position means the answer's order does not
            // matter, and a plan missing from the answer leaves its button untouched.
            list.find { it.sku == ids[0] }?.let { monthlySku = it; show(binding.monthly, R.string.plan_monthly, it) }
            list.find { it.sku == ids[1] }?.let { yearlySku = it; show(binding.yearly, R.string.plan_yearly, it) }
        }
    }

    private fun show(button: Button, label: Int, sku: SkuDetails) {
        // The plan string receives the store's formatted price as its argument.
        button.text = getString(label, sku.price)
        button.isEnabled = true
    }

    /**
     * The outcome is not returned here; it arrives in PremiumState.onPurchasesUpdated.
     */
    fun purchase(sku: SkuDetails) = PremiumState.getInstance().purchase(requireActivity(), sku)
}
