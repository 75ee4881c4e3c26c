/*
 * Binds the fragment_manage_profile layout's TabLayout and ViewPager to typed fields, with a
 * ConstraintLayout root. inflate produces the root and passes it to bind, which checks both ids in
 * order. Pairing the tabs with the pager is left to callers.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.teltatia.callmed.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentManageProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager vpProfile;

  private FragmentManageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager vpProfile) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpProfile = vpProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabs is checked before vpProfile, so if both are missing the error names tabs.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpProfile;
      ViewPager vpProfile = rootView.findViewById(id);
      if (vpProfile == null) {
        break missingId;
      }

      // The root cast comes only after both lookups succeed. A non-ConstraintLayout root fails
      // with a ClassCastException here.
      return new FragmentManageProfileBinding((ConstraintLayout) rootView, tabs, vpProfile);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
