/*
 * Concrete binding for the fullscreen video layout that wires a click on the close image to the
 * close handler. The first executeBindings after invalidateAll attaches mCallback1 to the
 * ImageView. Clicks arrive in _internalCallbackOnClick, which reads mCloseHandler at click time,
 * so replacing the handler later takes effect without reattaching the listener. setCloseHandler
 * stores the handler, sets bit 0x1, notifies property 12 and requests a rebind.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityFullscreenvideoActivityBindingImpl extends ActivityFullscreenvideoActivityBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The player views take slots 2 and 3, while the root (slot 0) and the close image (slot
        // 1) are found through their binding tags.
        sViewsWithIds.put(R.id.agno_player_view, 2);
        sViewsWithIds.put(R.id.agno_mini_player, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public ActivityFullscreenvideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityFullscreenvideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: the close handler is stored but never observed.
        super(bindingComponent, root, 0
            , (com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView) bindings[3]
            , (com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.theoActivityRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id passed to notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setCloseHandler((nl.peldalio.mediapager.TGVideoPlayerCloseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseHandler(@Nullable nl.peldalio.mediapager.TGVideoPlayerCloseHandler CloseHandler) {
        this.mCloseHandler = CloseHandler;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new handler triggers a pass that changes no
            // view; the click path picks up the handler directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only after a full invalidation, not on handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mCloseHandler
        nl.peldalio.mediapager.TGVideoPlayerCloseHandler mCloseHandler = this.mCloseHandler;


        // mCloseHandler.close()
        if (mCloseHandler != null) { mCloseHandler.close(); }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
