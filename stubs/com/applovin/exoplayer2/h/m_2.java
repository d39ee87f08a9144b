// Stand-in for the bundled media player's media load data.
package com.applovin.exoplayer2.h;

public class m_2 {}
