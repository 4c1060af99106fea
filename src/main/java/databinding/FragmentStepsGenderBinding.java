/*
 * Binds the sign-up gender step's views by id once and exposes them as fields, then applies two
 * branding colours to the footer button and progress bar as they are set. inflate builds the tree
 * and passes it to bind, which just calls the private constructor. The lookups are not checked, so
 * an id absent from the layout leaves its field null. The colour setters write through to the
 * views immediately, so they work only after binding, and their getters return 0 until first set.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.login.R;

/**
 * View binding of fragment_steps_gender.xml: the sign-up's gender step (toolbar, progress, header,
 * the two choices and the next button), coloured with the centre's branding.
 */
public final class FragmentStepsGenderBinding implements ViewBinding {
    private final View rootView;

    public final ToolbarComponent viewToolbar;
    public final ProgressBar headerProgress;
    public final HeaderDoubleText fHeaderProgressBinding;
    public final TextView optionMale;
    public final TextView optionFemale;
    public final Button footerBtn;

    private int primaryButtonColor;
    private int primaryButtonTextColor;

    private FragmentStepsGenderBinding(View rootView) {
        this.rootView = rootView;
        this.viewToolbar = rootView.findViewById(R.id.viewToolbar);
        this.headerProgress = rootView.findViewById(R.id.headerProgress);
        // Despite its Binding suffix, this field holds the header component view itself, found by
        // the fHeaderProgress id rather than through a separate binding.
        this.fHeaderProgressBinding = rootView.findViewById(R.id.fHeaderProgress);
        this.optionMale = rootView.findViewById(R.id.optionMale);
        this.optionFemale = rootView.findViewById(R.id.optionFemale);
        this.footerBtn = rootView.findViewById(R.id.footerBtn);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryButtonColor() {
        return primaryButtonColor;
    }

    /**
     * The centre's primary colour: the next button's background and the progress.
     */
    public void setPrimaryButtonColor(int color) {
        this.primaryButtonColor = color;
        footerBtn.setBackgroundTintList(ColorStateList.valueOf(color));
        // setProgressTintList colours only the progress drawable, so the bar's background track
        // keeps its layout colour.
        headerProgress.setProgressTintList(ColorStateList.valueOf(color));
    }

    public int getPrimaryButtonTextColor() {
        return primaryButtonTextColor;
    }

    public void setPrimaryButtonTextColor(int color) {
        this.primaryButtonTextColor = color;
        // Only the button text changes here; the progress bar keeps whatever setPrimaryButtonColor
        // gave it.
        footerBtn.setTextColor(color);
    }

    public static FragmentStepsGenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStepsGenderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root. attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_steps_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStepsGenderBinding bind(View rootView) {
        return new FragmentStepsGenderBinding(rootView);
    }
}
