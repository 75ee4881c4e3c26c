/*
 * Binds the views of the fragment_login layout, whose root must be a ConstraintLayout, to typed
 * final fields. inflate either returns a detached root or adds it to a parent, then passes it to
 * bind. bind looks up each required id in turn and throws on the first one missing. The root is
 * exposed both through getRoot and as the public root field, which refer to the same object.
 */
package com.teltatia.callmed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltatia.callmed.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnForgotPassword;

  /**
   * Typed as plain View, so only View methods are available without a cast. Any kind of view
   * carrying the btn_login id satisfies bind.
   */
  @NonNull
  public final View btnLogin;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final AppCompatEditText etLoginEmail;

  @NonNull
  public final AppCompatEditText etLoginPassword;

  @NonNull
  public final AppCompatTextView labelDontHaveAccount;

  @NonNull
  public final AppCompatTextView labelSignIn;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds the same object as rootView. It is not found by id but taken from the root passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRegister;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnForgotPassword, @NonNull View btnLogin,
      @NonNull CardView cardLogo, @NonNull AppCompatEditText etLoginEmail,
      @NonNull AppCompatEditText etLoginPassword, @NonNull AppCompatTextView labelDontHaveAccount,
      @NonNull AppCompatTextView labelSignIn, @NonNull ProgressBar loading,
      @NonNull ConstraintLayout root, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.cardLogo = cardLogo;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPassword = etLoginPassword;
    this.labelDontHaveAccount = labelDontHaveAccount;
    this.labelSignIn = labelSignIn;
    this.loading = loading;
    this.root = root;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forgot_password;
      AppCompatTextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      View btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.card_logo;
      CardView cardLogo = rootView.findViewById(id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      AppCompatEditText etLoginEmail = rootView.findViewById(id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_password;
      AppCompatEditText etLoginPassword = rootView.findViewById(id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.label_dont_have_account;
      AppCompatTextView labelDontHaveAccount = rootView.findViewById(id);
      if (labelDontHaveAccount == null) {
        break missingId;
      }

      id = R.id.label_sign_in;
      AppCompatTextView labelSignIn = rootView.findViewById(id);
      if (labelSignIn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // This cast sits between the loading and tv_register lookups. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException before tv_register is ever checked,
      // and id is not updated for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object as root, so the two references
      // passed cannot differ.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnForgotPassword, btnLogin,
          cardLogo, etLoginEmail, etLoginPassword, labelDontHaveAccount, labelSignIn, loading, root,
          tvRegister);
    }
    // For example, if label_sign_in is missing, id still holds R.id.label_sign_in and the message
    // names it in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
