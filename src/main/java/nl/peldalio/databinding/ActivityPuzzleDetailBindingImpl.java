/*
 * Connects a TGPuzzleDetailViewModel to the puzzle detail layout, feeding its fast news articles
 * into a list and its error state into a message on the root. onFieldChange turns notifications
 * into bits of mDirtyFlags: 0x1 and 0x2 for the two included bindings, 0x4 for a new or wholly
 * changed model, 0x8, 0x10 and 0x20 for model fields 25, 26 and 28, and 0x40 from invalidateAll.
 * executeBindings clears the bits under the instance lock. It uses mask 0x64 for the article list
 * and 0x5c for the error message, then runs both included bindings.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import nl.peldalio.R;

public class ActivityPuzzleDetailBindingImpl extends ActivityPuzzleDetailBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16-slot array puts the progress layout in slot 4 inside the root at slot 0 and the
        // extra lead layout in slot 3 inside the LinearLayout at slot 1, and the views with ids
        // take slots 5 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_progress_indicator"},
            new int[] {4},
            new int[] {R.layout.layout_custom_progress_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"detail_peldalio_extra_lead"},
            new int[] {3},
            new int[] {R.layout.detail_peldalio_extra_lead});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.puzzle_detail_container, 5);
        sViewsWithIds.put(R.id.puzzle_detail_title, 6);
        sViewsWithIds.put(R.id.puzzle_detail_description, 7);
        sViewsWithIds.put(R.id.puzzle_detail_social_first, 8);
        sViewsWithIds.put(R.id.paywall_layout, 9);
        sViewsWithIds.put(R.id.puzzle_web_view, 10);
        sViewsWithIds.put(R.id.puzzle_detail_social_second, 11);
        sViewsWithIds.put(R.id.most_recent_puzzles_container, 12);
        sViewsWithIds.put(R.id.most_recent_puzzles_text, 13);
        sViewsWithIds.put(R.id.most_recent_puzzles_list, 14);
        sViewsWithIds.put(R.id.article_detail_fast_news_container, 15);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityPuzzleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityPuzzleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for progress, 1 for the extra lead binding and 2 for the view
        // model, matching onFieldChange. The fast news list at slot 2 has no entry in the id
        // table, and executeBindings writes to it.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (nl.peldalio.detail.paywall.PaywallLayoutView) bindings[9]
            , (nl.peldalio.databinding.LayoutCustomProgressIndicatorBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (nl.peldalio.databinding.DetailPeldalioExtraLeadBinding) bindings[3]
            , (nl.peldalio.detail.share.SocialLayoutView) bindings[8]
            , (nl.peldalio.detail.share.SocialLayoutView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[10]
            );
        this.articleDetailFastNewsList.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of both includes, and executeBindings finishes by
        // running each of them.
        setContainedBinding(this.progress);
        setContainedBinding(this.puzzleDetailPremium);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x40, which is in both the 0x64 and 0x5c masks,
                // so the next pass refreshes both the list and the message.
                mDirtyFlags = 0x40L;
        }
        puzzleDetailPremium.invalidateAll();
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
        if (puzzleDetailPremium.hasPendingBindings()) {
            return true;
        }
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 96 is accepted and routed to setViewModel, while any other id returns false.
        if (96 == variableId) {
            setViewModel((nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel ViewModel) {
        // Moves the observer in slot 2 to the new model before storing it, so notifications from
        // the replaced model stop reaching onFieldChange.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding about id 96, then schedules a pass.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        puzzleDetailPremium.setLifecycleOwner(owner);
        progress.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((nl.peldalio.databinding.LayoutCustomProgressIndicatorBinding) object, fieldId);
            case 1 :
                return onChangeDetailExtraLead((nl.peldalio.databinding.DetailPeldalioExtraLeadBinding) object, fieldId);
            case 2 :
                return onChangeViewModel((nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(nl.peldalio.databinding.LayoutCustomProgressIndicatorBinding Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailExtraLead(nl.peldalio.databinding.DetailPeldalioExtraLeadBinding DetailExtraLead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel ViewModel, int fieldId) {
        // Id 0 signals a change to all properties and gets the same bit as a new model; ids 25, 26
        // and 28 each set their own bit, and other ids return false without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshotting and clearing under the lock lets changes that land during this pass set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        List viewModelFastNewsArticles = null;
        nl.peldalio.detail.puzzle.TGPuzzleDetailViewModel viewModel = mViewModel;

        // 0x7c is the union of the two masks below and gates only the reads; the writes further
        // down check each mask again.
        if ((dirtyFlags & 0x7cL) != 0) {

            // Example: field 28 fires and sets 0x20, and 0x20 & 0x64 is nonzero, so the article
            // list is re-read, while 0x20 & 0x5c is zero, so the error state is left alone.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fastNewsArticles
                    viewModelFastNewsArticles = viewModel.getFastNewsArticles();
                }
            }
            // Example: field 25 sets 0x8, which hits 0x5c but not 0x64, so only errorMessage and
            // errorCode are re-read.
            if ((dirtyFlags & 0x5cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }
        }
        // With no model, the list passed on is null and the message null with code 0; both are
        // still handed to the binding helpers.
        if ((dirtyFlags & 0x64L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.setFastNewsArticles(this.articleDetailFastNewsList, viewModelFastNewsArticles);
        }
        if ((dirtyFlags & 0x5cL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        // Includes run after this binding's own updates; bits 0x1 and 0x2 lie outside both masks,
        // so a change in an include reaches only these two calls.
        executeBindingsOn(puzzleDetailPremium);
        executeBindingsOn(progress);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
