/*
 * Binds the wide-screen variant of the about layout, which has the same view slots and included
 * sub-layouts as the default variant. setViewModel marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, sends the view model to the
 * companies and footer sections, sets the privacy title and body on the service block with a null
 * button text, and then runs the included bindings' pending work. The navigator is kept only for
 * getNavigator and is never passed to the views.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class FragmentAboutBindingW600dpImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root scroll view, 1 is the linear layout, and 2 to 4 are the
        // service, companies and footer includes placed under slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_service", "include_about_companies", "include_about_footer"},
            new int[] {2, 3, 4},
            new int[] {nl.peldalio.R.layout.include_service,
                nl.peldalio.R.layout.include_about_companies,
                nl.peldalio.R.layout.include_about_footer});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final nl.peldalio.databinding.IncludeServiceBinding mboundView2;

    public FragmentAboutBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the slot objects that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the view model, and 1 and 2 are the companies and footer
        // bindings, as handled in onFieldChange.
        super(bindingComponent, root, 3
            , (nl.peldalio.databinding.IncludeAboutCompaniesBinding) bindings[3]
            , (nl.peldalio.databinding.IncludeAboutFooterBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nl.peldalio.databinding.IncludeServiceBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 drives the constant texts. It is also part of the 0x11 mask, so a full
                // invalidate re-sends the view model as well.
                mDirtyFlags = 0x10L;
        }
        mboundView2.invalidateAll();
        includeAboutCompanies.invalidateAll();
        includeAboutFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work keeps this binding pending too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (includeAboutCompanies.hasPendingBindings()) {
            return true;
        }
        if (includeAboutFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and store nothing.
        if (140 == variableId) {
            setViewModel((nl.peldalio.about.TGAboutViewModel) variable);
        }
        else if (79 == variableId) {
            setNavigator((nl.peldalio.service.ITGServiceNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.about.TGAboutViewModel ViewModel) {
        // Registering in local field 0 routes the view model's change events to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.service.ITGServiceNavigator Navigator) {
        // Only the field changes here: no dirty bit is set, no rebind is requested, and
        // executeBindings in this class never reads it.
        this.mNavigator = Navigator;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        includeAboutCompanies.setLifecycleOwner(lifecycleOwner);
        includeAboutFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((nl.peldalio.about.TGAboutViewModel) object, fieldId);
            case 1 :
                return onChangeIncludeAboutCompanies((nl.peldalio.databinding.IncludeAboutCompaniesBinding) object, fieldId);
            case 2 :
                return onChangeIncludeAboutFooter((nl.peldalio.databinding.IncludeAboutFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(nl.peldalio.about.TGAboutViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets the view model bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAboutCompanies(nl.peldalio.databinding.IncludeAboutCompaniesBinding IncludeAboutCompanies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit is never tested in executeBindings. It keeps hasPendingBindings
                    // true until the next execute clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAboutFooter(nl.peldalio.databinding.IncludeAboutFooterBinding IncludeAboutFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        nl.peldalio.about.TGAboutViewModel viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x1. 0x1 & 0x11 is non-zero, so both
        // sections get the model, while 0x1 & 0x10 is zero, so the texts are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.includeAboutCompanies.setViewModel(viewModel);
            this.includeAboutFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setTitleText(getRoot().getResources().getString(R.string.about_privacy_title));
            this.mboundView2.setBodyText(getRoot().getResources().getString(R.string.about_privacy_body));
            // Null is passed explicitly, so the include receives a null button text on every full
            // bind.
            this.mboundView2.setButtonText((java.lang.String) null);
        }
        // Runs each included binding's pending work in the same pass, after its values were set
        // above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(includeAboutCompanies);
        executeBindingsOn(includeAboutFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): includeAboutCompanies
        flag 2 (0x4L): includeAboutFooter
        flag 4 (0x10L): null
    flag mapping end*/
}
