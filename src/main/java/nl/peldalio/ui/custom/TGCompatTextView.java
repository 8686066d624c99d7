/*
 * A text view that measures like AppCompatTextView, except that TGUtils.getSuggestedMinHeight may
 * change the minimum height suggested while measuring. The three constructors only pass through to
 * the parent.
 */
package nl.peldalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import nl.peldalio.utils.TGUtils;

public class TGCompatTextView extends AppCompatTextView {
    public TGCompatTextView(Context context) {
        super(context);
    }

    public TGCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TGCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
         int suggestedMinHeight = super.getSuggestedMinimumHeight();
         // The helper receives both the view and the parent's value, so it can base its result on
         // either.
         return TGUtils.getSuggestedMinHeight(this, suggestedMinHeight);
    }

}
