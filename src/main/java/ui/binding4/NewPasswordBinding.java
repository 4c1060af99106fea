package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.login.R;

/**
 * View binding of the create-new-password screen (layout n2131558582): the toolbar and header, the
 * form with the new password and its confirmation, and the submit button. Written for
 * CreateNewPasswordFragment and its listeners (form.passwordInput/passwordLayout/confirmInput/
 * confirmLayout, submitButton, root).
 */
public final class NewPasswordBinding implements ViewBinding {
    public final View root;
    public final Form form;
    public final Button submitButton;

    /** The form part: toolbar, header and the two password fields with their layouts. */
    public static final class Form {
        public final ToolbarComponent toolbar;
        public final HeaderDoubleText header;
        public final TextInputEditText passwordInput;
        public final TextInputLayout passwordLayout;
        public final TextInputEditText confirmInput;
        public final TextInputLayout confirmLayout;

        public Form(ToolbarComponent toolbar, HeaderDoubleText header, TextInputEditText passwordInput, TextInputLayout passwordLayout, TextInputEditText confirmInput, TextInputLayout confirmLayout) {
            this.toolbar = toolbar;
            this.header = header;
            this.passwordInput = passwordInput;
            this.passwordLayout = passwordLayout;
            this.confirmInput = confirmInput;
            this.confirmLayout = confirmLayout;
        }
    }

    private NewPasswordBinding(View root, Form form, Button submitButton) {
        this.root = root;
        this.form = form;
        this.submitButton = submitButton;
    }

    /** The center's primary colour, as the submit button's background. */
    public void setPrimaryColor(int color) {
        submitButton.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    /** The center's button text colour, on the submit button. */
    public void setPrimaryTextColor(int color) {
        submitButton.setTextColor(color);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.n2131558582, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NewPasswordBinding bind(View root) {
        Form form = new Form(
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.header),
                root.findViewById(R.id.editTextPassword),
                root.findViewById(R.id.editTextPasswordLayout),
                root.findViewById(R.id.editTextConfirmPassword),
                root.findViewById(R.id.editTextConfirmPasswordLayout));
        return new NewPasswordBinding(root, form, root.findViewById(R.id.submitButton));
    }
}
