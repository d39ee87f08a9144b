package countries

import java.util.Locale

object CountryNames {
    /** The name of country [code] in the app's language, as spoken in the user's country [user]. */
    fun getName(user: String, code: String): String =
        Locale("", code).getDisplayCountry(Locale(Locale.getDefault().language, user))
}
