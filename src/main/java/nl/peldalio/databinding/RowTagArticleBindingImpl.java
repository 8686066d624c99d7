/*
 * Holds the views of a tag article row, filled in one mapping pass over the inflated layout,
 * together with a nested timestamp binding. The row has no expressions of its own. Its dirty flags
 * only record a full invalidation (0x2) or a change in the timestamp binding (0x1), and each bind
 * pass clears them and then runs the timestamp binding. Invalidation, pending checks and the
 * lifecycle owner are passed on to that nested binding.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowTagArticleBindingImpl extends RowTagArticleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the include_timestamp layout sits inside the view in slot 1, and its
        // binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_timestamp"},
            new int[] {2},
            new int[] {nl.peldalio.R.layout.include_timestamp});
        // Views that have ids but no bound expressions go to slots 3 to 6, which the second
        // constructor reads by these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.image_frame, 3);
        sViewsWithIds.put(nl.peldalio.R.id.teaser_thumb, 4);
        sViewsWithIds.put(nl.peldalio.R.id.video_play_icon, 5);
        sViewsWithIds.put(nl.peldalio.R.id.title_text, 6);
    }
    // dirty flag
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout tagContainer;

    public RowTagArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RowTagArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the included timestamp, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[4]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.mainFrame.setTag(null);
        this.tagContainer = (android.widget.LinearLayout) bindings[1];
        this.tagContainer.setTag(null);
        // Makes this row the containing binding of the timestamp, so rebind requests from the
        // timestamp are routed through this row.
        setContainedBinding(this.timestamp);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included timestamp counts as pending for the whole row, even when
        // this row's own flags are 0.
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding TimestampObj, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Flags are reset before the timestamp runs its bindings; nothing of the row itself is
        // evaluated.
        executeBindingsOn(timestamp);
    }
}
