/*
 * Binds the layout_logo layout, whose ConstraintLayout root must contain a CardView with id
 * card_logo. bind returns the binding when that view is found and otherwise throws a
 * NullPointerException naming card_logo.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class LayoutLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLogo;

  private LayoutLogoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardLogo) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the layout root comes back. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_logo;
      CardView cardLogo = rootView.findViewById(id);
      if (cardLogo == null) {
        break missingId;
      }

      // The cast runs only after the card lookup succeeds, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new LayoutLogoBinding((ConstraintLayout) rootView, cardLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
