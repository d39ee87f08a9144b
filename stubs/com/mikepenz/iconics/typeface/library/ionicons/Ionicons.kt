// Stand-in for the Ionicons typeface of iconics (not served): a typeface named Ionicons whose font
// is a copy of a font this machine has (res/font/ionicons_font.ttf). It maps no icons.
package com.mikepenz.iconics.typeface.library.ionicons

import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface
import com.obrorex.indianvpn.R

object Ionicons : ITypeface {
    override val fontRes: Int get() = R.font.ionicons_font
    override val characters: Map<String, Char> get() = emptyMap()
    override val mappingPrefix: String get() = "ion"
    override val fontName: String get() = "Ionicons"
    override val version: String get() = "0"
    override val iconCount: Int get() = 0
    override val icons: List<String> get() = emptyList()
    override val author: String get() = ""
    override val url: String get() = ""
    override val description: String get() = ""
    override val license: String get() = ""
    override val licenseUrl: String get() = ""
    override fun getIcon(key: String): IIcon = throw IllegalArgumentException("No Ionicons icon $key")
}
