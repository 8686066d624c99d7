/*
 * Binds a paywall intro layout: a view model and a tablet flag feed one custom binding call that
 * fills the intro LinearLayout, while the ComposeView is only looked up by ID and never touched
 * here. Setters and observable callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then swaps the flags to zero under the lock. Because every bit falls inside
 * 0xff, it recomputes and pushes all values together whenever any bit is set.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import nl.velmevo.core.models.FontScale;
import nl.peldalio.R;
import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.detail.ITGArticleDetailNavigator;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.detail.TGArticleDetailItemViewModel;

public class IncludePaywallBindingImpl extends IncludePaywallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ComposeView is found by resource ID, at binding index 2; index 0 is the root,
        // and index 1 is reached through the layout's binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public IncludePaywallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of 3 views, using sViewsWithIds for the ID-only
        // view; the array indexes must match the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public IncludePaywallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observer slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (ComposeView) bindings[2]
            );
        this.articleDetailIntro.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones field initializer with 0x80, so the first
        // executeBindings runs the full bind even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    // variable ids are the generated BR constants: 96 is viewModel, 40 is isTabletLayout
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((TGArticleDetailItemViewModel) variable);
        }
        else if (40 == variableId) {
            setIsTabletLayout((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleDetailItemViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its property changes arrive in onFieldChange;
        // the reference is stored before the flag is set, so the rebind reads it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsTabletLayout(@Nullable Boolean IsTabletLayout) {
        // No observer is registered for the Boolean, so only this setter marks bit 0x2.
        this.mIsTabletLayout = IsTabletLayout;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TGArticleDetailItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TGArticleDetailItemViewModel ViewModel, int fieldId) {
        // fieldId 0 is the all-properties notification and maps to the same bit as replacing the
        // view model; each other listed id gets its own bit, and an unlisted id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed in one locked step, so a change arriving during the bind sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITGArticleDetailNavigator viewModelNavigator = null;
        List<Article.IntroBlock> viewModelIntroBlocks = null;
        FontScale viewModelCurrentFontScale = null;
        TGArticleDetailItemViewModel viewModel = mViewModel;
        String viewModelArticleLocation = null;
        Article viewModelArticle = null;
        boolean isTabletLayoutBoolean = false;
        Boolean isTabletLayout = mIsTabletLayout;

        if ((dirtyFlags & 0xffL) != 0) {



                // With a null view model every intro value stays null and is passed as null to
                // setBlocks.
                if (viewModel != null) {
                    // read viewModel.article
                    viewModelArticle = viewModel.getArticle();
                    // read viewModel.navigator
                    viewModelNavigator = viewModel.getNavigator();
                    // read viewModel.currentFontScale
                    viewModelCurrentFontScale = viewModel.getCurrentFontScale();
                    // read viewModel.introBlocks
                    viewModelIntroBlocks = viewModel.getIntroBlocks();
                    // read viewModel.articleLocation
                    viewModelArticleLocation = viewModel.getArticleLocation();
                }


                // read safeUnbox(isTabletLayout)
                isTabletLayoutBoolean = ViewDataBinding.safeUnbox(isTabletLayout);
        }
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: setIsTabletLayout(true) sets 0x2, which is inside 0xff, so all five view
            // model values are reread and setBlocks gets true along with the article_text_medium
            // integer read from resources; the trailing true, 0 and null are fixed arguments.
            TGArticleDetailCustomBindings.setBlocks(this.articleDetailIntro, viewModelCurrentFontScale, this.articleDetailIntro.getResources().getInteger(nl.velmevo.core.R.integer.article_text_medium), isTabletLayoutBoolean, viewModelIntroBlocks, viewModelNavigator, viewModelArticle, viewModelArticleLocation, true, 0, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
