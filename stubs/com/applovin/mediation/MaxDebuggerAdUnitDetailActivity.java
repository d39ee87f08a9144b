// Stand-in for the ads SDK's mediation debugger ad-unit detail screen.
package com.applovin.mediation;

public class MaxDebuggerAdUnitDetailActivity extends android.app.Activity {}
