/*
 * A span that swaps the paint's typeface for a given Typeface both when text is measured and when
 * it is drawn, so measured widths match what is painted. Style bits that the paint's current
 * typeface has and the new one lacks are simulated with fake bold or a skew. A null typeface
 * leaves the paint unchanged.
 */
package nl.peldalio.spans;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.NonNull;

/**
 * A TypefaceSpan that draws with a given Typeface (for example a font resource) instead of a font
 * family name; the style bits the typeface does not have itself are faked, as the framework does.
 */
public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface mTypeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        mTypeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        apply(textPaint, mTypeface);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
        apply(textPaint, mTypeface);
    }

    private static void apply(Paint paint, Typeface typeface) {
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // E.g. an old BOLD_ITALIC (3) with a new BOLD (1) gives 3 & ~1 = 2, so only italic is
        // faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
