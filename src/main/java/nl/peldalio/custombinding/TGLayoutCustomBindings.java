/*
 * Binding adapters that write float sizes and margins into a view's existing layout params,
 * truncating them to whole pixels. Only the horizontal margin adapter converts from dp; the others
 * take the value as pixels.
 */
package nl.peldalio.custombinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import nl.peldalio.utils.TGScreenSizeUtil;

public class TGLayoutCustomBindings {

    @BindingAdapter("android:layout_width")
    public static void setLayoutWidth(View view, float width) {
        // Negative widths are ignored, so the width already in the layout params stays. The height
        // adapter has no such check and writes negative values through.
        if (width < 0) {
            return;
        }
        view.getLayoutParams().width = (int) width;
    }

    @BindingAdapter("android:layout_height")
    public static void setLayoutHeight(View view, float height) {
        view.getLayoutParams().height = (int) height;
    }

    @BindingAdapter("android:layout_marginLeft")
    public static void setLayoutMarginLeft(View view, float marginLeft) {
        // The cast throws ClassCastException when the view's params have no margin support; this
        // holds for every margin adapter here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = (int) marginLeft;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setLayoutMarginRight(View view, float marginRight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.rightMargin = (int) marginRight;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, float marginRight) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) marginRight;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_horizontalMargin")
    public static void setLayoutHorizontalMargin(View view, float margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The converted pixel value is truncated only after conversion, and the same result is
        // written to both the left and right margins.
        float pixels = TGScreenSizeUtil.convertDpToPixel(margin);
        params.leftMargin = params.rightMargin = (int) pixels;
        view.setLayoutParams(params);
    }
}
