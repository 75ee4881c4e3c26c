/*
 * Binds the view_drop_down_menu layout, a ConstraintLayout root holding one TextView with id
 * txtDropDownLabel. bind returns the binding when that view is found and throws a
 * NullPointerException naming it otherwise.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class ViewDropDownMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDropDownLabel;

  private ViewDropDownMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDropDownLabel) {
    this.rootView = rootView;
    this.txtDropDownLabel = txtDropDownLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater creates no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropDownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root. addView then attaches it,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_drop_down_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropDownMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.txtDropDownLabel;
      TextView txtDropDownLabel = rootView.findViewById(id);
      if (txtDropDownLabel == null) {
        break missingId;
      }

      // The cast runs only after the label lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ViewDropDownMenuBinding((ConstraintLayout) rootView, txtDropDownLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
