/*
 * Binds the health test's explanation panel (close icon, title, description, start button and skip
 * text) and lets callers recolour it. inflate builds health_test_info and passes the root to bind,
 * which resolves each view by id with no null checks and calls the private constructor. The two
 * colours are the only mutable state. Each setter stores its int and writes it straight to the
 * views, and the getters return 0 until a setter has run.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of health_test_info.xml: the explanation shown over a health test before it starts,
 * with its title and description, the start and skip buttons and the close icon. The primary colour
 * fills the start button and the title; the secondary colour is the start button's text.
 */
public final class HealthTestInfoBinding implements ViewBinding {
    private final View rootView;

    /**
     * Typed as a plain View, so any view with the btnClose id fits, whatever its class.
     */
    public final View btnClose;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final Button btnStartTest;
    /**
     * Declared as TextView, so the skip view can be plain text or a Button, which extends
     * TextView.
     */
    public final TextView btnSkip;

    private int primaryColor;
    private int secondaryColor;

    private HealthTestInfoBinding(View rootView, View btnClose, TextView tvTitle, TextView tvDescription, Button btnStartTest, TextView btnSkip) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.btnStartTest = btnStartTest;
        this.btnSkip = btnSkip;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        // valueOf gives one colour for every state, so the start button keeps that background when
        // pressed or disabled.
        btnStartTest.setBackgroundTintList(ColorStateList.valueOf(color));
        tvTitle.setTextColor(color);
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setSecondaryColor(int color) {
        this.secondaryColor = color;
        // Independent of setPrimaryColor: calling only one of them leaves the other's targets at
        // their layout colours.
        btnStartTest.setTextColor(color);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HealthTestInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HealthTestInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself. attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.health_test_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HealthTestInfoBinding bind(View rootView) {
        return new HealthTestInfoBinding(rootView,
                rootView.findViewById(R.id.btnClose),
                rootView.findViewById(R.id.tvTitle),
                rootView.findViewById(R.id.tvDescription),
                rootView.findViewById(R.id.btnStartTest),
                rootView.findViewById(R.id.btnSkip));
    }
}
