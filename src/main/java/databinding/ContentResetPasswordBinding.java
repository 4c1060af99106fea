/*
 * Wraps a reset-password layout that is already inflated, such as an included one, and exposes its
 * e-mail field; having no inflate, it is reached through bind only.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.login.R;

/**
 * View binding of content_reset_password.xml, included in the reset password screen: the e-mail field.
 */
public final class ContentResetPasswordBinding implements ViewBinding {
    private final View rootView;

    public final TextInputEditText etLoginEmailReset;

    private ContentResetPasswordBinding(View rootView, TextInputEditText etLoginEmailReset) {
        this.rootView = rootView;
        this.etLoginEmailReset = etLoginEmailReset;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ContentResetPasswordBinding bind(View rootView) {
        // The lookup is not checked, so a layout without etLoginEmailReset leaves the field null
        // and fails only when the field is used.
        return new ContentResetPasswordBinding(rootView, rootView.findViewById(R.id.etLoginEmailReset));
    }
}
