/*
 * Shows two PDF pages side by side in one zoomable item, each backed by a page data holder, with a
 * placeholder child view per side that stays visible until its page is drawn. setPageData stores
 * the holders, rebuilds the placeholders and picks a layout. The layout then sets the content size
 * and fills leftArea and rightArea, which updateDrawMatrix intersects with the visible region to
 * update each holder and notify the listener. Both layout classes draw through the inherited
 * matrix and turn taps into page-local coordinates for the listener. Either side may have no page.
 */
package com.ixtazo.twipe_sdk.modules.reader_v4.view.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.shockwave.pdfium.util.SizeF;
import com.ixtazo.twipe_sdk.modules.reader_v4.util.MathUtils;
import com.ixtazo.twipe_sdk.modules.reader_v4.view.PdfViewerSettings;

public final class PdfDualPageView extends BasePdfPageView {
    /**
     * Each page's rectangle in content coordinates; only the active layout's getContentSize writes
     * them, and updateDrawMatrix and SeparatePagesLayout.handleTap read them.
     */
    public RectF leftArea = new RectF();
    public RectF rightArea = new RectF();

    /**
     * Placeholder children for each side, replaced on every refreshPlaceholders call; the layout's
     * draw hides one once its page has rendered.
     */
    public View leftView;
    public View rightView;

    public PdfPageDataHolder leftPage;
    public PdfPageDataHolder rightPage;
    /**
     * Null until chooseLayout first runs, which updateDrawMatrix, dispatchDraw, getBitmapSize and
     * onPhotoTap all guard against.
     */
    public PageLayout layout;

    public PdfDualPageView(Context context, PdfPageListener listener, PdfViewerSettings settings) {
        super(context, listener, settings);
    }
    /**
     * Holders get the shared listener, then the placeholders and layout are rebuilt for the new
     * pair before the attacher is updated; either argument may be null, as for the first dual
     * item, which has no left page.
     */
    public void setPageData(PdfPageDataHolder left, PdfPageDataHolder right) {
        leftPage = left;
        rightPage = right;
        if (left != null) {
            left.setListener(this.pdfPageDataHolderListener);
        }
        if (right != null) {
            right.setListener(this.pdfPageDataHolderListener);
        }
        refreshPlaceholders();
        chooseLayout();
        attacher.update();
    }
    public final void refreshPlaceholders() {
        // Clearing first keeps repeated binds from piling up children; a missing page gets an
        // empty view and a present one a logo.
        removeAllViews();
        if (leftPage == null) {
            leftView = addEmptyView();
        } else {
            leftView = addLogo();
        }
        if (rightPage == null) {
            rightView = addEmptyView();
        } else {
            rightView = addLogo();
        }
    }

    // Two pages of different sizes are centered separately; otherwise they share one side-by-side layout.
    public final void chooseLayout() {
        // Missing pages count as 0x0, so one missing page makes the sizes differ but still selects
        // the shared layout; only two present pages of unequal size choose the separate one, and
        // two missing pages fall through to shared.
        SizeF left = leftPage == null ? new SizeF(0, 0) : leftPage.getScreenAdjustedPageSize();
        SizeF right = rightPage == null ? new SizeF(0, 0) : rightPage.getScreenAdjustedPageSize();
        if (!left.equals(right)) {
            if (leftPage == null || rightPage == null) {
                // An existing layout of the wanted kind is kept because constructing either layout
                // resets the shared matrix, which would discard the current transform.
                if (layout instanceof SharedPagesLayout) {
                    return;
                }
                layout = new SharedPagesLayout();
                return;
            } else if (rightPage != null) {
                if (layout instanceof SeparatePagesLayout) {
                    return;
                }
                layout = new SeparatePagesLayout();
                return;
            }
        }
        if ((layout instanceof SharedPagesLayout)) {
            return;
        }
        layout = new SharedPagesLayout();
    }

    @Override
    public boolean isFunky() {
        // True only while the separate-pages layout is active.
        return layout instanceof SeparatePagesLayout;
    }

    @Override
    public void resetAndInvalidate() {
        // Page sizes may have changed since binding, so the layout is chosen again before the
        // attacher update and redraw.
        chooseLayout();
        attacher.update();
        invalidate();
    }

    @Override
    public final void updateDrawMatrix(Matrix drawMatrix, RectF visiblePdf) {
        super.updateDrawMatrix(drawMatrix, visiblePdf);
        // Without a layout the page areas have never been filled, so no holder is updated.
        if (layout == null) {
            return;
        }
        // Each visible part is the intersection of the visible region with that page's area, or
        // null when the side has no page.
        RectF leftAreaVisible = leftPage != null ? MathUtils.getIntersectionArea(visiblePdf, leftArea) : null;
        RectF rightAreaVisible = rightPage != null ? MathUtils.getIntersectionArea(visiblePdf, rightArea) : null;
        boolean isSomeAreaChanged = false;
        if (leftPage != null) {
            isSomeAreaChanged = updateHolderArea(drawMatrix, leftPage, leftArea, leftAreaVisible, rightAreaVisible);
        }
        if (rightPage != null) {
           // The call comes before the || so the right holder is still updated when the left one
           // already reported a change.
           isSomeAreaChanged = updateHolderArea(drawMatrix, rightPage, rightArea, rightAreaVisible, leftAreaVisible) || isSomeAreaChanged;
        }
        // Listeners hear about both pages together, and only when at least one holder reported
        // that its visible area changed.
        if (isSomeAreaChanged && listener != null) {
            listener.onRenderRangeChanged(leftPage, rightPage);
            listener.onAreaInViewChanged(leftPage, rightPage);
        }
    }

    /**
     * Returns the holder's own change flag; the percentage update uses the other page's visible
     * part when there is one, so the two pages sharing the view are weighed together, and
     * otherwise the single-argument form.
     */
    public static boolean updateHolderArea(Matrix drawMatrix, PdfPageDataHolder holder, RectF fullPage, RectF visible, RectF otherPageArea) {
        boolean isAreaChanged = holder.updateVisibleArea(visible, fullPage, drawMatrix);
        if (otherPageArea != null) {
            holder.updateViewContainsPagePercentage(visible, otherPageArea);
        } else {
            holder.updateViewContainsPagePercentage(visible);
        }
        return isAreaChanged;
    }

    /**
     * Drags and touch ends re-report the in-view area every time, whether or not updateDrawMatrix
     * saw a change.
     */
    @Override
    public void onPhotoDragged(float deltaX) {
        if (listener != null) {
            listener.onAreaInViewChanged(leftPage, rightPage);
        }
    }

    @Override
    public void onPhotoTouchEnded(float velocity) {
        if (listener != null) {
            listener.onAreaInViewChanged(leftPage, rightPage);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children, the placeholders, are drawn first and the pages are drawn over them.
        super.dispatchDraw(canvas);
        if (layout != null) {
            layout.draw(canvas);
        }
    }

    public PdfPageDataHolder getLeftPageData() {
        return leftPage;
    }

    public PdfPageDataHolder getRightPageData() {
        return rightPage;
    }

    @Override
    public SizeF getBitmapSize() {
        // Asking the layout for its size also refreshes leftArea and rightArea.
        return layout == null ? new SizeF(0, 0) : layout.getContentSize();
    }

    @Override
    public void onPhotoTap(BasePdfPageView sender, float x, float y) {
        // Tap coordinates are passed through unchanged; the layout decides which page, if any, was
        // hit.
        if (listener != null && layout != null) {
            layout.handleTap(x, y);
        }
    }

    @Override
    public void drawNormalizedPageGrid(Canvas canvas) {
        // Each page's full area is turned into an origin plus width and height for the grid.
        if (leftPage != null) {
            drawNormalizedGrid(leftPage.getFullPageArea().left, leftPage.getFullPageArea().top,
                    leftPage.getFullPageArea().right - leftPage.getFullPageArea().left,
                    leftPage.getFullPageArea().bottom - leftPage.getFullPageArea().top, canvas);
        }

        if (rightPage != null) {
            drawNormalizedGrid(rightPage.getFullPageArea().left, rightPage.getFullPageArea().top,
                    rightPage.getFullPageArea().right - rightPage.getFullPageArea().left,
                    rightPage.getFullPageArea().bottom - rightPage.getFullPageArea().top, canvas);
        }
    }

    /**
     * Strategy for placing the pair: content size, which also sets the page areas, plus tap
     * routing and drawing.
     */
    public interface PageLayout {
        SizeF getContentSize();

        void handleTap(float x, float y);

        void draw(Canvas canvas);
    }
    /**
     * Both pages sit in equal cells that take the larger width and the larger height of the two.
     */
    public class SharedPagesLayout implements PageLayout {
        public SharedPagesLayout() {
            matrix.reset();
        }

        @Override
        public SizeF getContentSize() {
            // Example: left 600x800 and right 500x900 give a 600x900 cell, leftArea (0,0,600,900),
            // rightArea (600,0,1200,900) and content 1200x900.
            SizeF leftPageSize = leftPage == null ? new SizeF(0, 0) : leftPage.getScreenAdjustedPageSize();
            SizeF rightPageSize = rightPage == null ? new SizeF(0, 0) : rightPage.getScreenAdjustedPageSize();
            float contentHeight = Math.max(leftPageSize.getHeight(), rightPageSize.getHeight());
            float contentWidth = Math.max(leftPageSize.getWidth(), rightPageSize.getWidth());
            leftArea.set(0, 0, contentWidth, contentHeight);
            rightArea.set(contentWidth, 0, 2 * contentWidth, contentHeight);
            return new SizeF(2 * contentWidth, contentHeight);
        }

        @Override
        public void handleTap(float x, float y) {
            // x is taken as a fraction of the whole content width, so each half is stretched back
            // to 0..1: x 0.3 becomes 0.6 on the left page and x 0.8 becomes 0.6 on the right; y is
            // unchanged, and x exactly 0.5 hits neither page.
            if (x < 0.5f && leftPage != null) {
                listener.onPdfPageTapped(leftPage.getPdfPageIndex(), new PointF(x * 2, y));
            } else if (x > 0.5f && rightPage != null) {
                listener.onPdfPageTapped(rightPage.getPdfPageIndex(), new PointF((x - 0.5f) * 2, y));
            }
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();
            canvas.concat(matrix);
            boolean leftDrawn = drawPage(canvas, 0, 0, leftPage);
            // The right page is offset by the left page's width, or by its own width when there is
            // no left page, which keeps it in the right cell because that cell then has the right
            // page's width.
            float leftWidth = 0;
            if (leftPage != null) {
                leftWidth = leftPage.getScreenAdjustedPageSize().getWidth();
            } else if (rightPage != null) {
                leftWidth = rightPage.getScreenAdjustedPageSize().getWidth();
            }
            boolean rightDrawn = drawPage(canvas, leftWidth, 0, rightPage);
            canvas.restore();
            // Each placeholder stays visible while its side drew nothing, including a side with no
            // page.
            setViewVisibility(leftView, !leftDrawn);
            setViewVisibility(rightView, !rightDrawn);
        }
    }

    /**
     * Uses the view's own size as content and centres the pair on the view's midpoint without
     * scaling either page to match the other.
     */
    public class SeparatePagesLayout implements PageLayout {
        public final RectF viewBounds = new RectF();
        public SeparatePagesLayout() {
            matrix.reset();
        }

        @Override
        public SizeF getContentSize() {
            // Example: a 1000x800 view with left 400x600 and right 300x500 gives leftArea
            // (100,100,500,700), ending at the centre line, and rightArea (500,150,800,650),
            // starting there; before the view is measured the size is 0x0.
            SizeF measuredSize = new SizeF(getWidth(), getHeight());
            float centerX = measuredSize.getWidth() / 2;
            float centerY = measuredSize.getHeight() / 2;
            SizeF left = leftPage == null ? new SizeF(0, 0) : leftPage.getScreenAdjustedPageSize();
            SizeF right = rightPage == null ? new SizeF(0, 0) : rightPage.getScreenAdjustedPageSize();
            leftArea.set(centerX - left.getWidth(), centerY - (left.getHeight()/2), centerX, centerY + (left.getHeight() / 2));
            rightArea.set(centerX, centerY - (right.getHeight()/2),
                    centerX + right.getWidth(),
                    centerY + (right.getHeight() / 2));
            // viewBounds is kept for handleTap, which needs the page areas in the same fractional
            // units as the tap.
            viewBounds.set(0,0,measuredSize.getWidth(), measuredSize.getHeight());
            return measuredSize;
        }

        @Override
        public void handleTap(float x, float y) {
            // Only a tap inside the chosen page's rectangle is reported, so taps on the margins
            // around a smaller page are dropped; the point is then re-expressed relative to that
            // rectangle.
            PointF normalized = new PointF(x, y);
            if (x < 0.5f && leftPage != null) {
                RectF normalizedArea = new RectF(leftArea);
                MathUtils.normalizeRectF(normalizedArea, viewBounds);
                if (normalizedArea.contains(x, y)) {
                    MathUtils.normalizePoint(normalized, normalizedArea);
                    listener.onPdfPageTapped(leftPage.getPdfPageIndex(), normalized);
                }
            } else if (x > 0.5f && rightPage != null) {
                RectF normalizedArea = new RectF(rightArea);
                MathUtils.normalizeRectF(normalizedArea, viewBounds);
                if (normalizedArea.contains(x, y)) {
                    MathUtils.normalizePoint(normalized, normalizedArea);
                    listener.onPdfPageTapped(rightPage.getPdfPageIndex(), normalized);
                }
            }
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.save();
            canvas.concat(matrix);
            // Unlike the shared layout, the placeholder of a side with no page is left as it is
            // here.
            if (leftPage != null) {
                boolean leftDrawn = drawPage(canvas, leftArea.left, leftArea.top, leftPage);
                setViewVisibility(leftView, !leftDrawn);
            }
            if (rightPage != null) {
                boolean rightDrawn = drawPage(canvas, rightArea.left, rightArea.top, rightPage);
                setViewVisibility(rightView, !rightDrawn);
            }
            canvas.restore();
        }
    }
}
