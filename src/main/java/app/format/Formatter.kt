/*
 * Picks the unit by 1024-based thresholds and passes the fractional value to the string resource.
 * For example, 1536 bytes gives 1.5 to bytes_kb, and any count below 1024 is passed whole.
 */
package app.format

import android.content.res.Resources
import com.obrorex.indianvpn.R

/** Byte counts as the traffic figures show them (B, KB, MB, GB). */
object Formatter {
    fun formatBytes(bytes: Long, res: Resources): String = when {
        bytes < 1024 -> res.getString(R.string.bytes_b, bytes)
        bytes < 1024 * 1024 -> res.getString(R.string.bytes_kb, bytes / 1024.0)
        bytes < 1024 * 1024 * 1024 -> res.getString(R.string.bytes_mb, bytes / (1024.0 * 1024))
        else -> res.getString(R.string.bytes_gb, bytes / (1024.0 * 1024 * 1024))
    }
}
