// Stand-in for the bundled media player's event flags set.
package com.applovin.exoplayer2.l;

public class m_2 {}
