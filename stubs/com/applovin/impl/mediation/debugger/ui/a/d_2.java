// Stand-in for the ads SDK's mediation debugger ad-units screen: its click and activity-created hooks (they open SDK screens; none exist here).
package com.applovin.impl.mediation.debugger.ui.a;

import java.util.List;

import com.applovin.impl.mediation.debugger.b.a.a_2;
import com.applovin.impl.sdk.o_2;

public class d_2 {
  public static void b(a_2 unit, o_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity activity) {}
  public static void c(d_2 screen, List units, o_2 sdk, com.applovin.impl.mediation.debugger.ui.d.a_2 adapter,
      com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {}
  public static void d(a_2 unit, o_2 sdk, com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity activity) {}
}
