/*
 * Maps the expanded player layout's eleven id'd views and its root FrameLayout into fields, and
 * otherwise binds nothing: it has no variables, observed fields or binding expressions. The
 * dirty-flag methods exist only so the framework can schedule and clear an empty pass.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityExpandedPlayerBindingImpl extends ActivityExpandedPlayerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eleven ids take slots 1 to 11; the root is not listed and comes back in slot 0.
        sViewsWithIds.put(R.id.player_container, 1);
        sViewsWithIds.put(R.id.podcast_image, 2);
        sViewsWithIds.put(R.id.progress_seekbar, 3);
        sViewsWithIds.put(R.id.current_progress, 4);
        sViewsWithIds.put(R.id.duration_left, 5);
        sViewsWithIds.put(R.id.podcast_title, 6);
        sViewsWithIds.put(R.id.podcast_subtitle, 7);
        sViewsWithIds.put(R.id.rewind_button, 8);
        sViewsWithIds.put(R.id.play_pause_button, 9);
        sViewsWithIds.put(R.id.fast_forward_button, 10);
        sViewsWithIds.put(R.id.player_minimize_button, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityExpandedPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityExpandedPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the first
        // argument is slot 4 (current_progress) and the third is slot 10 (fast_forward_button).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (nl.peldalio.podcasts.views.PlayPauseButtonView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; setting it makes hasPendingBindings true until the next
                // pass.
                mDirtyFlags = 0x1L;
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
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view here has a binding expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
