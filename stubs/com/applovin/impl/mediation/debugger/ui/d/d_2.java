// Stand-in for the ads SDK's mediation debugger list view, holder of its cell-click listener type.
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
  public interface a_2 { void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 adapter, c_2 cell); }
}
