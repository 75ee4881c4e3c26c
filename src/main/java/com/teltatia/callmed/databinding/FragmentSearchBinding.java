/*
 * Gives typed access to the eleven views of the fragment_search layout, which has a RelativeLayout
 * root. Both inflate overloads end in bind, which finds each view by id and passes them all to the
 * private constructor. A returned binding therefore never holds a null field. The fields are final
 * and stay bound to the one view tree passed to bind.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnCompany;

  @NonNull
  public final MaterialButton btnGeneric;

  @NonNull
  public final MaterialButton btnIndication;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCompanySearchResults;

  @NonNull
  public final RecyclerView rvIndicationSearchResults;

  @NonNull
  public final RecyclerView rvProductSearchResults;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  /**
   * Its three RecyclerView and two TextView parameters share types, so reordering the arguments in
   * bind would compile and silently swap those fields.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCompany, @NonNull MaterialButton btnGeneric,
      @NonNull MaterialButton btnIndication, @NonNull Button buttonRetry,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCompanySearchResults,
      @NonNull RecyclerView rvIndicationSearchResults,
      @NonNull RecyclerView rvProductSearchResults, @NonNull TextView textViewError,
      @NonNull TextView textViewInfo, @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnGeneric = btnGeneric;
    this.btnIndication = btnIndication;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.rvCompanySearchResults = rvCompanySearchResults;
    this.rvIndicationSearchResults = rvIndicationSearchResults;
    this.rvProductSearchResults = rvProductSearchResults;
    this.textViewError = textViewError;
    this.textViewInfo = textViewInfo;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root, which bind needs. The parent,
    // when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Calls addView on parent, so a true attachToParent with a null parent cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // On a missing view, control breaks out of this block to the throw, and id names the failing
    // lookup. For example, if rvIndicationSearchResults is absent, the six earlier lookups pass
    // and the message names that id.
    missingId: {
      id = R.id.btnCompany;
      MaterialButton btnCompany = rootView.findViewById(id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btnGeneric;
      MaterialButton btnGeneric = rootView.findViewById(id);
      if (btnGeneric == null) {
        break missingId;
      }

      id = R.id.btnIndication;
      MaterialButton btnIndication = rootView.findViewById(id);
      if (btnIndication == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The progressBar id constant is shared app-wide with other layouts that use the same name,
      // but the lookup is limited to rootView's subtree, so it returns this layout's bar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCompanySearchResults;
      RecyclerView rvCompanySearchResults = rootView.findViewById(id);
      if (rvCompanySearchResults == null) {
        break missingId;
      }

      id = R.id.rvIndicationSearchResults;
      RecyclerView rvIndicationSearchResults = rootView.findViewById(id);
      if (rvIndicationSearchResults == null) {
        break missingId;
      }

      id = R.id.rvProductSearchResults;
      RecyclerView rvProductSearchResults = rootView.findViewById(id);
      if (rvProductSearchResults == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a wrong root type surfaces as a
      // ClassCastException, not as a missing view.
      return new FragmentSearchBinding((RelativeLayout) rootView, btnCompany, btnGeneric,
          btnIndication, buttonRetry, progressBar, rvCompanySearchResults,
          rvIndicationSearchResults, rvProductSearchResults, textViewError, textViewInfo,
          toggleGroup);
    }
    // Resolves the numeric id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
