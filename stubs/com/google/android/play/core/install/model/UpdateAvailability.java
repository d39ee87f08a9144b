// Stand-in for Play In-App Updates UpdateAvailability.
package com.google.android.play.core.install.model;

/**
 * The real class also defines UNKNOWN, which this stub lacks.
 */
public final class UpdateAvailability {
    public static final int UPDATE_NOT_AVAILABLE = 1, UPDATE_AVAILABLE = 2, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;
}
