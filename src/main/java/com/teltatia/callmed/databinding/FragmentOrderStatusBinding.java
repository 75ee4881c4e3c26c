/*
 * Gives the order-status screen typed references to a tab strip, a view beside it and a ViewPager2
 * in the fragment_order_status layout. inflate builds that layout and passes the tree to bind,
 * which checks each id and throws if one is missing.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltatia.callmed.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Typed as a plain View, so only generic View methods such as setVisibility are available
   * without a cast.
   */
  @NonNull
  public final View tabsShadowView;

  @NonNull
  public final ViewPager2 vpOrderStatus;

  private FragmentOrderStatusBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabs,
      @NonNull View tabsShadowView, @NonNull ViewPager2 vpOrderStatus) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tabsShadowView = tabsShadowView;
    this.vpOrderStatus = vpOrderStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the LayoutParams; attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out here with id left at the missing view's id, which is then named
    // in the exception.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabs_shadow_view;
      View tabsShadowView = rootView.findViewById(id);
      if (tabsShadowView == null) {
        break missingId;
      }

      id = R.id.vp_order_status;
      ViewPager2 vpOrderStatus = rootView.findViewById(id);
      if (vpOrderStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new FragmentOrderStatusBinding((RelativeLayout) rootView, tabs, tabsShadowView,
          vpOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
