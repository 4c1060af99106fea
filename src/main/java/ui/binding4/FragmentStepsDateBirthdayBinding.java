/*
 * Holds the views of the birth date step and applies the centre's colours to them. Each setter
 * stores the colour and pushes it to its views at once, and its getter returns that stored value.
 * The getters return 0 until a setter runs. Nothing reapplies a colour later, so a setter must be
 * called after bind, on the views of this binding. Instances come only from bind, either directly
 * or through the two inflate overloads.
 */
package ui.binding4;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.login.R;

/**
 * View binding of fragment_steps_date_birthday.xml: the sign-up's birth date step (progress, header,
 * the date field, the terms link and the next button), coloured with the centre's branding.
 */
public final class FragmentStepsDateBirthdayBinding implements ViewBinding {
    private final View rootView;

    public final ProgressBar headerProgress;
    public final HeaderDoubleText fPrimaryHeaderProgressBinding;
    public final TextInputLayout fbirthdayInput;
    public final TextInputEditText fbirthdayEdittext;
    public final TextView fTermClick;
    public final Button fnextBtn;

    private int primaryButtonColor;
    private int primaryButtonTextColor;

    private FragmentStepsDateBirthdayBinding(View rootView) {
        this.rootView = rootView;
        this.headerProgress = rootView.findViewById(R.id.headerProgress);
        this.fPrimaryHeaderProgressBinding = rootView.findViewById(R.id.fPrimaryHeaderProgress);
        this.fbirthdayInput = rootView.findViewById(R.id.fbirthdayInput);
        this.fbirthdayEdittext = rootView.findViewById(R.id.fbirthdayEdittext);
        this.fTermClick = rootView.findViewById(R.id.fTermClick);
        this.fnextBtn = rootView.findViewById(R.id.fnextBtn);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /**
     * The centre's primary colour: the next button's background, the progress and the terms link.
     */
    public void setPrimaryButtonColor(int color) {
        this.primaryButtonColor = color;
        // ColorStateList.valueOf makes a single-colour list that covers every state, so the button
        // keeps this tint while pressed or disabled.
        fnextBtn.setBackgroundTintList(ColorStateList.valueOf(color));
        headerProgress.setProgressTintList(ColorStateList.valueOf(color));
        fTermClick.setTextColor(color);
    }

    public int getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    /**
     * Only the next button's text takes this colour; the terms link and the progress keep the
     * colour from setPrimaryButtonColor.
     */
    public void setPrimaryButtonTextColor(int color) {
        this.primaryButtonTextColor = color;
        fnextBtn.setTextColor(color);
    }

    /**
     * With a null parent the inflater has nothing to build layout params from, so the root's
     * layout_ attributes are dropped until a container adds the view.
     */
    public static FragmentStepsDateBirthdayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStepsDateBirthdayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_steps_date_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind is the one path to the private constructor, which looks up each view by id in rootView.
     */
    public static FragmentStepsDateBirthdayBinding bind(View rootView) {
        return new FragmentStepsDateBirthdayBinding(rootView);
    }
}
