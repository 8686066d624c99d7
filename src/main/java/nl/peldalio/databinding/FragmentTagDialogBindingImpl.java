/*
 * Binds the tag dialog layout to a tag-dialog view model. The root card shows an error message,
 * one text gets a follow or unfollow label and icon from the model's followed state, and three
 * click targets forward to dismiss, toggleFollowedState and requestReadMore. setViewModel observes
 * the model in slot 0 and marks 0x1. Property changes mark 0x2, 0x4 or 0x8 through
 * onTagDialogModelChanged. executeBindings copies and clears mDirtyFlags, then reads only the
 * model values whose flags are set. It updates views by mask: 0x17 for the error, 0x19 for the
 * follow label and icon, and 0x10, set only by invalidateAll, for fonts and listeners.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class FragmentTagDialogBindingImpl extends FragmentTagDialogBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed: all five slots are filled from bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The constructor fills mboundView1 from slot 1, mboundView2 from slot 3 and mboundView3 from
     * slot 4. Slot 2 is the close button. mboundView2 is the text that takes the follow label and
     * toggles the followed state.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback1 has
     * id 3 (requestReadMore), mCallback3 has id 1 (dismiss) and mCallback2 has id 2
     * (toggleFollowedState). The id, not the field name, picks the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTagDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root card 0, mboundView1 at 1, close button 2, follow text 3, and the
        // read-more text at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTagDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot for the model. Slot 2 becomes the parent's tagDialogClose button.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.tagDialogClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 3);
        mCallback3 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        mCallback2 = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks bindings that depend on no variable. It falls inside both 0x17 and
                // 0x19, so the first pass also fills the error and follow views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (140 == variableId) {
            setViewModel((nl.peldalio.tags.TGTagDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.tags.TGTagDialogViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so its property changes reach
        // onFieldChange. A null model stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 140, the view model, on this binding, then schedules a pass that will
        // see 0x1.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTagDialogModelChanged((nl.peldalio.tags.TGTagDialogViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids
    private boolean onTagDialogModelChanged(nl.peldalio.tags.TGTagDialogViewModel TagDialogModel, int fieldId) {
        // Id 0 is a change to the whole model and marks 0x1. Ids 40 and 39 mark 0x2 and 0x4, which
        // the flag table ties to the error values. Id 48 marks 0x8, the followed state. Any other
        // id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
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
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.tags.TGTagDialogViewModel tagDialogViewModel = mViewModel;
        // These defaults apply with a null model: error code 0, no message, and followed false,
        // which selects the follow label and add icon.
        int tagDialogViewModelErrorCode = 0;
        java.lang.String tagDialogViewModelErrorMessage = null;
        java.lang.String textViewAndroidStringTagDialogUnfollowViewAndroidStringTagDialogFollow = null;
        boolean tagDialogViewModelFollowed = false;
        android.graphics.drawable.Drawable drawableTagDialogViewModelFollowedTrueTextViewAndroidDrawableTagDialogIconRemoveDefaultTextViewAndroidDrawableTagDialogIconAddDefault = null;

        // 0x1f is the union of all five input flags. With none set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 is 0x10, 0x4, 0x2 and 0x1, so the error values are re-read on the first pass,
            // on a new model, or when either error property changes. Example: with only 0x8 set,
            // 0x8 & 0x17 is 0 and the error is left alone.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (tagDialogViewModel != null) {
                        // read tagDialogViewModel.errorMessage
                        tagDialogViewModelErrorMessage = tagDialogViewModel.getErrorMessage();
                        // read tagDialogViewModel.errorCode
                        tagDialogViewModelErrorCode = tagDialogViewModel.getErrorCode();
                    }
            }
            // 0x19 is 0x10, 0x8 and 0x1, so the followed state is re-read on the first pass, on a
            // new model, or when followed changes.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (tagDialogViewModel != null) {
                        // read tagDialogViewModel.followed
                        tagDialogViewModelFollowed = tagDialogViewModel.isFollowed();
                    }
                // Marks on the local copy which branch the ternaries below take: followed sets
                // 0x40 and 0x100, and not followed sets 0x20 and 0x80.
                if((dirtyFlags & 0x19L) != 0) {
                    if(tagDialogViewModelFollowed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read tagDialogViewModel.followed ? @string/tag_dialog_unfollow : @string/tag_dialog_follow
                    textViewAndroidStringTagDialogUnfollowViewAndroidStringTagDialogFollow = tagDialogViewModelFollowed
                        ? this.mboundView2.getResources().getString(R.string.tag_dialog_unfollow)
                        : this.mboundView2.getResources().getString(R.string.tag_dialog_follow);


                    // read tagDialogViewModel.followed ? @drawable/tag_dialog_icon_remove_default : @drawable/tag_dialog_icon_add_default
                    drawableTagDialogViewModelFollowedTrueTextViewAndroidDrawableTagDialogIconRemoveDefaultTextViewAndroidDrawableTagDialogIconAddDefault = tagDialogViewModelFollowed
                        ?androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.tag_dialog_icon_remove_default)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.tag_dialog_icon_add_default);
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Passes the root card, message and code together. With a null model it receives a
            // null message and code 0.
            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, tagDialogViewModelErrorMessage, tagDialogViewModelErrorCode);
        }
        // Runs only on the invalidateAll pass: fonts and listeners are set once. The listeners
        // look up mViewModel on each click, so a new model does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView1, "roboto_medium.ttf");
            this.mboundView2.setOnClickListener(mCallback2);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView2, "roboto_black.ttf");
            this.mboundView3.setOnClickListener(mCallback1);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.mboundView3, "roboto_black.ttf");
            this.tagDialogClose.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Left and start drawables get the same icon. Example: followed true yields the
            // unfollow label and the remove icon, and false yields the follow label and the add
            // icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewAndroidStringTagDialogUnfollowViewAndroidStringTagDialogFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView2, drawableTagDialogViewModelFollowedTrueTextViewAndroidDrawableTagDialogIconRemoveDefaultTextViewAndroidDrawableTagDialogIconAddDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, drawableTagDialogViewModelFollowedTrueTextViewAndroidDrawableTagDialogIconRemoveDefaultTextViewAndroidDrawableTagDialogIconAddDefault);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // tagDialogViewModel
        nl.peldalio.tags.TGTagDialogViewModel tagDialogViewModel = mViewModel;
        // tagDialogViewModel != null
        boolean tagDialogViewModelJavaLangObjectNull = false;
        // tagDialogViewModel != null
        tagDialogViewModelJavaLangObjectNull = (tagDialogViewModel) != (null);



        // Dispatches on the listener's source id. With a null model, or an id other than 1 to 3,
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                if (tagDialogViewModelJavaLangObjectNull) {
                    tagDialogViewModel.dismiss();
                }
                break;
            }
            case 2: {
                if (tagDialogViewModelJavaLangObjectNull) {
                    tagDialogViewModel.toggleFollowedState();
                }
                break;
            }
            case 3: {
                if (tagDialogViewModelJavaLangObjectNull) {
                    tagDialogViewModel.requestReadMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagDialogViewModel._all
        flag 1 (0x2L): tagDialogViewModel.errorMessage/errorCode
        flag 2 (0x4L): tagDialogViewModel.errorMessage/errorCode
        flag 3 (0x8L): tagDialogViewModel.followed
        flag 4 (0x10L): null
        flag 5 (0x20L): tagDialogViewModel.followed ? @string/tag_dialog_unfollow : @string/tag_dialog_follow
        flag 6 (0x40L): tagDialogViewModel.followed ? @string/tag_dialog_unfollow : @string/tag_dialog_follow
        flag 7 (0x80L): tagDialogViewModel.followed ? @drawable/tag_dialog_icon_remove_default : @drawable/tag_dialog_icon_add_default
        flag 8 (0x100L): tagDialogViewModel.followed ? @drawable/tag_dialog_icon_remove_default : @drawable/tag_dialog_icon_add_default
    flag mapping end*/
}
