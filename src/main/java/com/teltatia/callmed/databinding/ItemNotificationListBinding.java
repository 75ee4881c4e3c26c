/*
 * Binds the item_notification_list layout: a card root plus a bell image and three text views.
 * bind checks the four children by ID in a fixed order and throws with the name of the first
 * absent one. Otherwise both inflate overloads return a binding whose public fields point into the
 * same view tree that getRoot returns.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView. Both fields are filled from the single root passed to bind.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNotificationListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull AppCompatImageView ivBell,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivBell = ivBell;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this card, then attaches only on
    // request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before the child lookups run.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      id = R.id.iv_bell;
      AppCompatImageView ivBell = rootView.findViewById(id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. Each field then holds a view from inside
      // rootView's tree.
      return new ItemNotificationListBinding((MaterialCardView) rootView, cardRoot, ivBell,
          tvMessage, tvTime, tvTitle);
    }
    // For example, with the bell, message and time views present but tv_title absent, id is
    // R.id.tv_title when the block is left, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
