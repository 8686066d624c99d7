/*
 * Binds the teaser_image_banner layout to a TGImageBannerViewModel. The view model's imageUrl, an
 * ObservableField of String, supplies the URL that TGImageCustomBindings.loadImage puts into the
 * AutoHeightImageView, and a click on that image calls onLinkClicked. Two observable slots are
 * tracked: slot 0 for the imageUrl field and slot 1 for the view model. Dirty bit 0x1 marks a new
 * URL value, 0x2 a view model change and 0x4 the full pass that also sets the click listener.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.grid2.TGImageBannerViewModel;
import nl.peldalio.ui.custom.AutoHeightImageView;

public class TeaserImageBannerBindingImpl extends TeaserImageBannerBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AutoHeightImageView mboundView1;
    // listeners
    public final View.OnClickListener mCallback1;

    public TeaserImageBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root frame (0) and the image (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TeaserImageBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the imageUrl field and the view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AutoHeightImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 96: viewModel
        if (96 == variableId) {
            setViewModel((TGImageBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGImageBannerViewModel ViewModel) {
        // The view model uses slot 1 because slot 0 is kept for its imageUrl field, which
        // executeBindings registers on each pass.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the view model's imageUrl field, which is
                // what makes this cast hold.
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((TGImageBannerViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // fieldId 0 from an ObservableField signals that its value was set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(TGImageBannerViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        String viewModelImageUrlGet = null;
        TGImageBannerViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;

        // Any bit reloads the image, so a new view model, a new URL value and a full pass all
        // reread imageUrl.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                // Registering slot 0 again on each pass moves the listener to the current view
                // model's field, or clears it when that is null, so set() on an earlier field no
                // longer triggers rebinds.
                updateRegistration(0, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
        }
        // The click listener is set only on a full pass from the constructor or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model or a null imageUrl field, loadImage receives a null URL.
            TGImageCustomBindings.loadImage(this.mboundView1, viewModelImageUrlGet, false);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        TGImageBannerViewModel viewModel = mViewModel;

        // This layout has a single callback, so every click, whatever its sourceId, calls
        // onLinkClicked; the view model is read once into a local, and when it is null the click
        // does nothing.
        if (viewModel != null) {
            viewModel.onLinkClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
