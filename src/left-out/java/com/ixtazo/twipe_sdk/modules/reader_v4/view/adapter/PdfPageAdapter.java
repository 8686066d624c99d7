/*
 * Supplies the RecyclerView items of the PDF reader: one page per item, or a pair of pages per
 * item in dual-page mode. setPagesData builds one data holder per PDF page keyed by page index.
 * Binding hands the matching holders to a PdfPageView or PdfDualPageView after reporting the
 * holders that the recycled view used before as unused. Page views report back through
 * pageListener, which forwards to the adapter's listener, and the two mapping methods convert
 * between adapter positions and page indices using the same pairing as binding.
 */
package com.ixtazo.twipe_sdk.modules.reader_v4.view.adapter;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtazo.twipe_sdk.modules.reader_v4.listener.Callbacks;
import com.ixtazo.twipe_sdk.modules.reader_v4.model.Enrichment;
import com.ixtazo.twipe_sdk.modules.reader_v4.view.PdfViewerSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PdfPageAdapter extends RecyclerView.Adapter<PdfPageViewHolder> {
    /**
     * Keys are Integer page indices 0..count-1; a lookup outside that range yields null, which the
     * dual view shows as an empty side.
     */
    public final Map pageHolders = new HashMap();
    public PdfViewerSettings settings;
    public final PdfPageAdapterListener listener;


    public PdfPageAdapter(PdfViewerSettings settings, PdfPageAdapterListener listener) {
        setPdfViewerSettings(settings);
        this.listener = listener;
    }

    public PdfPageDataHolder getPdfPageDataHolderFor(int position) {
        return (PdfPageDataHolder)pageHolders.get(position);
    }


    /**
     * Shared by every page view this adapter creates; tap and area events are dropped when there
     * is no adapter listener, while onDraw returns the listener's result directly.
     */
    public BasePdfPageView.PdfPageListener pageListener = new BasePdfPageView.PdfPageListener() {


        public void onPdfPageTapped(int pageNumber, PointF view_Coordinates) {
            if (listener != null) {
                listener.onPdfPageTapped(pageNumber, view_Coordinates);
            }
        }


        public void onAreaInViewChanged(PdfPageDataHolder... dataHolders) {
            if (listener != null) {
                listener.onAreaInViewChanged(dataHolders);
            }
        }


        public void onRenderRangeChanged(PdfPageDataHolder... dataHolders) {
            if (listener != null) {
                listener.onRenderRangeChanged(dataHolders);
            }
        }


        public boolean onDraw(Canvas canvas, PdfPageDataHolder dataHolder, float normalizedX, float normalizedY) {
            return listener.onNeedToDrawOnPage(canvas, dataHolder, normalizedX, normalizedY);
        }
    };

    @NonNull
    @Override
    public PdfPageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 0 is a single page and anything else a dual page; -1 for both dimensions is
        // MATCH_PARENT.
        if (viewType == 0) {
            view = new PdfPageView(parent.getContext(), pageListener, settings);
        } else {
            view = new PdfDualPageView(parent.getContext(), pageListener, settings);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new PdfPageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PdfPageViewHolder holder, int position) {
        if(getItemViewType(position) == 0) {
            final PdfPageView view = (PdfPageView) holder.itemView;
            // A recycled view still holds its previous page, which is reported unused before the
            // new one is bound.
            if (listener != null && view.getPageData() != null) {
                listener.onPdfPageDataBecomeUnused(view.getPageData());
            }
            if (settings != null) {
                view.setSettings(settings.maxZoom, settings.midZoom, settings.minZoom, settings.doubleTapEnabled);
            }
            view.setPageData((PdfPageDataHolder) pageHolders.get(position));
            view.setTag(position);
        } else {
            // Item n shows pages 2n-1 and 2n, so item 0 asks for page -1, gets null and shows only
            // page 0 on the right, while item 2 shows pages 3 and 4.
            int pos = position * 2;
            final PdfDualPageView view = (PdfDualPageView) holder.itemView;

            if (listener != null) {
                if (view.getLeftPageData() != null) {
                    listener.onPdfPageDataBecomeUnused(view.getLeftPageData());
                }
                if (view.getRightPageData() != null) {
                    listener.onPdfPageDataBecomeUnused(view.getRightPageData());
                }
            }
            if (settings != null) {
                view.setSettings(settings.maxZoom, settings.midZoom, settings.minZoom, settings.doubleTapEnabled);
            }
            view.setPageData((PdfPageDataHolder) pageHolders.get(pos - 1), (PdfPageDataHolder) pageHolders.get(pos));
            view.setTag(position);

        }
    }

    public void setPagesData(int pagesCount, HashMap<Integer, ArrayList<Enrichment>> hotspots, Callbacks callbacks) {
        // settings must already be set because its part size and grid divider seed every holder; a
        // page with no entry in hotspots gets null enrichments.
        pageHolders.clear();
        for (int i = 0; i < pagesCount; i++) {
            PdfPageDataHolder pageDataHolder = new PdfPageDataHolder(i, settings.partSize, settings.gridScaleDivider, hotspots.get(i));
            pageDataHolder.setEnrichmentCallbacks(callbacks);
            pageHolders.put(i, pageDataHolder);
        }
        notifyDataSetChanged();
    }

    public void setPdfViewerSettings(PdfViewerSettings settings) {
        this.settings = settings;
        // Page views read the settings on bind, so every item is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra item holds the lone first page: 5 pages give 3 items (0), (1,2) and (3,4), and
        // 4 pages give 3 items with page 3 alone in the last.
        if (settings.dualPageMode) {
            return (pageHolders.size() / 2) + 1;
        }
        return pageHolders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All items share one type, decided only by the current mode.
        return settings.dualPageMode ? 1 : 0;
    }

    public int[] mapAdapterIndexToPdfPageIndex(int adapterPosition) {
        if (settings.dualPageMode) {
            // Follows the pairing in onBindViewHolder: with 4 pages item 1 gives {1,2} and item 2
            // gives {3}, because page 4 does not exist.
            if (adapterPosition == 0) {
                return new int[] {0};
            } else {
                int position = adapterPosition * 2;
                if (position < pageHolders.size()) {
                    return new int[]{position - 1, position};
                }
                return new int[]{position - 1};
            }
        }
        return new int[] {adapterPosition};
    }

    public int mapPdfPageIndexToAdapterIndex(int pageIndex) {
        int pos;
        if (settings.dualPageMode) {
            // Odd pages round up into the item after them: page 3 gives 1+1=2, page 4 gives 2+0=2,
            // and page 0 gives item 0.
            pos = pageIndex / 2;
            pos+= pageIndex % 2;
        } else {
            pos = pageIndex;
        }
        return pos;
    }


    /**
     * Receives the events of every page view, plus notice when a holder leaves a recycled view.
     */
    public interface PdfPageAdapterListener {
        void onRenderRangeChanged(PdfPageDataHolder... pageDataHolders);
        void onPdfPageDataBecomeUnused(PdfPageDataHolder dataHolder);
        void onPdfPageTapped(int pageNumber, PointF viewPoint);
        void onAreaInViewChanged(PdfPageDataHolder... photos);
        boolean onNeedToDrawOnPage(Canvas canvas, PdfPageDataHolder pageDataHolder, float normalizedX, float normalizedY);
    }
}
