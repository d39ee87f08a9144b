// Stand-in for the bundled media player's Consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
