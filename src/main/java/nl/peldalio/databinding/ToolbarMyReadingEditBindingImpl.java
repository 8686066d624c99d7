/*
 * Implements the reading-list edit toolbar binding, turning view-model changes into view updates
 * through a five-bit dirty mask. setViewModel and property-change notifications from the observed
 * model set bits. executeBindings takes and clears the mask under the lock, reads only the model
 * values the set bits need, and applies them through custom binding helpers. Clicks on the close
 * and delete icons come back through _internalCallbackOnClick, which dispatches on a source id to
 * the current view model. Bit 0x10 is set only by invalidateAll and covers the one-time setup of
 * the listeners and the label font.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarMyReadingEditBindingImpl extends ToolbarMyReadingEditBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ToolbarMyReadingEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the toolbar, 1 the close
        // icon, 2 the count label and 3 the delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarMyReadingEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.myReadingListEditCloseIcon.setTag(null);
        this.myReadingListEditDeleteIcon.setTag(null);
        this.myReadingListEditSelectionCount.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        // mCallback3 carries id 1, matching case 1 (toggleEditMode), and goes on the close icon.
        // mCallback2 above carries id 2, matching case 2 (onDelete), and goes on the delete icon.
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with 0x10 alone. Because 0x10 lies inside
                // 0x1f, 0x19 and 0x17, every step of executeBindings runs; for example, 0x10 &
                // 0x19 = 0x10.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((nl.peldalio.readinglist.TGMyReadingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable nl.peldalio.readinglist.TGMyReadingListViewModel ViewModel) {
        // Moves observation from the previous model to this one as local field 0, so its property
        // changes arrive in onFieldChange with localFieldId 0. Passing null just drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.readinglist.TGMyReadingListViewModel) object, fieldId);
        }
        return false;
    }
    // Flags 0x2 and 0x4 drive the error binding, 0x8 the selection count.
    private boolean onChangeViewModel(nl.peldalio.readinglist.TGMyReadingListViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object, so it is handled like a new view
        // model by setting 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property of the model is ignored, and returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change flagged while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the helpers receive when the view model is null: no message,
        // code 0 and count 0.
        java.lang.String viewModelErrorMessage = null;
        int viewModelErrorCode = 0;
        int viewModelSelectedCount = 0;
        nl.peldalio.readinglist.TGMyReadingListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedCount
                            viewModelSelectedCount = viewModel.getSelectedCount();
                        }
                }
                if ((dirtyFlags & 0x17L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelErrorMessage = viewModel.getErrorMessage();
                            // read viewModel.errorCode
                            viewModelErrorCode = viewModel.getErrorCode();
                        }
                }
        }
        // Runs only after invalidateAll, so the listeners and the font are set once rather than on
        // each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.myReadingListEditCloseIcon.setOnClickListener(mCallback3);
            this.myReadingListEditDeleteIcon.setOnClickListener(mCallback2);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.myReadingListEditSelectionCount, "roboto_black.ttf");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            nl.peldalio.readinglist.TGMyReadingListCustomBindings.setSelectionCount(this.myReadingListEditSelectionCount, viewModelSelectedCount);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.toolbar, viewModelErrorMessage, viewModelErrorCode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        nl.peldalio.readinglist.TGMyReadingListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Each case reads mViewModel again, so a click acts on whichever view model is bound at
        // click time and does nothing when none is bound.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toggleEditMode();
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDelete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
