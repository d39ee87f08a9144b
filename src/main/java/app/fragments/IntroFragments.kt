/*
 * Intro screens hosted by IntroActivity. IntroPage binds a title, a text and a button label from
 * resource ids given by each subclass, and subclasses add only the button's action.
 * IntroNextFragment leads to IntroFragment, and accepting the terms leads to the page built by
 * IntroFragment.firstRun(). Accepting stores IntroActivity.INTRO_DONE before that last page
 * appears, so the flag is already set if the user leaves there. IntroFragment reads firstRun in
 * onCreate, before onViewCreated uses it to choose its texts.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import app.base.BaseFragment
import app.settings.AppSettings
import app.startup.MultiClickListener
import com.obrorex.indianvpn.R
import com.obrorex.indianvpn.activities.IntroActivity
import com.obrorex.indianvpn.databinding.FragmentIntroBinding
import com.obrorex.indianvpn.databinding.FragmentOnboardingBinding

/** One intro page: a title, a text and a button. */
abstract class IntroPage(private val title: Int, private val text: Int, private val button: Int) :
    BaseFragment<IntroActivity, FragmentIntroBinding>() {
    /**
     * A getter over the constructor argument, so the host's title is the page's title resource.
     */
    override val titleId: Int get() = title
    override fun getLabel(): String = javaClass.simpleName
    override fun createBinding() = FragmentIntroBinding.inflate(layoutInflater, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base sets all three texts; subclasses call super first, then replace texts or add
        // listeners.
        binding.title.setText(title)
        binding.text.setText(text)
        binding.next.setText(button)
    }
}

/** The first intro screen; its button shows IntroNextFragment. */
class IntroStartFragment : IntroPage(R.string.intro_start_title, R.string.intro_start_text, R.string.start) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.next.setOnClickListener(MultiClickListener(this, 1))
    }
}

/** The second intro screen; its button shows the next page. */
class IntroNextFragment : IntroPage(R.string.intro_next_title, R.string.intro_next_text, R.string.next) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // host is nullable, so a click after the fragment has lost its activity does nothing.
        binding.next.setOnClickListener { host?.showFragment(IntroFragment()) }
    }
}

/**
 * The intro page shown before the onboarding (its button shows the onboarding) and, as the first
 * run's last page, after the terms are accepted (its button opens the main screen).
 */
class IntroFragment : IntroPage(R.string.intro_title, R.string.intro_text, R.string.next) {
    /**
     * JvmField exposes this as a plain public field for Java code, with no getter.
     */
    @JvmField
    var firstRun = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both give false, so only a page built by firstRun()
        // gets true.
        firstRun = arguments?.getBoolean(FIRST_RUN) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On pages that are not the first run, the privacy texts replace the base texts; the
        // first-run page keeps intro_title and intro_text.
        if (!firstRun) binding.title.setText(R.string.intro_privacy_title)
        if (!firstRun) binding.text.setText(R.string.intro_privacy_text)
        binding.next.setOnClickListener(ToggleVisibilityClickListener(this, 0))
    }

    fun showNextPage() {
        host?.showFragment(OnboardingFragment())
    }

    companion object {
        private const val FIRST_RUN = "first_run"

        /**
         * Arguments are set on the new instance before any transaction, as Fragment.setArguments
         * requires.
         */
        fun firstRun() = IntroFragment().apply { arguments = Bundle().apply { putBoolean(FIRST_RUN, true) } }
    }
}

/** Privacy policy, terms, accept or decline (decline closes the app). */
class OnboardingFragment : BaseFragment<IntroActivity, FragmentOnboardingBinding>() {
    override val titleId: Int get() = R.string.onboarding_title
    override fun getLabel(): String = "OnboardingFragment"
    override fun createBinding() = FragmentOnboardingBinding.inflate(layoutInflater, null, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.privacy.setOnClickListener(PrivacyClickListener(this, 0))
        binding.terms.setOnClickListener(TermsClickListener(this, 0))
        binding.decline.setOnClickListener(FinishClickListener(this, 0))
        binding.accept.setOnClickListener {
            // apply writes to disk asynchronously, but the in-memory value changes at once, so
            // readers in this process see it immediately.
            AppSettings.preferences.edit().putBoolean(IntroActivity.INTRO_DONE, true).apply()
            host?.showFragment(IntroFragment.firstRun())
        }
    }
}
