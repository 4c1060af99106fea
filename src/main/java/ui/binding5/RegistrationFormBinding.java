/*
 * Declares the views of a registration form: a submit button, four TextInputEditTexts named for
 * email, password, confirmation and phone, one TextInputLayout, a container frame and content
 * layout, a progress bar, two auto-complete dropdowns and a toolbar. Every view field is final and
 * assigned once in the constructor. RegistrationFormBindingImpl supplies the views by slot and
 * reads dirtyFlags and oldDirtyFlags when it binds.
 */
package ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class RegistrationFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int dirtyFlags;
    public int oldDirtyFlags;
    public final CustomButton submitButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText phoneInput;
    public final TextInputLayout inputLayout;
    public final FrameLayout containerFrame;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final AppCompatAutoCompleteTextView cityDropdown;
    public final AppCompatAutoCompleteTextView countryDropdown;
    public final ToolbarComponent toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public RegistrationFormBinding(Object obj, View view, CustomButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText confirmPasswordInput, TextInputEditText phoneInput, TextInputLayout inputLayout, FrameLayout containerFrame, LinearLayout contentLayout, ProgressBar progressBar, AppCompatAutoCompleteTextView cityDropdown, AppCompatAutoCompleteTextView countryDropdown, ToolbarComponent toolbar1) {
        // Passing 0 as the local field count means this binding tracks no observable fields; the
        // constructor only stores the twelve views it is given.
        super(obj, view, 0);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.phoneInput = phoneInput;
        this.inputLayout = inputLayout;
        this.containerFrame = containerFrame;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.cityDropdown = cityDropdown;
        this.countryDropdown = countryDropdown;
        toolbar = toolbar1;
    }
}
