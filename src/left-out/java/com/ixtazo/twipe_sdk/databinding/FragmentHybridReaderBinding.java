/*
 * Binds the hybrid reader layout, a RelativeLayout root with a content FrameLayout and an included
 * header. inflate builds the layout unattached, attaches it only when asked, then calls bind. bind
 * first finds layout_content, then finds the header view and hands it to
 * ToReaderHeaderFragmentBinding.bind, so the header is exposed as its own nested binding rather
 * than as a plain view. A missing content or header view throws a NullPointerException naming that
 * id.
 */
package com.ixtazo.twipe_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtazo.twipe_sdk.R;

/**
 * Reader layout with a header and a content part
 */
public final class FragmentHybridReaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * A nested binding for the included header layout, built by bind from the view found under
   * layout_header.
   */
  @NonNull
  public final ToReaderHeaderFragmentBinding layoutHeader;

  public FragmentHybridReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull ToReaderHeaderFragmentBinding layoutHeader) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHybridReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHybridReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters during inflation; when attachToParent is
    // true it must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_hybrid_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHybridReaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The content frame is checked first, so if both views are missing, the error names
      // layout_content.
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Fetched as a plain View, because its type is decided by the included layout, which the
      // nested bind resolves.
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Runs only after the header view is found; the nested binding it returns is what the
      // layoutHeader field holds.
      ToReaderHeaderFragmentBinding binding_layoutHeader = ToReaderHeaderFragmentBinding.bind(layoutHeader);

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new FragmentHybridReaderBinding((RelativeLayout) rootView, layoutContent,
          binding_layoutHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
