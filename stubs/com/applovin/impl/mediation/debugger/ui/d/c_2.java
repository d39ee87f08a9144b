// Stand-in for the ads SDK's mediation debugger list cell.
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {}
