// Stand-in for Google Mobile Ads InitializationStatus (no mediation adapters here).
package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * The map values are Object in this stub, whereas the real map holds AdapterStatus values.
 */
public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
