/*
 * Binds the four views of the fragment_settings layout to final fields under a ConstraintLayout
 * root. inflate builds the view tree and hands it to bind. bind finds each id and builds the
 * binding only once all four are present; otherwise it throws, naming the first missing id.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvChangePassword;

  /**
   * A Guideline is not drawn, but it is still a required lookup in bind, so taking it out of the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * CircleImageView comes from the de.hdodenhof library, which must stay a dependency for this
   * class and the layout to load.
   */
  @NonNull
  public final CircleImageView ivChangePassword;

  @NonNull
  public final AppCompatTextView tvChangePassword;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvChangePassword, @NonNull Guideline guideLine,
      @NonNull CircleImageView ivChangePassword, @NonNull AppCompatTextView tvChangePassword) {
    this.rootView = rootView;
    this.cvChangePassword = cvChangePassword;
    this.guideLine = guideLine;
    this.ivChangePassword = ivChangePassword;
    this.tvChangePassword = tvChangePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root, which bind needs; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, a missing
    // iv_change_password leaves id equal to R.id.iv_change_password after the first two lookups
    // pass.
    missingId: {
      id = R.id.cv_change_password;
      MaterialCardView cvChangePassword = rootView.findViewById(id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_change_password;
      CircleImageView ivChangePassword = rootView.findViewById(id);
      if (ivChangePassword == null) {
        break missingId;
      }

      id = R.id.tv_change_password;
      AppCompatTextView tvChangePassword = rootView.findViewById(id);
      if (tvChangePassword == null) {
        break missingId;
      }

      // Cast after all four views are found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, cvChangePassword, guideLine,
          ivChangePassword, tvChangePassword);
    }
    // The resource name, not the raw number, goes into the message so the missing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
