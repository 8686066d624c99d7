// Stand-in for textspans.LineBreakSpan of an outside text-spans library that Maven Central/Google Maven do not serve.
package textspans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marker span for a line break: it changes no drawing state; its owner turns it into a newline.
 */
public class LineBreakSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {
    }
}
