// Stand-in for the ads SDK's activity lifecycle helper, holder of its activity-created callback type.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {
  public interface a_2 { void onActivityCreated(Activity activity); }
}
