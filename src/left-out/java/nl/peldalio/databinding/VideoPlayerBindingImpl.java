/*
 * Binds the video player screen's views to a VideoPlayerViewModel and forwards binding work to two
 * included layouts, the paywall subscribe block and the social block. The static tables map layout
 * ids to slots in the bindings array, which the constructor reads to hand each view to the
 * superclass. Changes reach the class through setViewModel or the observers registered in
 * onFieldChange, which set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, reads the text size, text colour and blocks from the view model, and
 * pushes them into the header description through TGArticleDetailCustomBindings.setBlocks.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import nl.peldalio.BR;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 25 slots (indices 0 to 24). Slot 0 (the root) holds the paywall include at
        // index 3, and slot 2 holds the social include at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_video_paywall_subscribe"},
            new int[] {3},
            new int[] {nl.peldalio.R.layout.include_video_paywall_subscribe});
        sIncludes.setIncludes(2, 
            new String[] {"include_social"},
            new int[] {4},
            new int[] {nl.peldalio.R.layout.include_social});
        // Views with ids fill indices 5 to 24, so indices 0 to 4 are left for the root, the two
        // tagged layouts and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.video_player_video_container, 5);
        sViewsWithIds.put(nl.peldalio.R.id.agno_player_view, 6);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_thumb, 7);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_playicon, 8);
        sViewsWithIds.put(nl.peldalio.R.id.paywall_background, 9);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_exit_imb, 10);
        sViewsWithIds.put(nl.peldalio.R.id.barrier, 11);
        sViewsWithIds.put(nl.peldalio.R.id.coordinator, 12);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_header, 13);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_disclaimer, 14);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_header_title, 15);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_header_timestamp, 16);
        sViewsWithIds.put(nl.peldalio.R.id.seperator, 17);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_tags_title, 18);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_tags_recyclerview, 19);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_open_link_button, 20);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_bookmark, 21);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_recyclerview, 22);
        sViewsWithIds.put(nl.peldalio.R.id.video_player_loader, 23);
        sViewsWithIds.put(nl.peldalio.R.id.black_mist, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public VideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 25-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the local field ids 0 to 4 that onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.dratarel.agno.agnoplayer.player.ui.AgnoPlayerView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.view.View) bindings[9]
            , (nl.peldalio.databinding.IncludeVideoPaywallSubscribeBinding) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (nl.peldalio.databinding.IncludeSocialBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Tags on these views were only used to find them while mapping, so they are cleared
        // before binding starts.
        this.constraintLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootConstraintLayout.setTag(null);
        this.videoPlayerHeaderDescription.setTag(null);
        setRootTag(root);
        // This marks everything dirty and schedules the first bind, so the header is filled even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the field's all-ones start value. 0x20 is one of the
                // bits tested by the 0x3a mask in executeBindings, so it alone is enough to force
                // a full pass.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated too, because executeBindings only runs their pending
        // bindings rather than marking them dirty.
        paywallSubscribe.invalidateAll();
        videoPlayerSocial.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first. The includes are asked only when it has
            // none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (paywallSubscribe.hasPendingBindings()) {
            return true;
        }
        if (videoPlayerSocial.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 140 is the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable does
        // not belong to this layout.
        if (140 == variableId) {
            setViewModel((nl.peldalio.videoplayer.VideoPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.videoplayer.VideoPlayerViewModel ViewModel) {
        // Registering the view model as local field 4 routes its change notifications to
        // onViewModelChanged. Passing null removes the previous registration.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so that their LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        paywallSubscribe.setLifecycleOwner(lifecycleOwner);
        videoPlayerSocial.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration id: 0 and 2 are the includes, 1 and 3 are LiveData
        // registered in executeBindings, and 4 is the view model. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onSocialChanged((nl.peldalio.databinding.IncludeSocialBinding) object, fieldId);
            case 1 :
                return onTextSizeChanged((LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onPaywallSubscribeChanged((nl.peldalio.databinding.IncludeVideoPaywallSubscribeBinding) object, fieldId);
            case 3 :
                return onBlocksChanged((androidx.lifecycle.MutableLiveData<java.util.List<nl.peldalio.apollo.fragment.Article.IntroBlock>>) object, fieldId);
            case 4 :
                return onViewModelChanged((nl.peldalio.videoplayer.VideoPlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onSocialChanged(nl.peldalio.databinding.IncludeSocialBinding Social, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. A notification for a single field
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextSizeChanged(LiveData<java.lang.Float> TextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaywallSubscribeChanged(nl.peldalio.databinding.IncludeVideoPaywallSubscribeBinding PaywallSubscribe, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onBlocksChanged(androidx.lifecycle.MutableLiveData<java.util.List<nl.peldalio.apollo.fragment.Article.IntroBlock>> Blocks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(nl.peldalio.videoplayer.VideoPlayerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while binding
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float textSizeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> textSize = null;
        androidx.lifecycle.MutableLiveData<java.util.List<nl.peldalio.apollo.fragment.Article.IntroBlock>> viewModelBlocks = null;
        float textSizeUnboxed = 0f;
        nl.peldalio.videoplayer.VideoPlayerViewModel viewModel = mViewModel;
        int textViewTextColor = 0;
        java.util.List<nl.peldalio.apollo.fragment.Article.IntroBlock> viewModelBlocksGetValue = null;

        // 0x3a combines textSize (0x2), blocks (0x8), viewModel (0x10) and the invalidate-all bit
        // (0x20). For example, a social-only change (0x1) gives 0x3a & 0x1 = 0, so the header is
        // skipped but the includes are still bound below.
        if ((dirtyFlags & 0x3aL) != 0) {



                // With a null view model, textSize and blocks stay null and the colour stays 0.
                // Null LiveData then clears the registrations below.
                if (viewModel != null) {
                    // read viewModel.getDefaultTextSize()
                    textSize = viewModel.getDefaultTextSize();
                    // read viewModel.getTextViewTextColor(getRoot().getContext())
                    textViewTextColor = viewModel.getTextViewTextColor(getRoot().getContext());
                    // read viewModel.getBlocks()
                    viewModelBlocks = viewModel.getBlocks();
                }
                // Re-registering on every pass keeps the observers pointed at whatever LiveData
                // the current view model returns, so their updates set bits 0x2 and 0x8.
                updateLiveDataRegistration(1, textSize);
                updateLiveDataRegistration(3, viewModelBlocks);


                if (textSize != null) {
                    // read viewModel.getDefaultTextSize().getValue()
                    textSizeGetValue = textSize.getValue();
                }
                if (viewModelBlocks != null) {
                    // read viewModel.getBlocks().getValue()
                    viewModelBlocksGetValue = viewModelBlocks.getValue();
                }


                // read safeUnbox(viewModel.getDefaultTextSize().getValue())
                textSizeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(textSizeGetValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.setBlocks(this.videoPlayerHeaderDescription, null, textSizeUnboxed, false, viewModelBlocksGetValue, null, null, null, false, textViewTextColor, null);
        }
        // The includes run their own pending bindings after the header, whether or not this layout
        // had dirty bits.
        executeBindingsOn(paywallSubscribe);
        executeBindingsOn(videoPlayerSocial);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): social
        flag 1 (0x2L): textSize
        flag 2 (0x4L): paywallSubscribe
        flag 3 (0x8L): blocks
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
