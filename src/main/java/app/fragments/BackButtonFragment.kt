/*
 * Loads a URL taken from its arguments into a WebView and wires the back button to the shared
 * click listener. It is typed on the generic BaseActivity so that any host can show it.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.base.BaseActivity
import app.strings.StringPool
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.databinding.FragmentWebBinding

/** A web page (privacy policy, terms) with a back button; either activity can show it. */
class BackButtonFragment : BaseFragment<BaseActivity<*>, FragmentWebBinding>() {
    override val titleId: Int get() = R.string.app_name
    override fun getLabel(): String = "BackButtonFragment"
    override fun createBinding() = FragmentWebBinding.inflate(layoutInflater, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener(BackPressClickListener(this, 0))
        // A missing argument bundle makes requireArguments throw; a bundle without the URL leaves
        // the page blank.
        requireArguments().getString(StringPool.decode(-7081341201521L))?.let { binding.web.loadUrl(it) }
    }
}
