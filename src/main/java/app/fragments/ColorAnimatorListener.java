/*
 * Tints a drawable along a straight path in HSV space while a ValueAnimator runs. On each frame
 * every channel becomes start plus the animated fraction times delta, and the color is applied
 * with DrawableCompat.setTint.
 */
package app.fragments;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The arrays are kept as passed, so the caller's own current array is overwritten on every
     * frame.
     */
    public final float[] currentHsv;
    public final float[] deltaHsv;
    public final float[] startHsv;
    public final Drawable target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float[] current = this.currentHsv;
        float[] start = this.startHsv;
        float[] delta = this.deltaHsv;
        Drawable drawable = this.target;
        // Example: hue start 0, delta 120, fraction 0.5 gives hue 60.
        current[0] = (valueAnimator.getAnimatedFraction() * delta[0]) + start[0];
        current[1] = (valueAnimator.getAnimatedFraction() * delta[1]) + start[1];
        current[2] = (valueAnimator.getAnimatedFraction() * delta[2]) + start[2];
        DrawableCompat.setTint(drawable, Color.HSVToColor(current));
    }

    public ColorAnimatorListener(float[] current, float[] start, float[] delta, Drawable drawable) {
        this.currentHsv = current;
        this.startHsv = start;
        this.deltaHsv = delta;
        this.target = drawable;
    }
}
