// Stand-in for the bundled media player's DRM session manager (holder of its reference).
package com.applovin.exoplayer2.d;

public interface h_2 {
    interface a_2 {
        void release();
    }
}
