/*
 * Connects a TGPodcastProgramDetailViewModel to the podcast detail layout and turns its error
 * state into a message shown on the root view. onFieldChange records changes as bits in
 * mDirtyFlags: 0x1 for the included progress binding, 0x2 for a new or wholly changed model, 0x4
 * and 0x8 for model fields 25 and 26, and 0x10 from invalidateAll. executeBindings takes and
 * clears those bits, re-reads errorMessage and errorCode only when a bit in 0x1e is set, and then
 * runs the included progress binding.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class ActivityPodcastProgramDetailBindingImpl extends ActivityPodcastProgramDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the ten-slot array receives the custom_progress_indicator binding included
        // under the root at slot 0, and the views with ids take slots 2 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_progress_indicator"},
            new int[] {1},
            new int[] {R.layout.custom_progress_indicator});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.podcast_detail_nested_scrollview, 2);
        sViewsWithIds.put(R.id.podcast_detail_media_label, 3);
        sViewsWithIds.put(R.id.podcast_detail_header_title, 4);
        sViewsWithIds.put(R.id.podcast_detail_header_text, 5);
        sViewsWithIds.put(R.id.divider_description_bottom, 6);
        sViewsWithIds.put(R.id.detail_player_container, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.mini_player_container, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPodcastProgramDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPodcastProgramDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the progress binding and 1 for the view model, matching the
        // switch in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.view.View) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (nl.peldalio.ui.custom.TGNestedScrollView) bindings[2]
            , (nl.peldalio.databinding.CustomProgressIndicatorBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the progress binding, whose bindings are then run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 lies inside the 0x1e mask, so the next pass
                // re-reads the model whatever else was pending.
                mDirtyFlags = 0x10L;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the only id accepted, and any other id returns false and changes nothing.
        if (96 == variableId) {
            setViewModel((nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel ViewModel) {
        // Moves the observer in slot 1 from the previous model to this one before storing it, so
        // the old model's notifications no longer mark this binding dirty.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that id 96 changed, then schedules a pass.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        progress.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((nl.peldalio.databinding.CustomProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(nl.peldalio.databinding.CustomProgressIndicatorBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed and gets the same bit as a new model; ids 25 and
        // 26 each set their own bit, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        nl.peldalio.podcasts.ui.TGPodcastProgramDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1eL) != 0) {



                // With no model the message stays null and the code stays 0, and these defaults
                // are still passed on below.
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
        }
        // Example: field 26 fires and sets 0x8, and 0x8 & 0x1e is nonzero, so the message is shown
        // again; a progress-only change sets 0x1, which misses the mask, so only the include is
        // rerun.
        if ((dirtyFlags & 0x1eL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        executeBindingsOn(progress);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
