// Stand-in for Remote Config's ConfigFetchHandler (obfuscated).
package com.google.firebase.remoteconfig.internal;

public class a_2 {
    public static int[] j = new int[0];
    public b_2 g;
}
