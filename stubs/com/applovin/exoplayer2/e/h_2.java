// Stand-in for the bundled media player's Extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
