/*
 * Concrete binding that links the cookie-wall view model to five views: the card's visibility
 * follows shouldShowCookieConsent, the progress bar's follows shouldShowLoader, and a one-time
 * pass loads the HTML body text and attaches the consent click listener. Every change sets bits in
 * mDirtyFlags and requests a rebind; the bits come from setViewModel, from property callbacks
 * through onFieldChange, or from invalidateAll. executeBindings takes and clears those bits under
 * the lock, then updates only the views whose masks match. A button click reaches
 * _internalCallbackOnClick through mCallback1, which forwards it to the model's consent method
 * when a model is set.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.wall.TGCookieWallViewModel;

public class ActivityCookiewallBindingImpl extends ActivityCookiewallBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final CardView cardView;
  @NonNull
  private final TextView bodyText;
  @NonNull
  private final Button consentButton;
  @NonNull
  private final ProgressBar progressBar;
  /**
   * One listener with source id 1, created once in the constructor and attached only during the
   * static-binding pass.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityCookiewallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the five tagged views of the root tree into an array; there are no
    // included layouts and no extra id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCookiewallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot: slot 0 is the observed view model, which is the slot
    // updateRegistration uses.
    super(bindingComponent, root, 1
      );
    this.frameLayout = (FrameLayout) bindings[0];
    // Each view's tag is cleared once the view has been taken out of the bindings array.
    this.frameLayout.setTag(null);
    this.cardView = (CardView) bindings[1];
    this.cardView.setTag(null);
    this.bodyText = (TextView) bindings[2];
    this.bodyText.setTag(null);
    this.consentButton = (Button) bindings[3];
    this.consentButton.setTag(null);
    this.progressBar = (ProgressBar) bindings[4];
    this.progressBar.setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    // Schedules the first full bind so the static text and click listener are set even if no model
    // is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 lies inside the 0xb, 0xd and 0x8 masks, so the next pass
        // refreshes the card, the loader and the static bindings.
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
    // Returns false for any id other than 144, telling the caller this binding has no such
    // variable.
    boolean variableSet = true;
    // 144: viewModel
    if (144 == variableId) {
      setViewModel((nl.peldalio.wall.TGCookieWallViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable nl.peldalio.wall.TGCookieWallViewModel ViewModel) {
    // Moves the slot-0 observer to the new model, so its property changes arrive in onFieldChange
    // with localFieldId 0.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 falls in both visibility masks, so a new model (or null) refreshes the card and
      // the loader but not the static bindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only slot 0 exists; any other slot reports no change and triggers no rebind.
        return onViewModelChanged((nl.peldalio.wall.TGCookieWallViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelChanged(nl.peldalio.wall.TGCookieWallViewModel ViewModel, int fieldId) {
    // Field id 0 marks the whole model dirty through 0x1. Id 111 sets 0x2 and id 113 sets 0x4, the
    // property bits listed in the flag note. Any other id returns false and causes no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
      case 111: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
      case 113: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under the lock, so a change arriving during this pass sets fresh bits and
      // gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShouldShowLoader = false;
    boolean viewModelShouldShowCookieConsent = false;
    nl.peldalio.wall.TGCookieWallViewModel viewModel = mViewModel;
    int viewModelShouldShowCookieConsentVisibleInvisibleGone = 0;
    int viewModelShouldShowLoaderVisibleGone = 0;

    // 0xf covers all four declared bits; if none is set, both visibility values stay at their
    // defaults and are not applied.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xb is 0x1|0x2|0x8. For example, a shouldShowLoader change alone (0x4) skips this block,
        // since 0x4 & 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowCookieConsent
                    viewModelShouldShowCookieConsent = viewModel.getShouldShowCookieConsent();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelShouldShowCookieConsent) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The card uses INVISIBLE, so it keeps its layout space when hidden, while the
            // progress bar below uses GONE and gives its space up.
            viewModelShouldShowCookieConsentVisibleInvisibleGone = viewModelShouldShowCookieConsent ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // 0xd is 0x1|0x4|0x8, so a consent change alone (0x2) leaves the loader as it is.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.shouldShowLoader
                    viewModelShouldShowLoader = viewModel.getShouldShowLoader();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShouldShowLoader) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            viewModelShouldShowLoaderVisibleGone = viewModelShouldShowLoader ? android.view.View.VISIBLE : android.view.View.GONE;
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.cardView.setVisibility(viewModelShouldShowCookieConsentVisibleInvisibleGone);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Runs only on a pass carrying 0x8, that is, after invalidateAll, so the resource string
        // is loaded once per full invalidation and not on each model change.
        TGArticleDetailCustomBindings.loadHtml(this.bodyText, this.bodyText.getResources().getString(R.string.cookiewall_body), null);
        this.consentButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.progressBar.setVisibility(viewModelShouldShowLoaderVisibleGone);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    nl.peldalio.wall.TGCookieWallViewModel viewModel = mViewModel;


    // With no model set, clicks are ignored instead of failing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


        viewModel.userConsentsCookie();
    }
  }
  // dirty flags: 0x1 viewModel, 0x2 shouldShowCookieConsent, 0x4 shouldShowLoader, 0x8 static bindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
