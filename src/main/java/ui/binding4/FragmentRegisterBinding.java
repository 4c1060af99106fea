/*
 * Holds the sign-up form's inputs, buttons and progress bar, all looked up once when the binding
 * is built from fragment_register, and applies branding from colour resource ids. Each setter
 * stores its argument for the matching getter and changes the views at once: setTitleRes colours
 * the submit button, the cancel text and the spinner, setHintRes the floating hints, and
 * setDivided shows or hides the centre selector. Nothing is reapplied later, so a colour resolved
 * before a configuration change stays until the setter runs again.
 */
package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.R;

/**
 * View binding of fragment_register.xml: the sign-up form (names, document, email, password, phone
 * with its dial-code prefix, the centre selector) with its submit and cancel buttons. titleRes and
 * hintRes are the colour resources of the branding; isDivided shows the centre selector when the
 * build serves more than one centre.
 */
public final class FragmentRegisterBinding implements ViewBinding {
    private final View rootView;

    public final TextInputEditText nameField;
    public final TextInputEditText surnameField;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText lastNameField;
    public final TextInputLayout secondSurnameLayout;
    public final TextInputEditText secondSurnameField;
    public final TextInputEditText documentField;
    public final TextInputLayout emailLayout;
    public final TextInputEditText emailField;
    public final TextInputLayout passwordLayout;
    public final TextInputEditText passwordField;
    public final TextInputLayout confirmPasswordLayout;
    public final TextView textPrefix;
    public final TextInputEditText phoneNumber;
    public final TextInputLayout centerLayout;
    public final TextInputEditText centerSelector;
    public final Button submitButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;

    /**
     * These are stored only for the getters; before any setter runs they are 0, 0 and false.
     */
    private int titleRes;
    private int hintRes;
    private boolean divided;

    /**
     * Every child is found by id in one pass; findViewById returns null for an id absent from the
     * layout, and no check follows.
     */
    private FragmentRegisterBinding(View rootView) {
        this.rootView = rootView;
        this.nameField = rootView.findViewById(R.id.nameField);
        this.surnameField = rootView.findViewById(R.id.surnameField);
        this.lastNameLayout = rootView.findViewById(R.id.lastNameLayout);
        this.lastNameField = rootView.findViewById(R.id.lastNameField);
        this.secondSurnameLayout = rootView.findViewById(R.id.secondSurnameLayout);
        this.secondSurnameField = rootView.findViewById(R.id.secondSurnameField);
        this.documentField = rootView.findViewById(R.id.documentField);
        this.emailLayout = rootView.findViewById(R.id.emailLayout);
        this.emailField = rootView.findViewById(R.id.emailField);
        this.passwordLayout = rootView.findViewById(R.id.passwordLayout);
        this.passwordField = rootView.findViewById(R.id.passwordField);
        this.confirmPasswordLayout = rootView.findViewById(R.id.confirmPasswordLayout);
        this.textPrefix = rootView.findViewById(R.id.textPrefix);
        this.phoneNumber = rootView.findViewById(R.id.phoneNumber);
        this.centerLayout = rootView.findViewById(R.id.centerLayout);
        this.centerSelector = rootView.findViewById(R.id.centerSelector);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.progressBar = rootView.findViewById(R.id.progressBar);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getTitleRes() {
        return titleRes;
    }

    /**
     * Colour resource of the buttons: the submit button's background and the cancel link's text.
     */
    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        // The resource id is resolved against the root view's context, so the colour follows that
        // context's configuration, such as night mode, at call time; an id that names no colour
        // resource fails here with Resources.NotFoundException.
        int color = ContextCompat.getColor(rootView.getContext(), titleRes);
        submitButton.setBackgroundTintList(ColorStateList.valueOf(color));
        cancelButton.setTextColor(color);
        // The indeterminate spinner shares the buttons' colour.
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public int getHintRes() {
        return hintRes;
    }

    /**
     * Colour resource of the fields' hints.
     */
    public void setHintRes(int hintRes) {
        this.hintRes = hintRes;
        ColorStateList hint = ColorStateList.valueOf(ContextCompat.getColor(rootView.getContext(), hintRes));
        // Only the six fields that have a TextInputLayout here get the hint colour; the name,
        // surname, document and phone inputs are not touched. All six layouts must be present,
        // because a null one would stop the loop with a NullPointerException.
        for (TextInputLayout layout : new TextInputLayout[]{lastNameLayout, secondSurnameLayout, emailLayout, passwordLayout, confirmPasswordLayout, centerLayout}) {
            layout.setHintTextColor(hint);
        }
    }

    public boolean isDivided() {
        return divided;
    }

    /**
     * With a single centre the selector stays hidden: the centre is picked for the member.
     */
    public void setDivided(boolean divided) {
        this.divided = divided;
        // GONE rather than INVISIBLE, so the hidden selector takes no room and the fields below it
        // move up.
        centerLayout.setVisibility(divided ? View.VISIBLE : View.GONE);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so parent only supplies layout params; the view is added afterwards
     * when asked, and that step needs a non-null parent.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRegisterBinding bind(View rootView) {
        return new FragmentRegisterBinding(rootView);
    }
}
