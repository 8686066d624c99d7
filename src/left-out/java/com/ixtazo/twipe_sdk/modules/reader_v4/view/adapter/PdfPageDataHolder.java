package com.ixtazo.twipe_sdk.modules.reader_v4.view.adapter;

import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shockwave.pdfium.util.SizeF;
import com.ixtazo.twipe_sdk.modules.reader_v4.listener.Callbacks;
import com.ixtazo.twipe_sdk.modules.reader_v4.listener.VisibleAreaChangedEvent;
import com.ixtazo.twipe_sdk.modules.reader_v4.model.Enrichment;
import com.ixtazo.twipe_sdk.modules.reader_v4.model.RenderRange;
import com.ixtazo.twipe_sdk.modules.reader_v4.util.MathUtils;

import java.util.ArrayList;

public final class PdfPageDataHolder
{
    // Listener notified when the page size changes.
    public interface PdfPageDataHolderListener
    {
        void onSizeChanged();
    }

    // PDF page index (zero-based).
    public final int pdfPageIndex;
    // Page size in screen pixels.
    public SizeF pageSize = new SizeF(0, 0);
    // Current render scale applied to the page.
    public float scale = 1.0f;
    // Render range describing which cells of the grid are needed.
    // Computed from visible area, zoom, and cell size.
    public final RenderRange renderRange;
    // Size in pixels of the squared cells used for grid calculations.
    public final int cellSize;
    // The Zoom base (100%)
    public final int zoomBase;
    // enrichments
    public final ArrayList<Enrichment> enrichments;

    // Full page area in the grid
    public final RectF fullPageArea = new RectF();
    // Visible part of the page currently rendered onto the View.
    public final RectF visibleArea = new RectF();
    // Visible part normalized into [0..1] coordinates relative to the page.
    // Used to compute the render range
    public final RectF visibleAreaNormalized = new RectF(0, 0, 1, 1);
    // Listener notified when page-size changes.
    public PdfPageDataHolderListener listener;

    // Percentage of the view occupied by this page.
    public float viewContainsPagePercentage = 0.0f;

    // True when page should maximize width rather than center.
    public boolean maximizeWidth = false;

    public PdfPageDataHolder(int pageIndex, int cellSize, int base)
    {
        this(pageIndex, cellSize, base, null);
    }

    public PdfPageDataHolder(int pageIndex, int cellSize, int base, @Nullable ArrayList<Enrichment> enrichments)
    {
        this.pdfPageIndex = pageIndex;
        this.cellSize = cellSize;
        this.renderRange = new RenderRange(pageIndex);
        this.zoomBase = base;
        // A null list is replaced by an empty one, so enrichments is never null and
        // setEnrichmentCallbacks can loop without a check.
        this.enrichments = enrichments != null ? enrichments : new ArrayList<>();
    }

    // Return the list of enrichments
    public ArrayList<Enrichment> getEnrichments() {
        return this.enrichments;
    }

    // Return the complete page area on the whole PDF grid
    public RectF getFullPageArea()
    {
        return this.fullPageArea;
    }

    // Return the page index in the PDF
    public int getPdfPageIndex()
    {
        return this.pdfPageIndex;
    }

    // Get the current scale for rendering the page
    public float getScale() {
        return this.scale;
    }

    public SizeF getScreenAdjustedPageSize()
    {
        return this.pageSize;
    }

    // Return the percentage of the view the page have
    public float getViewContainsPagePercentage() {
        return this.viewContainsPagePercentage;
    }

    // Return the visible area of the page
    public RectF getVisibleArea() {
        // The returned rects are the held instances, updated in place by updateVisibleArea.
        // Callers see later changes, and writes to them alter this holder.
        return this.visibleArea;
    }

    // Return the visible area normalized between 0 and 1 of the page
    public RectF getVisibleAreaNormalized() {
        return this.visibleAreaNormalized;
    }

    public boolean shouldMaximizeWidth()
    {
        return this.maximizeWidth;
    }

    public void setListener(PdfPageDataHolderListener listener)
    {
        this.listener = listener;
    }

    /**
     * Update the page size.
     * Page size will be computed to fit container size depending on parameters.
     * If size changed, listener.onSizeChanged is called
     */
    public void setPageSize(SizeF page, float containerWidth, float containerHeight, boolean preferToMaximizeWidth)
    {
        SizeF newSize = preferToMaximizeWidth ?
                fitWidthSize(page, containerWidth, containerHeight) : fitSize(page, containerWidth, containerHeight);
        this.maximizeWidth = preferToMaximizeWidth;
        // maximizeWidth is stored even when the size is unchanged. The grid is recomputed and the
        // listener notified only on a real size change.
        if (!this.pageSize.equals(newSize))
        {
            this.pageSize = newSize;
            // the page size was changed, update the renderRange
            updateRenderRange(null);
            if (this.listener != null)
                this.listener.onSizeChanged();
        }
    }

    /**
     * Fit a page into a screen while maintaining aspect ratio.
     * If pageSize height or width is 0, an empty size is returned.
     *
     * @param pageSize
     *         Page size, should be larger than 0.
     * @param maxWidth
     *         Maximum width, should be larger than 0.
     * @param maxHeight
     *         Maximum height, should be larger than 0.
     *
     * @return Fitted size.
     */
    public static SizeF fitSize(@NonNull SizeF pageSize, float maxWidth, float maxHeight)
    {
        if (pageSize.getHeight() == 0 || pageSize.getWidth() == 0)
        {
            return new SizeF(0, 0);
        }

        // Scale so that both dimensions fit
        final float scale = Math.min(maxWidth / pageSize.getWidth(), maxHeight / pageSize.getHeight());
        return new SizeF(pageSize.getWidth() * scale, pageSize.getHeight() * scale);
    }

    /**
     * Fit the width of a page into a screen while maintaining aspect ratio.
     * We want to fit the width so it will possibly overflow the max height
     * If pageSize height or width is 0, an empty size is returned.
     *
     * @param pageSize
     *         Page size, should be larger than 0.
     * @param maxWidth
     *         Maximum width, should be larger than 0.
     * @param maxHeight
     *         Not Used
     *
     * @return Fitted size.
     */
    public static SizeF fitWidthSize(@NonNull SizeF pageSize, float maxWidth, float maxHeight)
    {
        if (pageSize.getHeight() == 0 || pageSize.getWidth() == 0)
        {
            return new SizeF(0, 0);
        }

        // Fit the page to the width
        final float scale = maxWidth / pageSize.getWidth();
        return new SizeF(pageSize.getWidth() * scale, pageSize.getHeight() * scale);
    }

    /**
     * Check if enrichments should be drawn
     * according to the page display state
     */
    public boolean shouldDrawEnrichments()
    {
        // The 0.99 threshold tolerates rounding in the normalized rect, so a page seen almost
        // entirely still counts as fully visible.
        if (maximizeWidth)
        {
            // Simple case. The page is taking the whole window width
            // Just checking we see all the width is enough.
            return this.visibleAreaNormalized.width() >= 0.99f;
        }
        else
        {
            // Center scale case. The whole page is taking the window
            // We must check we see the whole page area.
            // Is visible area >= full page area 99% of the page
            return (this.visibleAreaNormalized.height() * this.visibleAreaNormalized.width()) >= 0.99f;
        }
    }

    // Update the percentage of the view the page contains
    public void updateViewContainsPagePercentage(RectF thisViewport, RectF... allViewport)
    {
        float thisViewportSurface = thisViewport.width() * thisViewport.height();
        if (allViewport.length == 0)
        {
            // With no other viewports, the page owns the whole view whenever its own viewport is
            // non-empty.
            this.viewContainsPagePercentage = (thisViewportSurface > 0.0f) ? 1.0f : 0.0f;
        }
        else
        {
            float totalSurface = thisViewportSurface;
            for (RectF rectF : allViewport)
            {
                totalSurface += rectF.width() * rectF.height();
            }
            // The share is this surface over the sum of all surfaces. 100 against others totalling
            // 300 gives 0.25. If every viewport is empty, this is 0/0 and the result is NaN.
            this.viewContainsPagePercentage = thisViewportSurface / totalSurface;
        }
    }

    /**
     * Updates the visible part on the page
     */
    public boolean updateVisibleArea(@NonNull RectF visibleArea, @NonNull RectF fullPageArea, @Nullable Matrix rotation)
    {
        // Update the visible & full areas
        this.visibleArea.set(visibleArea);
        this.fullPageArea.set(fullPageArea);

        // Normalize this visibleArea against the page size. This will facilitate calculations later.
        this.visibleAreaNormalized.set(visibleArea);
        MathUtils.normalizeRectF(this.visibleAreaNormalized, fullPageArea);
        return updateRenderRange(rotation);
    }

    public final boolean updateRenderRange(@Nullable Matrix rotation)
    {
        // A null rotation keeps the last scale. setPageSize relies on this to recompute the grid
        // for a new size without a new matrix.
        if (rotation != null)
        {
            updateScale(rotation);
        }

        // scale is a float, so this division is not integer division even though zoomBase is an
        // int.
        float coefficient = scale / this.zoomBase; // 100% = 1f, 200% = 2f ...

        // Cell counts come from the page size at the current zoom. With page width 1000, scale
        // 1.5, zoomBase 1 and cellSize 256, the width is 1500/256 = 5.86, which rounds up to 6
        // cells.
        int nbCellsHorizontal = (int) Math.ceil(getPageWidth() * coefficient / cellSize);
        int nbCellsVertical = (int) Math.ceil(getPageHeight() * coefficient / cellSize);

        // Round up to the next perfect square
        int pdfiumNumSubdivisionsHorizontal = (int) Math.pow(Math.ceil(Math.sqrt(nbCellsHorizontal)), 2d);
        int pdfiumNumSubdivisionsVertical = (int) Math.pow(Math.ceil(Math.sqrt(nbCellsVertical)), 2d);

        // The number of the first col which is visible
        int startCol = Math.min((int) Math.floor(visibleAreaNormalized.left * pdfiumNumSubdivisionsHorizontal),
                pdfiumNumSubdivisionsHorizontal - 1);

        // A normalized edge of exactly 1.0 would give floor(1.0 * n) = n, one past the last
        // column. The clamp keeps it at n - 1.
        int endCol = Math.min((int) Math.floor(visibleAreaNormalized.right * pdfiumNumSubdivisionsHorizontal),
                pdfiumNumSubdivisionsHorizontal - 1);

        // The number of the first row which is visible
        int startRow = Math.min((int) Math.floor(visibleAreaNormalized.top * pdfiumNumSubdivisionsVertical),
                pdfiumNumSubdivisionsVertical - 1);

        int endRow = Math.min((int) Math.floor(visibleAreaNormalized.bottom * pdfiumNumSubdivisionsVertical),
                pdfiumNumSubdivisionsVertical - 1);


        // try update the render area (will return true if differ from previous state)
        return renderRange.update(pdfiumNumSubdivisionsHorizontal, pdfiumNumSubdivisionsVertical, startCol, startRow,
                endCol, endRow);
    }

    public final void updateScale(Matrix rotation)
    {
        // Only the horizontal scale entry is read, so vertical zoom is taken to equal horizontal
        // zoom.
        float[] values = new float[9];
        rotation.getValues(values);
        this.scale = values[Matrix.MSCALE_X];
    }

    public float getPageHeight()
    {
        return pageSize.getHeight();
    }

    public float getPageWidth()
    {
        return pageSize.getWidth();
    }

    @NonNull
    public RenderRange getRenderRange()
    {
        // A new RenderRange is returned on each call, so callers cannot replace the held instance
        // that updateRenderRange compares against.
        return new RenderRange(this.renderRange);
    }

    public int getTotalNbCellsInGrid()
    {
        return this.renderRange.getTotalNbCells();
    }

    public int getTotalNbCellsToRender()
    {
        return this.renderRange.getTotalNbCellsToRender();
    }

    // Return the visible fraction of the page surface
    public float getVisibleAreaPercentage()
    {
        return this.visibleAreaNormalized.width() * this.visibleAreaNormalized.height();
    }

    // Return the current visible part of the page
    public VisibleAreaChangedEvent.VisiblePart getVisiblePart()
    {
        return new VisibleAreaChangedEvent.VisiblePart(this);
    }

    // Set the callbacks for the enrichments
    public void setEnrichmentCallbacks(Callbacks callbacks) {
        for (Enrichment e : enrichments) {
            e.setCallbacks(callbacks);
        }
    }
}
