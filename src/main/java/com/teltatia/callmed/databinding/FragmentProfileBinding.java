/*
 * Holds typed references to the views of the fragment_profile layout, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up every required view by ID in a fixed order and hands the results
 * to the private constructor. If any ID is not found, bind throws a NullPointerException naming
 * the first one it missed, so a binding only exists when all of its views were found. The fields
 * are final and are set once, and getRoot returns the root, which bind casts to NestedScrollView.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is NestedScrollView because bind casts
   * the root view to that class before calling the constructor.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnChangeCtzBack;

  @NonNull
  public final MaterialButton btnChangeCtzFront;

  @NonNull
  public final MaterialButton btnChangeDda;

  @NonNull
  public final MaterialButton btnChangePan;

  /**
   * A Guideline has no visible content. It is still looked up and checked like the other views, so
   * a layout without it makes bind fail.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final MaterialCardView cvDocuments;

  @NonNull
  public final MaterialCardView cvInfo;

  @NonNull
  public final MaterialCardView cvName;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etDob;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirmName;

  @NonNull
  public final AppCompatEditText etPanNumber;

  @NonNull
  public final AppCompatEditText etPrimaryContact;

  @NonNull
  public final AppCompatEditText etProprietaryName;

  @NonNull
  public final AppCompatEditText etRegNumber;

  @NonNull
  public final AppCompatEditText etSecondaryContact;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final AppCompatImageView ivCtzBack;

  @NonNull
  public final AppCompatImageView ivCtzFront;

  @NonNull
  public final AppCompatImageView ivDda;

  @NonNull
  public final AppCompatImageView ivPan;

  @NonNull
  public final AppCompatTextView labelEmail;

  @NonNull
  public final AppCompatTextView labelFirmName;

  @NonNull
  public final AppCompatTextView labelPrimaryContact;

  @NonNull
  public final AppCompatTextView labelSecondaryContact;

  @NonNull
  public final AppCompatTextView labelUsername;

  /**
   * Like the other fields, this holds the ProgressBar found under R.id.progress in the tree that
   * was bound.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvCtzBack;

  @NonNull
  public final AppCompatTextView tvCtzFront;

  @NonNull
  public final AppCompatTextView tvDda;

  @NonNull
  public final AppCompatTextView tvDocuments;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvPan;

  @NonNull
  public final AppCompatTextView tvUsernameProfile;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. Many parameters share a type, so a change in argument order would still compile
   * but would bind fields to the wrong views. The order here and in bind's call must stay the
   * same.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnChangeCtzBack, @NonNull MaterialButton btnChangeCtzFront,
      @NonNull MaterialButton btnChangeDda, @NonNull MaterialButton btnChangePan,
      @NonNull Guideline center, @NonNull MaterialCardView cvDocuments,
      @NonNull MaterialCardView cvInfo, @NonNull MaterialCardView cvName,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etDob,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etFirmName,
      @NonNull AppCompatEditText etPanNumber, @NonNull AppCompatEditText etPrimaryContact,
      @NonNull AppCompatEditText etProprietaryName, @NonNull AppCompatEditText etRegNumber,
      @NonNull AppCompatEditText etSecondaryContact, @NonNull AppCompatEditText etUsername,
      @NonNull Guideline guide, @NonNull AppCompatImageView ivCtzBack,
      @NonNull AppCompatImageView ivCtzFront, @NonNull AppCompatImageView ivDda,
      @NonNull AppCompatImageView ivPan, @NonNull AppCompatTextView labelEmail,
      @NonNull AppCompatTextView labelFirmName, @NonNull AppCompatTextView labelPrimaryContact,
      @NonNull AppCompatTextView labelSecondaryContact, @NonNull AppCompatTextView labelUsername,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView tvCtzBack,
      @NonNull AppCompatTextView tvCtzFront, @NonNull AppCompatTextView tvDda,
      @NonNull AppCompatTextView tvDocuments, @NonNull AppCompatTextView tvInformation,
      @NonNull AppCompatTextView tvPan, @NonNull AppCompatTextView tvUsernameProfile) {
    // Each field is assigned the reference it was passed. The same view objects stay in the tree,
    // so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnChangeCtzBack = btnChangeCtzBack;
    this.btnChangeCtzFront = btnChangeCtzFront;
    this.btnChangeDda = btnChangeDda;
    this.btnChangePan = btnChangePan;
    this.center = center;
    this.cvDocuments = cvDocuments;
    this.cvInfo = cvInfo;
    this.cvName = cvName;
    this.etAddress = etAddress;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirmName = etFirmName;
    this.etPanNumber = etPanNumber;
    this.etPrimaryContact = etPrimaryContact;
    this.etProprietaryName = etProprietaryName;
    this.etRegNumber = etRegNumber;
    this.etSecondaryContact = etSecondaryContact;
    this.etUsername = etUsername;
    this.guide = guide;
    this.ivCtzBack = ivCtzBack;
    this.ivCtzFront = ivCtzFront;
    this.ivDda = ivDda;
    this.ivPan = ivPan;
    this.labelEmail = labelEmail;
    this.labelFirmName = labelFirmName;
    this.labelPrimaryContact = labelPrimaryContact;
    this.labelSecondaryContact = labelSecondaryContact;
    this.labelUsername = labelUsername;
    this.progress = progress;
    this.tvCtzBack = tvCtzBack;
    this.tvCtzFront = tvCtzFront;
    this.tvDda = tvDda;
    this.tvDocuments = tvDocuments;
    this.tvInformation = tvInformation;
    this.tvPan = tvPan;
    this.tvUsernameProfile = tvUsernameProfile;
  }

  /**
   * Returns the same root object on every call. A fragment would typically hand this view back as
   * its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root then gets no layout params from a
   * parent and is left for the caller to place.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build layout params for the root.
   * attachToParent decides whether the root is also added to parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. With true, LayoutInflater.inflate would return
    // parent instead of the layout's own root, and bind needs that own root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent. Otherwise the addView call
    // below throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same root that now sits
    // in parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Any tree holding views with these
   * IDs and types will bind, with a NestedScrollView as its root. A root of another class passes
   * every lookup and then fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // break missingId leaves this labeled block and jumps straight to the error path after it. For
    // example, if the layout lacks etDob, the first nine lookups succeed and id is set to
    // R.id.etDob. findViewById then returns null, the remaining lookups are skipped, and the
    // exception names etDob. The label and the String declared after the block share a name
    // without conflict, because Java keeps labels and variables apart.
    missingId: {
      id = R.id.btn_change_ctz_back;
      // The result is cast to the declared variable type. If a view with this ID exists but has
      // another class, the assignment throws a ClassCastException instead of reaching the null
      // check.
      MaterialButton btnChangeCtzBack = rootView.findViewById(id);
      if (btnChangeCtzBack == null) {
        break missingId;
      }

      id = R.id.btn_change_ctz_front;
      MaterialButton btnChangeCtzFront = rootView.findViewById(id);
      if (btnChangeCtzFront == null) {
        break missingId;
      }

      id = R.id.btn_change_dda;
      MaterialButton btnChangeDda = rootView.findViewById(id);
      if (btnChangeDda == null) {
        break missingId;
      }

      id = R.id.btn_change_pan;
      MaterialButton btnChangePan = rootView.findViewById(id);
      if (btnChangePan == null) {
        break missingId;
      }

      // Guidelines are checked the same way as visible views, so a guideline missing from the
      // layout stops the binding here.
      id = R.id.center;
      Guideline center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.cv_documents;
      MaterialCardView cvDocuments = rootView.findViewById(id);
      if (cvDocuments == null) {
        break missingId;
      }

      id = R.id.cv_info;
      MaterialCardView cvInfo = rootView.findViewById(id);
      if (cvInfo == null) {
        break missingId;
      }

      id = R.id.cv_name;
      MaterialCardView cvName = rootView.findViewById(id);
      if (cvName == null) {
        break missingId;
      }

      id = R.id.etAddress;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etDob;
      AppCompatEditText etDob = rootView.findViewById(id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirmName;
      AppCompatEditText etFirmName = rootView.findViewById(id);
      if (etFirmName == null) {
        break missingId;
      }

      id = R.id.etPanNumber;
      AppCompatEditText etPanNumber = rootView.findViewById(id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.etPrimaryContact;
      AppCompatEditText etPrimaryContact = rootView.findViewById(id);
      if (etPrimaryContact == null) {
        break missingId;
      }

      id = R.id.etProprietaryName;
      AppCompatEditText etProprietaryName = rootView.findViewById(id);
      if (etProprietaryName == null) {
        break missingId;
      }

      id = R.id.etRegNumber;
      AppCompatEditText etRegNumber = rootView.findViewById(id);
      if (etRegNumber == null) {
        break missingId;
      }

      id = R.id.etSecondaryContact;
      AppCompatEditText etSecondaryContact = rootView.findViewById(id);
      if (etSecondaryContact == null) {
        break missingId;
      }

      id = R.id.etUsername;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_ctz_back;
      AppCompatImageView ivCtzBack = rootView.findViewById(id);
      if (ivCtzBack == null) {
        break missingId;
      }

      id = R.id.iv_ctz_front;
      AppCompatImageView ivCtzFront = rootView.findViewById(id);
      if (ivCtzFront == null) {
        break missingId;
      }

      id = R.id.iv_dda;
      AppCompatImageView ivDda = rootView.findViewById(id);
      if (ivDda == null) {
        break missingId;
      }

      id = R.id.iv_pan;
      AppCompatImageView ivPan = rootView.findViewById(id);
      if (ivPan == null) {
        break missingId;
      }

      id = R.id.label_email;
      AppCompatTextView labelEmail = rootView.findViewById(id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.label_firm_name;
      AppCompatTextView labelFirmName = rootView.findViewById(id);
      if (labelFirmName == null) {
        break missingId;
      }

      id = R.id.label_primary_contact;
      AppCompatTextView labelPrimaryContact = rootView.findViewById(id);
      if (labelPrimaryContact == null) {
        break missingId;
      }

      id = R.id.label_secondary_contact;
      AppCompatTextView labelSecondaryContact = rootView.findViewById(id);
      if (labelSecondaryContact == null) {
        break missingId;
      }

      id = R.id.label_username;
      AppCompatTextView labelUsername = rootView.findViewById(id);
      if (labelUsername == null) {
        break missingId;
      }

      // The ProgressBar check follows the same pattern: a null result breaks out with id still
      // holding R.id.progress.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_ctz_back;
      AppCompatTextView tvCtzBack = rootView.findViewById(id);
      if (tvCtzBack == null) {
        break missingId;
      }

      id = R.id.tv_ctz_front;
      AppCompatTextView tvCtzFront = rootView.findViewById(id);
      if (tvCtzFront == null) {
        break missingId;
      }

      id = R.id.tv_dda;
      AppCompatTextView tvDda = rootView.findViewById(id);
      if (tvDda == null) {
        break missingId;
      }

      id = R.id.tv_documents;
      AppCompatTextView tvDocuments = rootView.findViewById(id);
      if (tvDocuments == null) {
        break missingId;
      }

      id = R.id.tv_information;
      AppCompatTextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_pan;
      AppCompatTextView tvPan = rootView.findViewById(id);
      if (tvPan == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-six views were found.
      id = R.id.tv_username_profile;
      AppCompatTextView tvUsernameProfile = rootView.findViewById(id);
      if (tvUsernameProfile == null) {
        break missingId;
      }

      // Runs only after every check has passed. The arguments follow the constructor's parameter
      // order exactly.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnChangeCtzBack,
          btnChangeCtzFront, btnChangeDda, btnChangePan, center, cvDocuments, cvInfo, cvName,
          etAddress, etDob, etEmail, etFirmName, etPanNumber, etPrimaryContact, etProprietaryName,
          etRegNumber, etSecondaryContact, etUsername, guide, ivCtzBack, ivCtzFront, ivDda, ivPan,
          labelEmail, labelFirmName, labelPrimaryContact, labelSecondaryContact, labelUsername,
          progress, tvCtzBack, tvCtzFront, tvDda, tvDocuments, tvInformation, tvPan,
          tvUsernameProfile);
    }
    // Reached only through a break, with id holding the ID that failed. Resources.getResourceName
    // returns the full name in package:type/entry form, which is readable in crash logs where the
    // raw integer is not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception leaves bind,
    // so no partly filled binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
