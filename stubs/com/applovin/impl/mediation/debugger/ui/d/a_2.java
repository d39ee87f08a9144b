// Stand-in for the ads SDK's mediation debugger list adapter.
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {}
