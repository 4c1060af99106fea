/*
 * Holds the login form's fields and buttons and applies the centre's colours straight to them
 * whenever a setter is called. inflate creates fragment_login and defers to bind. The colour
 * setters store the value for the getter and change the views immediately, with no deferred
 * rebinding.
 */
package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.login.R;

/**
 * View binding of fragment_login.xml: user and password fields, the login button, the register
 * link and the forgotten password's, coloured with the center's branding.
 */
public final class FragmentLoginBinding implements ViewBinding {
    private final View rootView;

    public final TextInputEditText userField;
    public final TextInputEditText passwordField;
    public final Button loginButton;
    public final Button registerButton;
    public final Button forgotPasswordButton;

    /**
     * Both stay 0 until the matching setter runs, and nothing reads them back except the getters.
     */
    private int primaryButtonColor;
    private int primaryButtonTextColor;

    private FragmentLoginBinding(View rootView, TextInputEditText userField, TextInputEditText passwordField, Button loginButton, Button registerButton, Button forgotPasswordButton) {
        this.rootView = rootView;
        this.userField = userField;
        this.passwordField = passwordField;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.forgotPasswordButton = forgotPasswordButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /**
     * The center's primary colour: the login button's background and the register link's text.
     */
    public void setPrimaryButtonColor(int color) {
        // The forgot-password link takes the same text colour as the register link. The login
        // button gets only a background tint here, so its text colour is left to
        // setPrimaryButtonTextColor.
        this.primaryButtonColor = color;
        loginButton.setBackgroundTintList(ColorStateList.valueOf(color));
        registerButton.setTextColor(color);
        forgotPasswordButton.setTextColor(color);
    }

    public int getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public void setPrimaryButtonTextColor(int color) {
        this.primaryButtonTextColor = color;
        // Only the login button's text changes here; the two link buttons keep the primary colour.
        loginButton.setTextColor(color);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added afterwards, so parent must be
     * non-null when attachToParent is true.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are looked up with findViewById without null checks, so a missing view becomes a null
     * field.
     */
    public static FragmentLoginBinding bind(View rootView) {
        return new FragmentLoginBinding(rootView,
                rootView.findViewById(R.id.userField),
                rootView.findViewById(R.id.passwordField),
                rootView.findViewById(R.id.loginButton),
                rootView.findViewById(R.id.registerButton),
                rootView.findViewById(R.id.forgotPasswordButton));
    }
}
