/*
 * A ViewPager that refuses drag moves in one chosen direction. ACTION_DOWN records the start x.
 * Each ACTION_MOVE is classed as LEFT, RIGHT or, within a 10dp threshold, ALL, and it is dropped
 * when it matches the direction from setDesiredDirection; NONE drops every move. On ACTION_UP
 * after a drag past the threshold in that direction, the pager jumps back to the adapter's current
 * index.
 */
package nl.peldalio.onboarding_new;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import nl.peldalio.onboarding_new.pages.TGOnboardingPagerAdapter;
import nl.peldalio.utils.TGScreenSizeUtil;

public class TGLockableViewPager extends ViewPager {

    private float touchStartX = 0;
    private float swipeThreshold = TGScreenSizeUtil.convertDpToPixel(10);

    /**
     * Despite the name, moves classed the same as this value are refused; while it is null, no
     * move matches and all pass.
     */
    private SwipeDirection desiredDirection;
    private TGOnboardingPagerAdapter pagerAdapter;

    public TGLockableViewPager(@NonNull Context context) {
        super(context);
    }

    public TGLockableViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartX = ev.getX();
            // DOWN always reaches ViewPager so it can start tracking, whatever the lock.
            return super.onTouchEvent(ev);
        } else if (shouldAllowTouch(ev)) {
            boolean didConsumeSwipe = super.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                snapToCurrentPage(ev);
            }
            return didConsumeSwipe;
        } else {
            return false;
        }
    }

    private boolean shouldAllowTouch(MotionEvent ev) {
        int action = ev.getAction();
        if (action != MotionEvent.ACTION_MOVE) {
            return true;
        } else if (desiredDirection == SwipeDirection.NONE) {
            return false;
        }
        SwipeDirection currentDirection = computeDirection(ev);
        // Example: with RIGHT set, a finger 30dp right of the start is classed RIGHT and refused;
        // 5dp either way is classed ALL and passes.
        return desiredDirection != currentDirection;
    }

    private SwipeDirection computeDirection(MotionEvent ev) {
        float xOffset = ev.getX() - touchStartX;
        if (xOffset > swipeThreshold) {
            return SwipeDirection.RIGHT;
        } else if (xOffset < -swipeThreshold) {
            return SwipeDirection.LEFT;
        } else {
            return SwipeDirection.ALL;
        }
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        if (adapter instanceof TGOnboardingPagerAdapter) {
            pagerAdapter = (TGOnboardingPagerAdapter) adapter;
        }
        super.setAdapter(adapter);
    }

    public void setDesiredDirection(SwipeDirection direction) {
        desiredDirection = direction;
    }

    private void snapToCurrentPage(MotionEvent ev) {
        if (pagerAdapter != null) {
            float xOffset = ev.getX() - touchStartX;
            if (desiredDirection == SwipeDirection.RIGHT) {
                // Moves within the threshold still reached ViewPager, so the page may have shifted
                // a little; setCurrentItem returns it to the adapter's index.
                if (xOffset > 0 && Math.abs(xOffset) > swipeThreshold) {
                    setCurrentItem(pagerAdapter.getCurrentIndex());
                }
            } else if (desiredDirection == SwipeDirection.LEFT) {
                if (xOffset < 0 && Math.abs(xOffset) > swipeThreshold) {
                    setCurrentItem(pagerAdapter.getCurrentIndex());
                }
            }
        }
    }
}
