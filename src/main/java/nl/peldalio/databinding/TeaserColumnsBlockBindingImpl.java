/*
 * Binds a block of three teaser columns: the root LinearLayout holds three included
 * teaser_columns_item layouts, each with its own child binding. Setting a view model, or a change
 * reported by it, raises flag 0x1, and invalidateAll raises 0x2. executeBindings then reads the
 * articles for positions 0, 1 and 2 and gives each child its article plus the shared model.
 * Lifecycle owner, invalidation and pending checks go to all three children.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeaserColumnsBlockBindingImpl extends TeaserColumnsBlockBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root, and the three includes inside it fill slots 1, 2 and 3
        // in the order given.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"teaser_columns_item", "teaser_columns_item", "teaser_columns_item"},
            new int[] {1, 2, 3},
            new int[] {nl.peldalio.R.layout.teaser_columns_item,
                nl.peldalio.R.layout.teaser_columns_item,
                nl.peldalio.R.layout.teaser_columns_item});
        // No views are looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout columnsLayout;
    @NonNull
    public final nl.peldalio.databinding.TeaserColumnsItemBinding mboundView0;
    @NonNull
    public final nl.peldalio.databinding.TeaserColumnsItemBinding mboundView1;
    @NonNull
    public final nl.peldalio.databinding.TeaserColumnsItemBinding mboundView2;

    public TeaserColumnsBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TeaserColumnsBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which setViewModel fills with the model.
        super(bindingComponent, root, 1
            );
        // Child fields are numbered from 0 but read from slots 1 to 3, because slot 0 is the root
        // layout.
        this.mboundView0 = (nl.peldalio.databinding.TeaserColumnsItemBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.columnsLayout = (android.widget.LinearLayout) bindings[0];
        this.columnsLayout.setTag(null);
        this.mboundView1 = (nl.peldalio.databinding.TeaserColumnsItemBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (nl.peldalio.databinding.TeaserColumnsItemBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the flags rather than adding to them, because a full rebind covers
                // the view model bit as well.
                dirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the generated id of the viewModel variable
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGColumnsBlockViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGColumnsBlockViewModel ViewModel) {
        // Local field slot 0 now observes this model, replacing any earlier one in that slot. Its
        // change events then arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that property 96, the viewModel variable, changed; the
        // rebind is then scheduled rather than run at once.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.grid2.TGColumnsBlockViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller a rebind is needed; a change to a single property, with a
     * fieldId other than 0, is ignored.
     */
    public final boolean onChangeViewModel(nl.peldalio.grid2.TGColumnsBlockViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        nl.peldalio.apollo.fragment.Article teaserColumnsItem1Article = null;
        nl.peldalio.apollo.fragment.Article teaserColumnsItem2Article = null;
        nl.peldalio.apollo.fragment.Article teaserColumnsItem3Article = null;
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        nl.peldalio.grid2.TGColumnsBlockViewModel viewModel = mViewModel;

        // 0x3 covers both bits. For example, after setViewModel alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the columns are read again; with neither bit set, the children keep their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three articles stay null, and each child then gets null
                // for both its article and its model.
                if (viewModel != null) {
                    // read viewModel.getColumnForPosition(0)
                    teaserColumnsItem1Article = viewModel.getColumnForPosition(0);
                    // read viewModel.getColumnForPosition(1)
                    teaserColumnsItem2Article = viewModel.getColumnForPosition(1);
                    // read viewModel.getColumnForPosition(2)
                    teaserColumnsItem3Article = viewModel.getColumnForPosition(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setColumnItem(teaserColumnsItem1Article);
            this.mboundView0.setViewModel(viewModel);
            this.mboundView1.setColumnItem(teaserColumnsItem2Article);
            this.mboundView1.setViewModel(viewModel);
            this.mboundView2.setColumnItem(teaserColumnsItem3Article);
            this.mboundView2.setViewModel(viewModel);
        }
        // Children run their pending bindings right away, so the whole block is up to date when
        // this method returns.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
