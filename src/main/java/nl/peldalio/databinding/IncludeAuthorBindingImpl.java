/*
 * Binds a TGArticleDetailItemViewModel to the author row: author name text and visibility, prefix
 * visibility, and date-and-section text. setViewModel registers an observer on the model in local
 * field slot 0, so property changes come back through onFieldChange and onChangeViewModel, which
 * set one dirty bit per property. executeBindings takes and clears the bits, then updates only the
 * views whose properties changed. Bit 0x8 comes from invalidateAll and forces a full refresh.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.peldalio.R;

public class IncludeAuthorBindingImpl extends IncludeAuthorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the prefix is located by id, into slot 3; the name, date text and root are found by
        // their binding tags in slots 1, 2 and 0.
        sViewsWithIds.put(R.id.author_name_prefix, 3);
    }

    public IncludeAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.authorName.setTag(null);
        this.authorNameDateAndSection.setTag(null);
        this.includeAuthor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailItemViewModel ViewModel) {
        // Registers on the new model before storing it, replacing any observer held on the
        // previous model; passing null just drops the old one.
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
        // Field id 0 marks the whole model as changed, so it raises the same bit as assigning a
        // new model and refreshes both properties.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // author
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // dateAndSection
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property are ignored and return false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.detail.TGArticleDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthor = null;
        java.lang.String viewModelDateAndSection = null;
        boolean viewModelAuthorEmpty = false;
        int viewModelAuthorEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x1 | 0x2 | 0x8: a new model, an author change or invalidateAll. A
            // dateAndSection change alone gives 0x4, which fails this test, so the author views
            // are left as they are.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        viewModelAuthor = viewModel.getAuthor();
                    }
                    // A null model leaves the author null, which TextUtils.isEmpty counts as
                    // empty, so the name and prefix are hidden.
                    viewModelAuthorEmpty = android.text.TextUtils.isEmpty(viewModelAuthor);
                    viewModelAuthorEmptyViewGONEViewVISIBLE = ((viewModelAuthorEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd is 0x1 | 0x4 | 0x8, the date-and-section counterpart of the mask above.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelDateAndSection = viewModel.getDateAndSection();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.authorName, viewModelAuthor);
            this.authorName.setVisibility(viewModelAuthorEmptyViewGONEViewVISIBLE);
            // The prefix shares the name's visibility, so this pass hides it whenever the name is
            // hidden.
            this.authorNamePrefix.setVisibility(viewModelAuthorEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.authorNameDateAndSection, viewModelDateAndSection);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.author
        flag 2 (0x4L): viewModel.dateAndSection
        flag 3 (0x8L): null
    flag mapping end*/
}
