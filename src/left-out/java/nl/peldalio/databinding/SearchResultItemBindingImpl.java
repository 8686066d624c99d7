/*
 * Concrete binding for the search result item. It maps 7 view slots, two of them the included
 * label and timestamp bindings, and binds no variables of its own. Invalidation, pending checks
 * and the lifecycle owner are all passed on to the two included bindings. executeBindings only
 * clears its own flags and then runs any pending bindings of the includes in place.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;
import nl.peldalio.ui.custom.TGAspectRatioImageView;

public class SearchResultItemBindingImpl extends SearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root RelativeLayout. Its includes use slots 1 and 2 with the two layouts
        // listed. Four views with ids take slots 3 to 6, which the constructor casts in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_extra", "include_timestamp"},
            new int[] {1, 2},
            new int[] {R.layout.include_label_extra,
                R.layout.include_timestamp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_frame, 3);
        sViewsWithIds.put(R.id.thumb, 4);
        sViewsWithIds.put(R.id.video_icon, 5);
        sViewsWithIds.put(R.id.title, 6);
    }

    public SearchResultItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7, the slot count that the static tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the timestamp binding and field 1 the extra binding, as
        // onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (IncludeLabelExtraBinding) bindings[1]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (TGAspectRatioImageView) bindings[4]
            , (IncludeTimestampBinding) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            );
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, a bit that neither change handler sets, then invalidates both includes
                // so a full pass also rebinds them.
                mDirtyFlags = 0x4L;
        }
        extra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when either include still has work, even with its own
        // flags clear.
        if (extra.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, without storing or acting on the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so all three bindings share it.
        super.setLifecycleOwner(lifecycleOwner);
        extra.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification with field id 0 from either include sets that include's bit (0x1 for
        // timestamp, 0x2 for extra). Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onTimestampChanged((IncludeTimestampBinding) object, fieldId);
            case 1 :
                return onExtraChanged((IncludeLabelExtraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTimestampChanged(IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraChanged(IncludeLabelExtraBinding Extra, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view of this layout is set directly, so a pass clears the flags and then lets
        // executeBindingsOn run each include's pending bindings now.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(extra);
        executeBindingsOn(timestamp);
    }
}
