/*
 * Binds the layout_progress layout, a ConstraintLayout root holding a ProgressBar and a loading
 * text view. inflate builds the tree and passes its root to bind, which finds both views by id,
 * progress bar first. bind either returns a binding holding both or throws naming the first one
 * absent.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar circularProgressLoading;

  @NonNull
  public final AppCompatTextView tvLoading;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar circularProgressLoading, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.circularProgressLoading = circularProgressLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. Attaching is done separately
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // If both views are missing, the error names circular_progress_loading, since that lookup
    // comes first and breaks before tv_loading is tried.
    missingId: {
      id = R.id.circular_progress_loading;
      ProgressBar circularProgressLoading = rootView.findViewById(id);
      if (circularProgressLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutProgressBinding((ConstraintLayout) rootView, circularProgressLoading,
          tvLoading);
    }
    // Only reached through a break, when id still holds the id of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
