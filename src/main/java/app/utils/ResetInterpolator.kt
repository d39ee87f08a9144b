/*
 * Maps every input fraction to 0; at input 0.5 or 1.0 the animator still evaluates the start
 * value.
 */
package app.utils

import android.animation.TimeInterpolator

/** Holds every animated value at its start, so a zero-length run puts the animation back in place. */
class ResetInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = 0f
}
