/*
 * Adapts the platform checked-change callback into one listener method that also receives a fixed
 * source id. This lets a single listener serve several views and tell them apart by the id given
 * at construction.
 */
package nl.peldalio.generated.callback;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton param0, boolean param1) {
        this.listener._internalCallbackOnCheckedChanged(this.sourceId , param0, param1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
