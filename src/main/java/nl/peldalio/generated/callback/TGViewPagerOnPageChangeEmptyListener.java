/*
 * Overrides only onPageSelected of the utils listener; every other page callback keeps the
 * superclass behaviour.
 */
package nl.peldalio.generated.callback;

/**
 * Callback for nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener: the selected page goes to
 * the shared listener, tagged with sourceId.
 */
public final class TGViewPagerOnPageChangeEmptyListener extends nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener {
    final Listener mListener;
    final int mSourceId;

    public TGViewPagerOnPageChangeEmptyListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onPageSelected(int callbackArg_0) {
        // Passes the pager's selected position on unchanged, together with the fixed sourceId
        // given at construction, so one Listener can tell several pagers apart.
        mListener._internalCallbackOnPageSelected(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0);
    }
}
