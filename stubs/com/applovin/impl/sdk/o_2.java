// Stand-in for the ads SDK's core instance type.
package com.applovin.impl.sdk;

public class o_2 {}
