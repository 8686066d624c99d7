/*
 * Binds a block of three teaser_vrouw_item rows to one TGVrouwBlockViewModel. The constructor maps
 * the root LinearLayout and the three included item bindings, marks everything dirty and schedules
 * a rebind. A view model change raises bit 0x1 of mDirtyFlags, and invalidateAll sets 0x2.
 * executeBindings reads the articles at positions 0, 1 and 2 and gives each row its article and
 * the shared view model. It sets divider visibility only on a full invalidation, then runs the
 * rows' own pending bindings in the same pass.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class TeaserVrouwBlockBindingImpl extends TeaserVrouwBlockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slots 1 to 3 are the three included rows, so the bindings array
        // has four entries, indexed the same way in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"teaser_vrouw_item", "teaser_vrouw_item", "teaser_vrouw_item"},
                new int[]{1, 2, 3},
                new int[]{R.layout.teaser_vrouw_item, R.layout.teaser_vrouw_item, R.layout.teaser_vrouw_item});
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is a view model change and bit 0x2 a full invalidation; invalidateAll in the
     * constructor replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final nl.peldalio.databinding.TeaserVrouwItemBinding firstItemBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public final nl.peldalio.databinding.TeaserVrouwItemBinding secondItemBinding;
    public final nl.peldalio.databinding.TeaserVrouwItemBinding thirdItemBinding;

    public TeaserVrouwBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TeaserVrouwBlockBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 1);
        this.firstItemBinding = (nl.peldalio.databinding.TeaserVrouwItemBinding) bindings[1];
        setContainedBinding(this.firstItemBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondItemBinding = (nl.peldalio.databinding.TeaserVrouwItemBinding) bindings[2];
        setContainedBinding(this.secondItemBinding);
        this.thirdItemBinding = (nl.peldalio.databinding.TeaserVrouwItemBinding) bindings[3];
        setContainedBinding(this.thirdItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any pending bits with 0x2, which
            // executeBindings treats as covering both the rows' data and the dividers.
            mDirtyFlags = 2L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        thirdItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock, then each row in order; the first pending
            // one ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96 is the only id accepted here; any other id returns false and changes nothing.
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGVrouwBlockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGVrouwBlockViewModel ViewModel) {
        // Moves observation in local field slot 0 to the new view model before storing it, so its
        // later notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0x1 is raised, so the next pass rebinds the rows' articles and view model
            // but leaves the dividers alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((nl.peldalio.grid2.TGVrouwBlockViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(nl.peldalio.grid2.TGVrouwBlockViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a notification with field id 0 marks the view model dirty and returns true.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner as the block.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItemBinding.setLifecycleOwner(lifecycleOwner);
        this.secondItemBinding.setLifecycleOwner(lifecycleOwner);
        this.thirdItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.apollo.fragment.Article articleItemInput0 = null;
        nl.peldalio.grid2.TGVrouwBlockViewModel viewModelInput0 = mViewModel;
        nl.peldalio.apollo.fragment.Article articleItemVrouwBloc2Index2 = null;
        nl.peldalio.apollo.fragment.Article articleItemVrouwBloc1Index1 = null;

        // Mask 0x3 matches a view model change or a full invalidation; with a null view model all
        // three articles stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModelInput0 != null) {
                // read viewModel.getArticleForPosition(0)
                articleItemInput0 = viewModelInput0.getArticleForPosition(0);
                // read viewModel.getArticleForPosition(2)
                articleItemVrouwBloc2Index2 = viewModelInput0.getArticleForPosition(2);
                // read viewModel.getArticleForPosition(1)
                articleItemVrouwBloc1Index1 = viewModelInput0.getArticleForPosition(1);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Position 0 goes to the first row, 1 to the second and 2 to the third, and every row
            // gets the same view model, even a null one.
            this.firstItemBinding.setArticleItem(articleItemInput0);
            this.firstItemBinding.setViewModel(viewModelInput0);
            this.secondItemBinding.setArticleItem(articleItemVrouwBloc1Index1);
            this.secondItemBinding.setViewModel(viewModelInput0);
            this.thirdItemBinding.setArticleItem(articleItemVrouwBloc2Index2);
            this.thirdItemBinding.setViewModel(viewModelInput0);
        }
        // Only on a full invalidation: the first two rows show a divider and the last does not.
        // After setViewModel alone the flags are 0x1, so 0x1 & 0x2 is 0 and this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstItemBinding.setIsDividerVisible(true);
            this.secondItemBinding.setIsDividerVisible(true);
            this.thirdItemBinding.setIsDividerVisible(false);
        }
        // Runs each row's pending bindings now, after the new values were set above, so the rows
        // update in this same pass.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
        executeBindingsOn(thirdItemBinding);
    }

}
