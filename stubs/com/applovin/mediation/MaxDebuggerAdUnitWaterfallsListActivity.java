// Stand-in for the ads SDK's mediation debugger waterfalls screen.
package com.applovin.mediation;

public class MaxDebuggerAdUnitWaterfallsListActivity extends android.app.Activity {}
