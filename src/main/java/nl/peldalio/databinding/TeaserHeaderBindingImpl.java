/*
 * Binds the teaser_header layout to a TGHeaderViewModel: the title text, the separator's
 * background color and the separator's visibility each follow one view model property. Each
 * property change sets its own bit in mDirtyFlags (0x2 color, 0x4 hasColor, 0x8 title), while 0x1
 * marks a whole new view model and 0x10 a full pass. executeBindings reads and applies a property
 * only when its own bit, 0x1 or 0x10 is set.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.peldalio.R;
import nl.peldalio.grid2.TGHeaderViewModel;

public class TeaserHeaderBindingImpl extends TeaserHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The more button has an id but no expression, so it gets slot 3, after the three slots 0
        // to 2 that carry binding expressions.
        sViewsWithIds.put(R.id.header_more_button, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TeaserHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // The 4 slots are root 0, separator 1, title 2 and more button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TeaserHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
        );
        this.headerSeparator.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask used in executeBindings (0x13, 0x15, 0x19), so a full
            // pass applies all three properties.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 96: viewModel
        if (96 == variableId) {
            setViewModel((TGHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGHeaderViewModel ViewModel) {
        // Slot 0 makes the view model's property changes arrive in onFieldChange with localFieldId
        // 0.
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
            case 0:
            return onChangeViewModel((TGHeaderViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(TGHeaderViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed, and it marks the whole model like a new one; the
        // other ids each mark a single property, as the comments name them.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 13) {
            // color
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 32) {
            // hasColor
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 86) {
            // title
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        TGHeaderViewModel viewModel = mViewModel;
        int headerSeparatorVisibility = 0;
        boolean hasColor = false;
        int viewModelColor = 0;
        String viewModelTitle = null;

        // 0x1f covers every bit a setter, a notification or invalidateAll can set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: a lone color change leaves 0x2, which only the 0x13 mask matches, so only
            // the background is reset while title and visibility are left as they are.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.getColor();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // With a null view model hasColor stays false, so the separator goes GONE;
                    // likewise the color stays 0 and the title null.
                    if (viewModel != null) {
                        // read viewModel.hasColor
                        hasColor = viewModel.isHasColor();
                    }
                if ((dirtyFlags & 0x15L) != 0) {
                    // The 0x20 and 0x40 bits only record the branch taken and are not read
                    // afterward.
                    if (hasColor) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                    headerSeparatorVisibility = hasColor ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, which becomes
            // the separator's background.
            ViewBindingAdapter.setBackground(this.headerSeparator, Converters.convertColorToDrawable(viewModelColor));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.headerSeparator.setVisibility(headerSeparatorVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title is written only when the title, the whole model or a full pass is dirty.
            TextViewBindingAdapter.setText(this.headerTitle, viewModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
