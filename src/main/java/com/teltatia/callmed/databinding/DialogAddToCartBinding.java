/*
 * Binds the views of R.layout.dialog_add_to_cart to typed, non-null fields so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up all ten child views by ID and builds the instance through the private
 * constructor. If any lookup fails, construction stops with a NullPointerException naming the
 * missing ID, so a returned binding has every field set. The object holds only these final
 * references.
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
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogAddToCartBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it is given to ConstraintLayout, so only a root of
   * that type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final MaterialButton btnPlaceOrder;

  @NonNull
  public final ProgressBar cartProgress;

  @NonNull
  public final TextInputEditText etOrderQuantity;

  @NonNull
  public final AppCompatTextView labelAmount;

  @NonNull
  public final AppCompatTextView labelOrderQuantity;

  @NonNull
  public final AppCompatTextView tvMinimumOrderQuantity;

  @NonNull
  public final AppCompatTextView tvTotalAmount;

  @NonNull
  public final View viewLineBelow;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private DialogAddToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull MaterialButton btnPlaceOrder,
      @NonNull ProgressBar cartProgress, @NonNull TextInputEditText etOrderQuantity,
      @NonNull AppCompatTextView labelAmount, @NonNull AppCompatTextView labelOrderQuantity,
      @NonNull AppCompatTextView tvMinimumOrderQuantity, @NonNull AppCompatTextView tvTotalAmount,
      @NonNull View viewLineBelow, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cartProgress = cartProgress;
    this.etOrderQuantity = etOrderQuantity;
    this.labelAmount = labelAmount;
    this.labelOrderQuantity = labelOrderQuantity;
    this.tvMinimumOrderQuantity = tvMinimumOrderQuantity;
    this.tvTotalAmount = tvTotalAmount;
    this.viewLineBelow = viewLineBelow;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // inflated root is what gets returned; addView then attaches it. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a layout missing an ID fails here rather than at a later
    // field access.
    return bind(root);
  }

  @NonNull
  public static DialogAddToCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress. For example, if btn_clear is found but
      // btn_place_order is not, the break leaves id at R.id.btn_place_order.
      id = R.id.btn_clear;
      AppCompatImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_place_order;
      MaterialButton btnPlaceOrder = rootView.findViewById(id);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.cart_progress;
      ProgressBar cartProgress = rootView.findViewById(id);
      if (cartProgress == null) {
        break missingId;
      }

      id = R.id.et_order_quantity;
      TextInputEditText etOrderQuantity = rootView.findViewById(id);
      if (etOrderQuantity == null) {
        break missingId;
      }

      id = R.id.label_amount;
      AppCompatTextView labelAmount = rootView.findViewById(id);
      if (labelAmount == null) {
        break missingId;
      }

      id = R.id.label_order_quantity;
      AppCompatTextView labelOrderQuantity = rootView.findViewById(id);
      if (labelOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order_quantity;
      AppCompatTextView tvMinimumOrderQuantity = rootView.findViewById(id);
      if (tvMinimumOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      AppCompatTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view_line_below;
      View viewLineBelow = rootView.findViewById(id);
      if (viewLineBelow == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException
      // for any other root type.
      return new DialogAddToCartBinding((ConstraintLayout) rootView, btnClear, btnPlaceOrder,
          cartProgress, etOrderQuantity, labelAmount, labelOrderQuantity, tvMinimumOrderQuantity,
          tvTotalAmount, viewLineBelow, viewLineTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
