/*
 * Binds the latest-podcast teaser row by collecting view references only. It declares no variables
 * and no observed fields, so its dirty mask only records whether the initial pass has run. Seven
 * views are located by id through sViewsWithIds into slots 1 to 7, slot 0 is the ConstraintLayout
 * root, and the constructor hands them to the parent in the parent's parameter order.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.peldalio.R;

public class TeaserLatestPodcastRowBindingImpl extends TeaserLatestPodcastRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id sends its view to the given slot of the array mapBindings fills. For example,
        // R.id.title_text lands in slot 5, which the constructor casts to MaterialTextView.
        sViewsWithIds.put(R.id.teaser_thumb, 1);
        sViewsWithIds.put(R.id.latest_podcast_button, 2);
        sViewsWithIds.put(R.id.podcast_detail_media_label, 3);
        sViewsWithIds.put(R.id.label_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.media_button, 7);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public TeaserLatestPodcastRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings allocates 8 slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TeaserLatestPodcastRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (MaterialTextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so any nonzero mask means the initial
                // pass is still pending.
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
        // No view takes a bound value, so a pass only clears the mask, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
