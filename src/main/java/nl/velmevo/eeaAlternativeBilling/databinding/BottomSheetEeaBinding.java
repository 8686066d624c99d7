/*
 * Holds typed references to the title, body, info text and two buttons of a bottom-sheet layout.
 * Either inflate overload builds the view tree and passes it to bind, which resolves each child
 * once and calls the constructor. bind can also wrap a tree that was inflated elsewhere. Every
 * field is final and is set only by the constructor.
 */
package nl.velmevo.eeaAlternativeBilling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import nl.velmevo.eeaAlternativeBilling.R;

public final class BottomSheetEeaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView sheetBody;

  @NonNull
  public final MaterialButton sheetButtonInfo;

  @NonNull
  public final MaterialButton sheetButtonOk;

  @NonNull
  public final MaterialTextView sheetInfo;

  @NonNull
  public final MaterialTextView sheetTitle;

  public BottomSheetEeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView sheetBody, @NonNull MaterialButton sheetButtonInfo,
      @NonNull MaterialButton sheetButtonOk, @NonNull MaterialTextView sheetInfo,
      @NonNull MaterialTextView sheetTitle) {
    this.rootView = rootView;
    this.sheetBody = sheetBody;
    this.sheetButtonInfo = sheetButtonInfo;
    this.sheetButtonOk = sheetButtonOk;
    this.sheetInfo = sheetInfo;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEeaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent only supplies layout params and the returned view
    // is the layout root, not the parent; attaching happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_eea, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEeaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.sheet_body;
      MaterialTextView sheetBody = ViewBindings.findChildViewById(rootView, id);
      if (sheetBody == null) {
        break missingId;
      }

      id = R.id.sheet_button_info;
      MaterialButton sheetButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (sheetButtonInfo == null) {
        break missingId;
      }

      id = R.id.sheet_button_ok;
      MaterialButton sheetButtonOk = ViewBindings.findChildViewById(rootView, id);
      if (sheetButtonOk == null) {
        break missingId;
      }

      id = R.id.sheet_info;
      MaterialTextView sheetInfo = ViewBindings.findChildViewById(rootView, id);
      if (sheetInfo == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      MaterialTextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new BottomSheetEeaBinding((ConstraintLayout) rootView, sheetBody, sheetButtonInfo,
          sheetButtonOk, sheetInfo, sheetTitle);
    }
    // This is reached only by a break, so id still holds the failed lookup. For example, if the
    // body and info button are found but sheet_button_ok is not, the message ends with the
    // package:type/entry name for sheet_button_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
