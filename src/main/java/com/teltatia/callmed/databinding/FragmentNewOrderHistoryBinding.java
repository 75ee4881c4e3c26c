/*
 * Binds the fragment_new_order_history layout to typed fields: an order RecyclerView, a progress
 * bar, and an empty-state group with its image and text. inflate builds the root and passes it to
 * bind. bind requires all five ids and throws on the first one it cannot find, so every field is
 * non-null on success.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class FragmentNewOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is not a parent of its views. It applies visibility to the views it
   * references together, so toggling it can override visibility set on ivList or tvEmpty
   * individually.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentNewOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyGroup, @NonNull AppCompatImageView ivList,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrderList,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.ivList = ivList;
    this.progressBar = progressBar;
    this.rvOrderList = rvOrderList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group is looked up first. If it and any later view are both absent, the error names
      // empty_group.
      id = R.id.empty_group;
      Group emptyGroup = rootView.findViewById(id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_list;
      AppCompatImageView ivList = rootView.findViewById(id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      // tvEmpty is checked last, so it is reported only when every earlier view exists.
      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a wrong root type surfaces as a
      // ClassCastException, not as a missing id.
      return new FragmentNewOrderHistoryBinding((ConstraintLayout) rootView, emptyGroup, ivList,
          progressBar, rvOrderList, tvEmpty);
    }
    // getResourceName turns the remembered id into "package:id/entry" text. For example, a missing
    // rv_order_list yields a message ending in id/rv_order_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
