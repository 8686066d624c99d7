/*
 * Concrete partner bio binding that watches one TGArticleDetailItemViewModel and copies its title,
 * body blocks, font scale and partner-content flag into the views. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, onChangeViewModel or invalidateAll; executeBindings takes and
 * clears those bits under the lock, then updates only the views whose masks match. Bit 0x1 means
 * the whole view model changed, 0x2, 0x4, 0x8 and 0x10 mean single properties changed, and 0x20
 * means a full invalidation.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import nl.velmevo.core.models.FontScale;
import nl.peldalio.R;
import nl.peldalio.apollo.queries.GetPartnerBioQuery;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public class IncludePartnerBioBindingImpl extends IncludePartnerBioBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ad container has no binding expression, so it is found by id into slot 3 rather than
        // by tag.
        sViewsWithIds.put(R.id.ad_partner_content_container, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public IncludePartnerBioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title TextView, 2 the blocks container and 3 the ad
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludePartnerBioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, watched at registration slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.articleDetailPartnerBioBlocks.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which every mask in executeBindings includes, so the next pass
                // redraws all three targets.
                mDirtyFlags = 0x20L;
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
        if (96 == variableId) {
            setViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel) {
        // Moves the change listener from the old view model to this one, so later property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.detail.TGArticleDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object and sets 0x1; each other id listed
        // sets its own bit, and any other id returns false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TGArticleDetailItemViewModel viewModel = mViewModel;
        List<GetPartnerBioQuery.BodyBlock> viewModelPartnerBioBlocks = null;
        // Zero is View.VISIBLE; it stays that way only when the view model reports partner
        // content.
        int viewModelPartnerLabelVisibility = 0;
        String viewModelPartnerTitle = null;
        FontScale viewModelCurrentFontScale = null;
        boolean viewModelPartnerIsContent = false;

        // 0x3f covers every bit the view model and invalidation can set, so when none is set no
        // getter is called.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.partnerTitle
                            viewModelPartnerTitle = viewModel.getPartnerTitle();
                        }
                }
                // Example: a change that sets 0x8 or 0x10 matches 0x39 but neither 0x25 nor 0x23,
                // so only the blocks and font scale are reread and the blocks redrawn.
                if ((dirtyFlags & 0x39L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.partnerBioBlocks
                            viewModelPartnerBioBlocks = viewModel.getPartnerBioBlocks();
                            // read viewModel.currentFontScale
                            viewModelCurrentFontScale = viewModel.getCurrentFontScale();
                        }
                }
                // Bit 0x2 matches only this mask, so such a change rereads isPartnerContent and
                // redraws only the visibility.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.partnerContent
                            viewModelPartnerIsContent = viewModel.isPartnerContent();
                        }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if (viewModelPartnerIsContent) {
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // the container is hidden unless the article is partner content
                    if (!viewModelPartnerIsContent) {
                        viewModelPartnerLabelVisibility = View.GONE;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {
            // With a null view model, null blocks and a null font scale are passed here.
            TGArticleDetailCustomBindings.setBlocks(this.articleDetailPartnerBioBlocks, viewModelCurrentFontScale, 11f,
                false, viewModelPartnerBioBlocks, null, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Applied to the root, so a null view model hides the whole include because the flag
            // stays false.
            this.mboundView0.setVisibility(viewModelPartnerLabelVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPartnerTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
