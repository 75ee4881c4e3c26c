/*
 * Binds the views of the password-change layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. The two inflate methods build the view tree from
 * R.layout.fragment_password and pass its root to bind. bind can also be called directly on a tree
 * inflated elsewhere. It looks up ten ids in a fixed order and either returns a binding that holds
 * all of them or throws, naming the first id it could not find. Every field is final and set once
 * in the private constructor, so a binding keeps the same views for its whole life.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPasswordBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, the one method the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each field's type is fixed by the assignment in bind: if a view with this id has an
     * incompatible class, bind fails with ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final MaterialButton btnChangePassword;

    @NonNull
    public final CircleImageView circleImageView;

    @NonNull
    public final TextInputEditText etConfirmNewPassword;

    @NonNull
    public final TextInputEditText etCurrentPassword;

    @NonNull
    public final TextInputEditText etNewPassword;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextInputLayout textInputConfirmNewPassword;

    @NonNull
    public final TextInputLayout textInputCurrentPassword;

    @NonNull
    public final TextInputLayout textInputNewPassword;

    @NonNull
    public final AppCompatTextView tvForgotPassword;

    /**
     * Private, so instances come only from bind, which calls it after every lookup has returned
     * non-null.
     */
    private FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnChangePassword,
                                    @NonNull CircleImageView circleImageView, @NonNull TextInputEditText etConfirmNewPassword,
                                    @NonNull TextInputEditText etCurrentPassword, @NonNull TextInputEditText etNewPassword,
                                    @NonNull ProgressBar progressBar, @NonNull TextInputLayout textInputConfirmNewPassword,
                                    @NonNull TextInputLayout textInputCurrentPassword,
                                    @NonNull TextInputLayout textInputNewPassword,
                                    @NonNull AppCompatTextView tvForgotPassword) {
        this.rootView = rootView;
        this.btnChangePassword = btnChangePassword;
        this.circleImageView = circleImageView;
        this.etConfirmNewPassword = etConfirmNewPassword;
        this.etCurrentPassword = etCurrentPassword;
        this.etNewPassword = etNewPassword;
        this.progressBar = progressBar;
        this.textInputConfirmNewPassword = textInputConfirmNewPassword;
        this.textInputCurrentPassword = textInputCurrentPassword;
        this.textInputNewPassword = textInputNewPassword;
        this.tvForgotPassword = tvForgotPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflated root gets no layout params derived from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent. Passing parent still lets the inflater build layout params for the root
        // from its XML attributes. Attaching is done separately below, so bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPasswordBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // Labeled block: any null lookup breaks out to the throw below with id still set, and
        // reaching the return means all ten views were found.
        missingId: {
            // findViewById searches rootView and all of its descendants, so these ids may sit at
            // any depth; if an id occurs twice, only one match is bound.
            id = R.id.btn_change_password;
            MaterialButton btnChangePassword = rootView.findViewById(id);
            if (btnChangePassword == null) {
                break missingId;
            }

            id = R.id.circleImageView;
            CircleImageView circleImageView = rootView.findViewById(id);
            if (circleImageView == null) {
                break missingId;
            }

            id = R.id.et_confirm_new_password;
            TextInputEditText etConfirmNewPassword = rootView.findViewById(id);
            if (etConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.et_current_password;
            TextInputEditText etCurrentPassword = rootView.findViewById(id);
            if (etCurrentPassword == null) {
                break missingId;
            }

            id = R.id.et_new_password;
            TextInputEditText etNewPassword = rootView.findViewById(id);
            if (etNewPassword == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_input_confirm_new_password;
            TextInputLayout textInputConfirmNewPassword = rootView.findViewById(id);
            if (textInputConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.text_input_current_password;
            TextInputLayout textInputCurrentPassword = rootView.findViewById(id);
            if (textInputCurrentPassword == null) {
                break missingId;
            }

            id = R.id.text_input_new_password;
            TextInputLayout textInputNewPassword = rootView.findViewById(id);
            if (textInputNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_forgot_password;
            AppCompatTextView tvForgotPassword = rootView.findViewById(id);
            if (tvForgotPassword == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout. Any other root
            // type throws ClassCastException, and only after all ten lookups have succeeded.
            return new FragmentPasswordBinding((ConstraintLayout) rootView, btnChangePassword,
                    circleImageView, etConfirmNewPassword, etCurrentPassword, etNewPassword,
                    progressBar, textInputConfirmNewPassword, textInputCurrentPassword,
                    textInputNewPassword, tvForgotPassword);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if the layout lacks only tv_forgot_password, the nine earlier lookups succeed, id still
        // holds R.id.tv_forgot_password, and the message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
