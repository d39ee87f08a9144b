// Stand-in for Play In-App Updates AppUpdateInfo.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int availability;

    AppUpdateInfo(int availability) { this.availability = availability; }
    public int updateAvailability() { return availability; }
    /**
     * Always false in this stub, whereas the real answer depends on the update offered.
     */
    public boolean isUpdateTypeAllowed(int type) { return false; }
}
