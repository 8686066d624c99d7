/*
 * Binds the teaser_columns_item layout by passing values that TGColumnsBlockViewModel computes
 * from the current Article into the title, author, thumbnail and the two included layouts. Clicks
 * on the root view are routed back to the view model. Setters and change callbacks only OR bits
 * into mDirtyFlags under the object lock and then request a rebind. executeBindings later reads
 * and clears those bits and updates only the views whose inputs changed. The nested premium-label
 * and timestamp bindings are invalidated, linked to the lifecycle owner and executed together with
 * this one.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.grid2.TGColumnsBlockViewModel;

public class TeaserColumnsItemBindingImpl extends TeaserColumnsItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Reserves eight binding slots. Slot 1, the inner LinearLayout, hosts the two includes in
    // slots 5 and 6. Slot 7 holds teaser_author_tag, the only view found by id rather than by tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"include_label_premium", "include_timestamp"},
            new int[] {5, 6},
            new int[] {nl.peldalio.R.layout.include_label_premium,
                nl.peldalio.R.layout.include_timestamp});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(nl.peldalio.R.id.teaser_author_tag, 7);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10 alone,
   * which still falls inside the 0x1c mask tested in executeBindings.
   */
  public long mDirtyFlags = -1L;

  public TeaserColumnsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TeaserColumnsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 3 matches the observed slots handled in onFieldChange: 0 is
    // timestamp, 1 is peldalioPremium and 2 is viewModel.
    super(bindingComponent, root, 3
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[5]
      , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[6]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared once mapping is done. The root then gets the binding stored on it through
    // setRootTag.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.teaserAuthor.setTag(null);
    this.teaserThumb.setTag(null);
    this.teaserTitle.setTag(null);
    setContainedBinding(this.peldalioPremium);
    setContainedBinding(this.timestamp);
    setRootTag(root);
    mCallback1 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing. 0x10 alone is enough here because both binding blocks in
        // executeBindings test masks that include it.
        mDirtyFlags = 0x10L;
    }
    peldalioPremium.invalidateAll();
    timestamp.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (peldalioPremium.hasPendingBindings()) {
        return true;
    }
    if (timestamp.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 14 and 96 route to the column item and view model setters. Any other id returns false,
    // so the caller learns this layout has no such variable.
    if (14 == variableId) {
      setColumnItem((Article) variable);
    }
    else if (96 == variableId) {
      setViewModel((TGColumnsBlockViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColumnItem(@Nullable Article ColumnItem) {
    this.mColumnItem = ColumnItem;
    // Bit 0x8 lies inside the 0x1c mask, so the next pass recomputes every view-model read.
    // Because 0x10 is not set, that pass does not reset the click listener.
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TGColumnsBlockViewModel ViewModel) {
    // Registers the view model in observed slot 2, replacing any earlier registration, so its
    // later change notifications reach onChangeViewModel.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    peldalioPremium.setLifecycleOwner(lifecycleOwner);
    timestamp.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatches by observed slot. Returning true asks for a rebind, and an unknown slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeTimestamp((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
      case 1 :
        return onChangePeldalioPremium((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
      case 2 :
        return onChangeViewModel((TGColumnsBlockViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTimestamp(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
    // Only field id 0 marks the include dirty; other property ids are ignored. Bit 0x1 lies
    // outside the 0x1c mask, so the rebind it causes recomputes none of this layout's own views.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePeldalioPremium(nl.peldalio.databinding.IncludeLabelPremiumBinding PeldalioPremium, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(TGColumnsBlockViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A setter that runs during this pass therefore
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetTitleColumnItem = null;
    int viewModelGetVisibilityForExtraColumnItem = 0;
    java.lang.String viewModelGetBiographyImageThumbColumnItem = null;
    java.lang.String viewModelGetAuthorColumnItem = null;
    boolean viewModelIsCommentsEnabledColumnItem = false;
    java.lang.String viewModelGetPublishDateMediumColumnItem = null;
    java.lang.String viewModelGetSectionNameColumnItem = null;
    int viewModelGetVisibilityForThumbnailColumnItem = 0;
    Article columnItem = mColumnItem;
    nl.peldalio.grid2.TGColumnsBlockViewModel viewModel = mViewModel;

    // The mask 0x1c covers viewModel (0x4), columnItem (0x8) and the initial flag (0x10). With a
    // null view model the locals keep null, 0 and false, and those defaults are written to the
    // views below.
    if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
            // read viewModel.getTitle(columnItem)
            viewModelGetTitleColumnItem = viewModel.getTitle(columnItem);
            // read viewModel.getVisibilityForExtra(columnItem)
            viewModelGetVisibilityForExtraColumnItem = viewModel.getVisibilityForExtra(columnItem);
            // read viewModel.getBiographyImageThumb(columnItem)
            viewModelGetBiographyImageThumbColumnItem = viewModel.getBiographyImageThumb(columnItem);
            // read viewModel.getAuthor(columnItem)
            viewModelGetAuthorColumnItem = viewModel.getAuthor(columnItem);
            // read viewModel.getPublishDateMedium(columnItem)
            viewModelGetPublishDateMediumColumnItem = viewModel.getPublishDateMedium(columnItem);
            // read viewModel.getSectionName(columnItem)
            viewModelGetSectionNameColumnItem = viewModel.getSectionName(columnItem);
            // read viewModel.isCommentsEnabled(columnItem)
            viewModelIsCommentsEnabledColumnItem = viewModel.isCommentsEnabled(columnItem);
            // read viewModel.getVisibilityForThumbnail(columnItem)
            viewModelGetVisibilityForThumbnailColumnItem = viewModel.getVisibilityForThumbnail(columnItem);
        }
    }
    // The listener is set only on the initial pass, because it reads the current fields at click
    // time.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.teaserAuthor, viewModelGetAuthorColumnItem);
            this.teaserThumb.setVisibility(viewModelGetVisibilityForThumbnailColumnItem);
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelGetBiographyImageThumbColumnItem, false);
            TextViewBindingAdapter.setText(this.teaserTitle, viewModelGetTitleColumnItem);
            // The premium label is shown or hidden as a whole through its include's root view.
            this.peldalioPremium.getRoot().setVisibility(viewModelGetVisibilityForExtraColumnItem);
            this.timestamp.setCommentsEnabled(viewModelIsCommentsEnabledColumnItem);
            this.timestamp.setPublishDate(viewModelGetPublishDateMediumColumnItem);
            this.timestamp.setSuffix(viewModelGetSectionNameColumnItem);
    }
    // Runs pending work in the includes on every pass, including passes triggered only by bit 0x1
    // or 0x2.
    executeBindingsOn(peldalioPremium);
    executeBindingsOn(timestamp);
  }
  // Listener for viewModel.onArticleClicked(columnItem)
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
    // localize variables for thread safety
        Article columnItem = mColumnItem;
        // Each field is read once into a local. The click is forwarded only when a view model is
        // present, and a null column item is passed through unchanged.
        nl.peldalio.grid2.TGColumnsBlockViewModel viewModel = mViewModel;
        boolean viewModelOnArticleClickedColumnItemJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelOnArticleClickedColumnItemJavaLangObjectNull = true;
        }
        if (viewModelOnArticleClickedColumnItemJavaLangObjectNull) {
            viewModel.onArticleClicked(columnItem);
        }
  }
  /* flag mapping
      flag 0 (0x1L): timestamp
      flag 1 (0x2L): peldalioPremium
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): columnItem
      flag 4 (0x10L): null
    flag mapping end*/
}
