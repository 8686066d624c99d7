/*
 * Binds the tag layout to a TGTagViewModel. The inner LinearLayout's background, both texts, their
 * colors and their fonts follow the model's followed state. The error fields feed a message check
 * on the outer FrameLayout, and a click on the inner layout calls updateTag. Model replacement and
 * property notifications set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock, then re-reads only the values whose mask is hit.
 */
package nl.peldalio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.peldalio.R;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.tags.TGTagViewModel;

public class TagBindingImpl extends TagBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills only the 4 slots that the constructor casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    /**
     * The outer container and inner layout are held here rather than in TagBinding, so only this
     * class can reach them.
     */
    @NonNull
    private final FrameLayout tagContainer;
    @NonNull
    private final LinearLayout tagLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    public TagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the indicator and slot 2 the text for the base fields. Slots 0 and 1 become
        // the private container and layout below.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.tagContainer = (FrameLayout) bindings[0];
        // Each located view's tag is reset to null before the root is marked with this binding.
        this.tagContainer.setTag(null);
        this.tagLayout = (LinearLayout) bindings[1];
        this.tagLayout.setTag(null);
        this.tagIndicator.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // This runs after mCallback exists, so the 0x10 pass can attach it. It also replaces the
        // -1 initial value of mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10 hits every mask (0x19, 0x17), so one pass re-reads all
                // values and installs the listener and fonts.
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
        // Only id 140 is accepted, and the cast fails for another type. Other ids return false
        // with no effect.
        if (140 == variableId) {
            setViewModel((TGTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGTagViewModel ViewModel) {
        // The model is registered as local field 0, so its notifications reach onFieldChange, and
        // 0x1 forces a full re-read from the new object.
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
                return onViewModelChanged((TGTagViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids map to bits: 0 to 0x1, 40 to 0x2, 39 to 0x4 and 48 to 0x8. Under the masks below,
     * 0x2 and 0x4 refresh only the error check, while 0x8 refreshes everything that depends on
     * followed.
     */
    private boolean onViewModelChanged(TGTagViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared together, so changes during the pass dirty the next one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TGTagViewModel viewModel = mViewModel;
        String localFollowLabel = null;
        String viewModelErrorMessage = null;
        Drawable viewModelFollowedTagLayoutAndroidDrawableSelectedTagWrapperTagLayoutAndroidDrawableDefaultTagWrapper = null;
        String viewModelFollowedIndicator = null;
        int followedTagIndicatorAndroidColorSplashedWhiteTagIndicatorAndroidColorRifleGreen = 0;
        int viewModelFollowedTagTextAndroidColorSplashedWhiteTagTextAndroidColorRifleGreen = 0;
        int viewModelErrorCode = 0;
        boolean followed = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10|0x8|0x1. A null model counts as not followed, which gives the follow
            // label, rifle_green colors and default_tag_wrapper. Followed gives the unfollow
            // label, splashed_white and selected_tag_wrapper. The bits OR-ed in only record the
            // chosen branch in the local copy.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.followed
                    followed = ((viewModel != null) ? viewModel.getFollowed() : false);
                if((dirtyFlags & 0x19L) != 0) {
                    if(followed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read followed ? @string/tag_dialog_unfollow : @string/tag_dialog_follow
                    localFollowLabel = ((followed) ? (tagText.getResources().getString(R.string.tag_dialog_unfollow)) : (tagText.getResources().getString(R.string.tag_dialog_follow)));
                    // read viewModel.followed ? @color/splashed_white : @color/rifle_green
                    followedTagIndicatorAndroidColorSplashedWhiteTagIndicatorAndroidColorRifleGreen = ((followed) ? (getColorFromResource(tagIndicator, R.color.splashed_white)) : (getColorFromResource(tagIndicator, R.color.rifle_green)));
                    // read viewModel.followed ? @drawable/selected_tag_wrapper : @drawable/default_tag_wrapper
                    viewModelFollowedTagLayoutAndroidDrawableSelectedTagWrapperTagLayoutAndroidDrawableDefaultTagWrapper = ((followed) ? (AppCompatResources.getDrawable(tagLayout.getContext(), R.drawable.selected_tag_wrapper)) : (AppCompatResources.getDrawable(tagLayout.getContext(), R.drawable.default_tag_wrapper)));
                    // pick the indicator glyph for viewModel.followed
                    viewModelFollowedIndicator = ((followed) ? ("\uf00c") : ("\uf067"));
                    // read viewModel.followed ? @color/splashed_white : @color/rifle_green
                    viewModelFollowedTagTextAndroidColorSplashedWhiteTagTextAndroidColorRifleGreen = ((followed) ? (getColorFromResource(tagText, R.color.splashed_white)) : (getColorFromResource(tagText, R.color.rifle_green)));
            }
            // 0x17 = 0x10|0x4|0x2|0x1. With a null model, the message stays null and the code
            // stays 0.
            if ((dirtyFlags & 0x17L) != 0 && viewModel != null) {

                    // read viewModel.errorMessage and viewModel.errorCode
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    viewModelErrorCode = viewModel.getErrorCode();
            }
        }
        // Runs under the same mask even when the model is null, so showMessageIfError then gets
        // null and 0.
        if ((dirtyFlags & 0x17L) != 0) {

            TGArticleDetailCustomBindings.showMessageIfError(this.tagContainer, viewModelErrorMessage, viewModelErrorCode);
        }
        // Each view gets the value computed under the same 0x19 mask, so the locals' defaults are
        // never applied.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setBackground(this.tagLayout, viewModelFollowedTagLayoutAndroidDrawableSelectedTagWrapperTagLayoutAndroidDrawableDefaultTagWrapper);
            TextViewBindingAdapter.setText(this.tagIndicator, viewModelFollowedIndicator);
            this.tagIndicator.setTextColor(followedTagIndicatorAndroidColorSplashedWhiteTagIndicatorAndroidColorRifleGreen);
            TextViewBindingAdapter.setText(this.tagText, localFollowLabel);
            this.tagText.setTextColor(viewModelFollowedTagTextAndroidColorSplashedWhiteTagTextAndroidColorRifleGreen);
        }
        // Only a full invalidate reaches this block. The listener goes on the inner layout, not
        // the outer container.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tagLayout.setOnClickListener(mCallback);
            TGTextViewCustomBindings.loadFont(this.tagIndicator, "font_awesome.otf");
            TGTextViewCustomBindings.loadFont(this.tagText, "roboto_bold.ttf");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time. With none set, the click does nothing, and sourceId is
        // not checked since only callback 1 is created.
        TGTagViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.updateTag();
        }
    }
}
