/*
 * Fills the video-player binding from the inflated hierarchy and keeps the header description view
 * in step with a VideoPlayerViewModel. Setting the model registers it as local field 2. Each bind
 * pass then re-registers the model's defaultTextSize and blocks LiveData as local fields 0 and 1,
 * so a change in any of the three reaches onFieldChange, sets a dirty bit and leads to another
 * executeBindings. That pass reads the text size, text color and block list and hands them to
 * TGArticleDetailCustomBindings.setBlocks on the description view. Dirty bits are read and written
 * under the instance lock.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 25 come from view ids. Slots 0 (root) and 1 (header description) are missing
        // because those views are found by their tags, which is why the constructor clears exactly
        // those two tags.
        sViewsWithIds.put(R.id.video_player_video_container, 2);
        sViewsWithIds.put(R.id.agno_player_view, 3);
        sViewsWithIds.put(R.id.agno_mini_player, 4);
        sViewsWithIds.put(R.id.video_player_progress, 5);
        sViewsWithIds.put(R.id.paywall_background, 6);
        sViewsWithIds.put(R.id.paywall_layout, 7);
        sViewsWithIds.put(R.id.video_player_exit_imb, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.coordinator, 10);
        sViewsWithIds.put(R.id.video_player_header, 11);
        sViewsWithIds.put(R.id.video_info, 12);
        sViewsWithIds.put(R.id.video_player_disclaimer, 13);
        sViewsWithIds.put(R.id.video_player_header_title, 14);
        sViewsWithIds.put(R.id.video_player_header_timestamp, 15);
        sViewsWithIds.put(R.id.seperator, 16);
        sViewsWithIds.put(R.id.video_player_tags_title, 17);
        sViewsWithIds.put(R.id.video_player_tags_recyclerview, 18);
        sViewsWithIds.put(R.id.video_player_open_link_button, 19);
        sViewsWithIds.put(R.id.video_social, 20);
        sViewsWithIds.put(R.id.video_player_social, 21);
        sViewsWithIds.put(R.id.video_related_videos, 22);
        sViewsWithIds.put(R.id.video_player_recyclerview, 23);
        sViewsWithIds.put(R.id.video_player_loader, 24);
        sViewsWithIds.put(R.id.black_mist, 25);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots cover indices 0 to 25, the highest index cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared: 0 is the text-size LiveData, 1 the blocks LiveData and
        // 2 the view model, matching the cases in onFieldChange. Each cast pairs a slot with its
        // field; for example, slot 0 becomes constraintLayout and slot 1 becomes
        // videoPlayerHeaderDescription.
        super(bindingComponent, root, 3
                , (com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerMiniPlayerView) bindings[4]
                , (com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView) bindings[3]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (View) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
                , (View) bindings[6]
                , (nl.peldalio.detail.paywall.PaywallLayoutView) bindings[7]
                , (View) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageButton) bindings[8]
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.ImageButton) bindings[19]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (nl.peldalio.detail.share.SocialLayoutView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        );
        // Clears the lookup tags on the two views that were found by tag; setRootTag then marks
        // the root with this binding.
        this.constraintLayout.setTag(null);
        this.videoPlayerHeaderDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the flag-map entry with no source. Any set bit passes the 0xf test in
            // executeBindings, so this forces a full read and a setBlocks call even when no model
            // is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 96 is handled, and it is the same id that setViewModel announces. Any
        // other id returns false, so the caller learns that this binding did not take the
        // variable.
        if (96 == variableId) {
            setViewModel((nl.peldalio.videoplayer.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.videoplayer.VideoPlayerViewModel ViewModel) {
        // Moves the local field 2 observer onto the new model, so onChangeViewModel responds only
        // to the current model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as changed; notifyPropertyChanged then informs
            // observers of this binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration; an
        // unknown slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDefaultTextSize((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBlocks((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModel((nl.peldalio.videoplayer.VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDefaultTextSize(androidx.lifecycle.LiveData ViewModelDefaultTextSize, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that is the id the LiveData observer reports a value
        // change with.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBlocks(androidx.lifecycle.MutableLiveData ViewModelBlocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.videoplayer.VideoPlayerViewModel ViewModel, int fieldId) {
        // For the model, only fieldId 0 counts, so a notification that names a single property
        // does not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Float> viewModelDefaultTextSize = null;
        int viewModelTextViewTextColor = 0;
        androidx.lifecycle.LiveData viewModelBlocks = null;
        java.util.List viewModelBlocksGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultTextSizeGetValue = 0f;
        nl.peldalio.videoplayer.VideoPlayerViewModel viewModel = mViewModel;

        // Any of the four bits leads to a full re-read, because every value feeds the single
        // setBlocks call; with a null model all the locals keep their defaults.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.defaultTextSize
                    viewModelDefaultTextSize = viewModel.getDefaultTextSize();
                    // read viewModel.getTextViewTextColor(getRoot().getContext())
                    viewModelTextViewTextColor = viewModel.getTextViewTextColor(getRoot().getContext());
                    // read viewModel.blocks
                    viewModelBlocks = viewModel.getBlocks();
                }
            // Registering after each read moves the observers to whatever LiveData the model
            // returns now; a null value drops the observer on that slot.
            updateLiveDataRegistration(0, viewModelDefaultTextSize);
            updateLiveDataRegistration(1, viewModelBlocks);

                // A null LiveData or a null value leaves the list null, and setBlocks receives it
                // as is.
                if (viewModelBlocks != null) {
                    // read viewModel.blocks.getValue()
                    viewModelBlocksGetValue = (java.util.List) viewModelBlocks.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.defaultTextSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDefaultTextSize != null ? viewModelDefaultTextSize.getValue() : null);
        }
        // Example: with no model, safeUnbox(null) gives a size of 0f, the color stays 0 and blocks
        // stay null, and setBlocks still runs with those values.
        if ((dirtyFlags & 0xfL) != 0) {

            // Only the description view is bound here; the other arguments are fixed nulls and
            // false.
            nl.peldalio.detail.TGArticleDetailCustomBindings.setBlocks(this.videoPlayerHeaderDescription, null, androidxDatabindingViewDataBindingSafeUnboxViewModelDefaultTextSizeGetValue, false, viewModelBlocksGetValue, null, null, null, false, viewModelTextViewTextColor, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.defaultTextSize
        flag 1 (0x2L): viewModel.blocks
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
