// Stand-in for textspans.LineBreakSpan of a text-span helper library (not served by Maven Central
// or Google Maven): a marker span with no drawing of its own; TGHtmlTagHandler turns the range it
// marks into a line break.
package textspans;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class LineBreakSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint textPaint) {
    }
}
