package app.work;

import androidx.fragment.app.v_2;

/**
 * Adds nothing to its base class; it only gives it this name.
 */
public final class WorkFragment extends v_2 {
}
