// Stand-in for an ads SDK mediation debugger screen: its cell-click hook (opens a sub-screen in the SDK; no screens exist here).
package com.applovin.impl.mediation.debugger.ui.a;

public class c_2 {
  public static void a(c_2 screen, com.applovin.impl.sdk.o_2 sdk, com.applovin.impl.mediation.debugger.b.a.a_2 unit,
      com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, com.applovin.impl.mediation.debugger.ui.d.c_2 cell) {}
}
