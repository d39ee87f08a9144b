/*
 * Launch activity that chooses between the intro flow and the billing check, then hosts intro
 * pages in a single container. onCreate either hands itself to an IntroBillingHandler or shows
 * IntroStartFragment. Later pages and documents arrive through showFragment, and openMain ends the
 * flow by replacing this activity with MainActivity.
 */
package com.obrorex.indianvpn.activities

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.fragments.BackButtonFragment
import app.fragments.IntroStartFragment
import app.settings.AppSettings
import app.settings.PremiumState
import app.startup.IntroBillingHandler
import app.strings.StringPool
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.databinding.ActivityIntroBinding

/**
 * The launcher. On the first run it shows the intro pages; later starts go through the purchase
 * check (and an ad for unpaid users) to MainActivity.
 */
class IntroActivity : BaseActivity<ActivityIntroBinding>() {
    override fun inflateBinding() = ActivityIntroBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the page already shown, so neither the
        // billing connection nor the first page is started a second time.
        if (savedInstanceState != null) return
        if (AppSettings.preferences.getBoolean(INTRO_DONE, false)) {
            PremiumState.getInstance().startConnection(IntroBillingHandler(this))
        } else {
            showFragment(IntroStartFragment())
        }
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.intro_container, fragment)
        // Only pages after the first go on the back stack, so Back on the first page leaves the
        // activity instead of emptying the container.
        if (supportFragmentManager.findFragmentById(R.id.intro_container) != null) transaction.addToBackStack(null)
        transaction.commit()
    }

    /** Shows the "privacy" or "terms" page, the same pages MainActivity's drawer opens. */
    fun openDocument(name: String) {
        // Any name other than "privacy" gets the second page, for example "terms".
        val url = if (name == "privacy") StringPool.decode(-7021211659377L) else StringPool.decode(-7055571397745L)
        showFragment(BackButtonFragment().apply { arguments = Bundle().apply { putString(StringPool.decode(-7081341201521L), url) } })
    }

    fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the intro from the task, so Back in MainActivity does not return here.
        finish()
    }

    companion object {
        const val INTRO_DONE = "intro_done"
    }
}
