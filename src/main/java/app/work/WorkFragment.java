/*
 * An AdListener subclass that overrides nothing, so every ad callback keeps AdListener's default
 * behavior.
 */
package app.work;

import com.google.android.gms.ads.AdListener;

public final class WorkFragment extends AdListener {
}
