// Stand-in for Play In-App Updates AppUpdateType.
package com.google.android.play.core.install.model;

/**
 * The real class also defines FLEXIBLE, which this stub lacks.
 */
public final class AppUpdateType {
    public static final int IMMEDIATE = 1;
}
