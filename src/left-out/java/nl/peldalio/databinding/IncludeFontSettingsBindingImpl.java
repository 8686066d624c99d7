/*
 * Concrete binding for the font settings card that tracks which inputs changed in a bit mask and
 * refreshes only the views those inputs affect. setViewModel and onFieldChange set bits in
 * mDirtyFlags under the instance lock and request a rebind. Later, executeBindings takes and
 * clears the mask in one step, reads the view model only for the dirty groups, and applies fonts,
 * font-scale state, click listeners and the error display. Clicks on the three scale frames return
 * through _internalCallbackOnClick with ids 1 to 3, which forward SMALL, MEDIUM or LARGE to the
 * current view model.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.fontsize.TGFontScale;
import nl.peldalio.fontsize.view.TGFontScaleCustomBindingsKt;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.settings.TGFontScaleSettingsViewModel;
import nl.peldalio.settings.TGSettingsViewModel;

public class IncludeFontSettingsBindingImpl extends IncludeFontSettingsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, which
   * lies in both group masks, so the first pass still refreshes everything.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback3;

  public IncludeFontSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the 6 tagged views into an array by binding index; the private
    // constructor casts indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IncludeFontSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the single observed slot, slot 0, used for the view model; indices 5, 4, 3 and 2
    // become the service text and the large, medium and small frames.
    super(bindingComponent, root, 1
        , (TextView) bindings[5]
        , (FrameLayout) bindings[4]
        , (FrameLayout) bindings[3]
        , (FrameLayout) bindings[2]
        );
    // Clears the tags mapBindings used to find each view.
    this.includeServiceText.setTag(null);
    this.largeFontScaleLayout.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mediumFontScaleLayout.setTag(null);
    this.smallFontScaleLayout.setTag(null);
    // Ties this binding to the root so a later bind on the same view finds it.
    setRootTag(root);
    // Callback ids 1, 2 and 3 must match the cases in _internalCallbackOnClick and the frames each
    // listener is set on in executeBindings.
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the one-time setup bit for fonts and listeners; it is also inside masks 0x39 and
      // 0x27, so a full invalidate re-reads the view model too.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 140 is accepted; any other id returns false so the caller knows the variable does
    // not belong to this layout.
    if (140 == variableId) {
      setViewModel((TGSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TGSettingsViewModel ViewModel) {
    // Registers the new view model in slot 0 in place of the previous one, so its property changes
    // arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is in both group masks, so a new model refreshes the font-scale frames and the
      // error display.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(140);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; changes reported for any other slot are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TGSettingsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TGSettingsViewModel ViewModel,
      int fieldId) {
    // Field id 0 means all properties changed, so it sets the same bit as replacing the model.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    else if (fieldId == 39) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    else if (fieldId == 40) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    else if (fieldId == 25) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    else if (fieldId == 81) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    // Unknown field ids return false, so no rebind is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means bits set during this pass survive and trigger
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TGSettingsViewModel viewModel = mViewModel;
    // These defaults are what the views receive when the view model is null: no current scale,
    // night mode off, no message and code 0.
    int viewModelErrorCode = 0;
    String viewModelErrorMessage = null;
    boolean viewModelIsNightModeEnabled = false;
    TGFontScale viewModelCurrentFontScale = null;
    // Example: if only field 81 changed, dirtyFlags is 0x10; 0x10 & 0x39 is nonzero, so scale and
    // night mode are read, but 0x10 & 0x27 is zero, so the error values are neither read nor
    // applied.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x39L) != 0) {
        if (viewModel != null) {
          // read viewModel.currentFontScale
          viewModelCurrentFontScale = viewModel.getCurrentFontScale();
          // read viewModel.isNightModeEnabled
          viewModelIsNightModeEnabled = viewModel.isNightModeEnabled();
        }
      }
      if ((dirtyFlags & 0x27L) != 0) {
        if (viewModel != null) {
          // read viewModel.errorMessage
          viewModelErrorMessage = viewModel.getErrorMessage();
          // read viewModel.errorCode
          viewModelErrorCode = viewModel.getErrorCode();
        }
      }
    }
    // Fonts and click listeners do not depend on the view model, so they are set only on the setup
    // bit.
    if ((dirtyFlags & 0x20L) != 0) {
      TGTextViewCustomBindings.loadFont(this.includeServiceText, "roboto_regular.ttf");
      this.largeFontScaleLayout.setOnClickListener(mCallback3);
      TGTextViewCustomBindings.loadFont(this.mboundView1, "roboto_medium.ttf");
      this.mediumFontScaleLayout.setOnClickListener(mCallback2);
      this.smallFontScaleLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x39L) != 0) {
      // Each frame receives the scale it stands for together with the current scale and the
      // night-mode flag.
      TGFontScaleCustomBindingsKt.setFontScale(this.largeFontScaleLayout, TGFontScale.LARGE, viewModelCurrentFontScale, viewModelIsNightModeEnabled);
      TGFontScaleCustomBindingsKt.setFontScale(this.mediumFontScaleLayout, TGFontScale.MEDIUM, viewModelCurrentFontScale, viewModelIsNightModeEnabled);
      TGFontScaleCustomBindingsKt.setFontScale(this.smallFontScaleLayout, TGFontScale.SMALL, viewModelCurrentFontScale, viewModelIsNightModeEnabled);
    }
    if ((dirtyFlags & 0x27L) != 0) {
      // The error message and code are applied to the root card.
      TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Reads the field at click time, so the latest model is used; a click that arrives before
        // any model is set does nothing.
        TGFontScaleSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onFontScaleSelected(TGFontScale.SMALL);
        }
        break;
      }
      case 2: {
        TGFontScaleSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onFontScaleSelected(TGFontScale.MEDIUM);
        }
        break;
      }
      case 3: {
        TGFontScaleSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onFontScaleSelected(TGFontScale.LARGE);
        }
        break;
      }
    }
  }
}
