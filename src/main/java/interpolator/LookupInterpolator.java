/*
 * Maps an animation fraction through an evenly spaced table of samples supplied by subclasses,
 * interpolating linearly between the two neighbouring samples. With 5 entries, step is 0.25, and
 * input 0.6 blends table[2] and table[3] with weight 0.4.
 */
package interpolator;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] table;
    public final float step;
    public LookupInterpolator(float[] table) {
        this.table = table;

        step = 1.0f / (this.table.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // The clamp keeps position+1 inside the table.
        int position = Math.min((int) (input * (table.length - 1)), table.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        return table[position] + weight * (table[position + 1] - table[position]);
    }
}
