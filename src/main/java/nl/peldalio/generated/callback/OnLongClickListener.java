/*
 * Forwards a view's long click to a shared listener along with the source id set at construction.
 * The listener's boolean result is returned as whether the long click was consumed.
 */
package nl.peldalio.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener listener;
    final int sourceId;

    public OnLongClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(android.view.View param0) {
        return this.listener._internalCallbackOnLongClick(this.sourceId , param0);
    }

    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
    }
}
