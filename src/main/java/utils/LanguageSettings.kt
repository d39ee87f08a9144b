package utils

import android.content.Context
import com.obrorex.indianvpn.R
import java.util.Locale

/** The languages the settings screen offers; "default" follows the system. */
object LanguageSettings {
    val languages = listOf("default", "en", "hi")

    fun getLanguageName(context: Context, language: String?): String =
        if (language.isNullOrBlank() || language == "default") context.getString(R.string.default_language)
        else Locale(language).let { it.getDisplayLanguage(it) }
}
