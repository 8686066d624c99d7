/*
 * Binds the teaser video block header. A TextView shows the observable block title, a Button and
 * the sponsor ImageButton get their visibility from view model booleans, and the sponsor button
 * also loads the observable logo URL as an image. Three observer slots feed onFieldChange, which
 * marks bits in mDirtyFlags; executeBindings takes and clears the bits, recomputes only the values
 * whose mask matches, and applies them. Both buttons share one OnClickListener.Listener, which
 * routes clicks by source id to the view model current at click time.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public class IncludeTeaserVideoBlockHeaderBindingImpl extends IncludeTeaserVideoBlockHeaderBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds is null, so every bound view is found through its binding tag rather than by
     * ID.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final Button mboundView2;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    public IncludeTeaserVideoBlockHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 the root LinearLayout, 1 the title TextView, 2 the more Button,
        // 3 the sponsor ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTeaserVideoBlockHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 the block title field, 1 the logo URL field, 2 the view model.
        super(bindingComponent, root, 3
            , (ImageButton) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.sponsorLinkButton.setTag(null);
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for the
        // more button, 2 for the sponsor button.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings, so a full invalidate rereads all
                // values and reattaches both click listeners.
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

    // variable id 96 is the generated BR constant for viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((TGVideoBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGVideoBlockViewModel ViewModel) {
        // Registering slot 2 makes the view model's own notifications reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot is only registered with one object type, slots 0 and 1 with
        // ObservableField<String> and slot 2 with the view model, which these casts rely on.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlockTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLogoUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((TGVideoBlockViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBlockTitle(ObservableField<String> ViewModelBlockTitle, int fieldId) {
        // An ObservableField reports a value change with fieldId 0, so only that id sets the title
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(ObservableField<String> ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TGVideoBlockViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model; the two other ids each set the bit for one derived
        // value, 0x8 feeding the more button and 0x10 the sponsor button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 78) {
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
        synchronized(this) {
            // Taken and cleared under the lock, so a change during the bind schedules a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelBlockTitle = null;
        String viewModelLogoUrlGet = null;
        boolean viewModelIsSponsored = false;
        String viewModelBlockTitleGet = null;
        TGVideoBlockViewModel viewModel = mViewModel;
        boolean viewModelMoreButton = false;
        ObservableField<String> viewModelLogoUrl = null;
        int sponsorLinkButtonVisibility = 0;
        int moreButtonVisibility = 0;

        // Masks per value: title 0x25 (invalidate, view model, title field), sponsored 0x34
        // (invalidate, 0x10, view model), logo 0x26 (invalidate, view model, logo field), more
        // button 0x2c (invalidate, 0x8, view model).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (viewModel != null) {
                    // read viewModel.blockTitle
                    viewModelBlockTitle = viewModel.getBlockTitle();
                }
                // Re-registering moves the slot 0 listener to the title field the view model now
                // holds, so a replaced field is still observed.
                updateRegistration(0, viewModelBlockTitle);

                if (viewModelBlockTitle != null) {
                    // read viewModel.blockTitle.get()
                    viewModelBlockTitleGet = viewModelBlockTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSponsored
                    viewModelIsSponsored = viewModel.isSponsored();
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelIsSponsored ? 0x80L : 0x40L;
                }
                // A null view model leaves isSponsored false, so the sponsor button becomes GONE.
                sponsorLinkButtonVisibility = viewModelIsSponsored ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                updateRegistration(1, viewModelLogoUrl);

                if (viewModelLogoUrl != null) {
                    // read viewModel.logoUrl.get()
                    viewModelLogoUrlGet = viewModelLogoUrl.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.moreButton
                    viewModelMoreButton = viewModel.getMoreButton();
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    dirtyFlags |= viewModelMoreButton ? 0x200L : 0x100L;
                }
                // Example: getMoreButton() returning false gives GONE for the more button; true
                // gives VISIBLE.
                moreButtonVisibility = viewModelMoreButton ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // A null title field or a null view model passes null text to the TextView.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBlockTitleGet);
        }
        // Listeners are set only on a full invalidate, since they do not depend on view model
        // values; the callbacks read mViewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.sponsorLinkButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView2.setVisibility(moreButtonVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.sponsorLinkButton.setVisibility(sponsorLinkButtonVisibility);
        }
        // Example: setting the logo URL field sets 0x2, which matches only the 0x26 mask among the
        // view updates, so just this image load runs.
        if ((dirtyFlags & 0x26L) != 0) {

            TGImageCustomBindings.loadImageToTarget(this.sponsorLinkButton, viewModelLogoUrlGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TGVideoBlockViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // A click while no view model is bound is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onMoreLinkClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {


                    viewModel.onSponsorLinkClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
