/*
 * Sizes a frame layout to a fixed aspect ratio and can report downward swipes. The ratio and the
 * side taken from the parent come from XML attributes read at construction, and onMeasure derives
 * the other side from them. A swipe-down listener can be attached once, after which every touch
 * goes to the gesture detector before normal dispatch.
 */
package nl.peldalio.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GestureDetectorCompat;

import nl.peldalio.R;

/*
 * A custom frame layout to update its own size to adjust to aspect ratio
 */

public class VideoPlayerContainer extends FrameLayout {

    /**
     * The ratio is height over width: with WIDTH fixed, height equals width times numerator
     * divided by denominator.
     */
    private float aspectNumerator = 1.0f;
    private float aspectDenominator = 1.0f;
    private FixedAttribute fixedAttribute = FixedAttribute.WIDTH;

    /**
     * Without an AttributeSet the defaults stay in place, which is a square (1:1) with the width
     * fixed.
     */
    public VideoPlayerContainer(Context context) {
        super(context);
    }

    public VideoPlayerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public VideoPlayerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attributeSet) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.VideoPlayerContainer);
        // Values are read by their position in the styleable array. An int at position 0 other
        // than 0 or 1 makes fromId throw IllegalArgumentException.
        fixedAttribute = FixedAttribute.fromId(a.getInt(0, 0));
        aspectDenominator = a.getFloat(1, 1.0f);
        aspectNumerator = a.getFloat(2, 1.0f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (fixedAttribute == FixedAttribute.WIDTH) {
            // Example: a 1080 px width spec with numerator 9 and denominator 16 gives 607.5, which
            // is truncated to an exact height of 607 px. The parent's height spec is ignored.
            float h = width * (aspectNumerator / aspectDenominator);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) h, MeasureSpec.EXACTLY));
        } else {
            // The width follows from the height here: 607 × 16 / 9 ≈ 1079.1, which is cast down to
            // 1079 px.
            float w = height * (aspectDenominator / aspectNumerator);
            super.onMeasure(MeasureSpec.makeMeasureSpec((int) w, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private GestureDetectorCompat gestureDetector;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes and its return value is dropped, so children still receive
        // every event.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnSwipeDownListener(Context context, SwipeDownListener listener) {
        // Only the first listener is kept, and later calls return without replacing it.
        if (gestureDetector != null) {
            return;
        }
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2,
                                   float velocityX, float velocityY) {
                // deltaY is the start position minus the end position, so a downward finger gives
                // a negative value. For example, a start of 100 and an end of 300 give -200, which
                // passes the 150 px threshold and fires the listener.
                float deltaY = event1.getY() - event2.getY();
                float swipeThreshold = 150;
                if (swipeThreshold < Math.abs(deltaY) && deltaY <= 0) {
                    listener.onSwipeDown();
                    return true;
                }
                return false;
            }
        });
    }

    public interface SwipeDownListener {
        void onSwipeDown();
    }

    public enum FixedAttribute {
        HEIGHT(0), WIDTH(1);
        final int id;

        FixedAttribute(int id) {
            this.id = id;
        }

        /**
         * An unknown id throws instead of falling back to a default.
         */
        public static FixedAttribute fromId(int id) {
            for (FixedAttribute type : values()) {
                if (type.id == id) {
                    return type;
                }
            }
            throw new IllegalArgumentException();
        }
    }

}
