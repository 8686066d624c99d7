/*
 * Concrete binding for the edit-mode toolbar: it writes the view model's selection count into the
 * count label and hands its error message and code to a custom binding on the toolbar.
 * onFieldChange handles two observer slots, slot 0 for the selection-count ObservableInt and slot
 * 1 for the view model, and each reported change sets a dirty bit that leads to executeBindings.
 * executeBindings re-registers slot 0 on whichever ObservableInt the view model currently returns,
 * so the count label follows value changes without the view model itself firing.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ToolbarMyNewsEditBindingImpl extends ToolbarMyNewsEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two icons have view ids but no binding expressions, so they are found by id and
        // placed in slots 2 and 3; slot 0 is the toolbar root and slot 1 the count label, four
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_news_edit_close_icon, 2);
        sViewsWithIds.put(R.id.my_news_edit_delete_icon, 3);
    }

    public ToolbarMyNewsEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarMyNewsEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the selection-count ObservableInt and slot 1 the
        // view model.
        super(bindingComponent, root, 2,
            (ImageView) bindings[2],
            (ImageView) bindings[3],
            (TextView) bindings[1],
            (Toolbar) bindings[0]);
        // Only the two views found through binding tags have their tags cleared; the icons were
        // found by id.
        this.myNewsEditSelectionCount.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        nl.peldalio.my.news.edit.TGMyNewsEditViewModel viewModel = mViewModel;
        // viewModel.selectionCount
        androidx.databinding.ObservableInt viewModelSelectionCount = null;
        // viewModel.selectionCount.get()
        int viewModelSelectionCountGet = 0;
        // errorCode
        int errorCode = 0;
        // viewModel.errorMessage
        java.lang.String viewModelErrorMessage = null;

        // Bits: 0x1 count value changed, 0x2 view model replaced, 0x4 and 0x8 the view-model
        // properties with field ids 39 and 40, 0x10 full rebind; 0x1f is their union.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1e joins both property bits, so a change to either rereads both message and code
            // and calls showMessageIfError with the pair; a null view model yields a null message
            // and code 0.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    errorCode = viewModel.getErrorCode();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectionCount
                    viewModelSelectionCount = viewModel.getSelectionCount();
                }
                // Re-registering on each matching pass moves the observer to a replaced
                // ObservableInt, or drops it when the view model or its count is null. Example:
                // the count is set to 3, slot 0 sets 0x1, which matches 0x13 but not 0x1e, so only
                // the label is updated with 3.
                updateRegistration(0, viewModelSelectionCount);


                if (viewModelSelectionCount != null) {
                    // read viewModel.selectionCount.get()
                    viewModelSelectionCountGet = viewModelSelectionCount.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The font does not depend on the view model and is loaded only on a full rebind.
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.myNewsEditSelectionCount, "roboto_black.ttf");
        }
        if ((dirtyFlags & 0x13L) != 0) {

            nl.peldalio.my.news.TGMyNewsCustomBindings.setSelectionCount(this.myNewsEditSelectionCount, viewModelSelectionCountGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.toolbar, viewModelErrorMessage, errorCode);
        }
    }
    // one bit per observed field; 0x10 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask of executeBindings, so it forces all three updates.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // 140 is the generated id of the viewModel variable
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((nl.peldalio.my.news.edit.TGMyNewsEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.my.news.edit.TGMyNewsEditViewModel viewModel) {
        // Slot 1 moves the property observer to the new view model; bit 0x2 below lies in both the
        // count and error masks, so both refresh.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((nl.peldalio.my.news.edit.TGMyNewsEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectionCount(androidx.databinding.ObservableInt SelectionCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // field ids are the generated property ids; 0 means all properties changed
    private boolean onChangeViewModel(nl.peldalio.my.news.edit.TGMyNewsEditViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
