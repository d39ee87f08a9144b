// Stand-in for the ads SDK's mediation debugger ad-unit model.
package com.applovin.impl.mediation.debugger.b.a;

public class a_2 {}
