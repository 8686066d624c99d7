/*
 * A LinearLayout that holds one inflated error text and switches it between shown and collapsed;
 * showError writes the message and makes the view visible, while hideError sets it GONE so it no
 * longer takes layout space.
 */
package nl.lantabex.nativelogin.nativelogin.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import nl.lantabex.nativelogin.nativelogin.R;

public class MijnMediaErrorUI extends LinearLayout {

    private TextView errorText;

    /**
     * Inflates the layout and assigns errorText, which showError fills. The context-only
     * constructor comes through here too.
     */
    public MijnMediaErrorUI(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout params on the XML root are ignored, so addView gives the
        // child this LinearLayout's default params.
        final View inflated = inflater.inflate(R.layout.mijnmedia_error_text, null, false);
        addView(inflated);
        // The layout must contain textViewError, or showError has no view to write into.
        errorText = inflated.findViewById(R.id.textViewError);
    }

    public MijnMediaErrorUI(Context context) {
        this(context, null);
    }

    public void hideError() {
        setVisibility(GONE);
        invalidate();
        requestLayout();
    }

    /**
     * Only VISIBLE counts, so an INVISIBLE view also reports false.
     */
    public boolean isErrorVisible () {
        return getVisibility() == VISIBLE;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void showError(String message) {
        // The text is set before the view is made visible, so it never appears with the previous
        // message.
        errorText.setText(message);
        setVisibility(VISIBLE);
        invalidate();
        requestLayout();
    }
}
