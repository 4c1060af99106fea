/*
 * Inflates the register-in-calendar layout. In bind it checks the list, the confirm button and the
 * loading container, in that order, before handing them to the constructor, so a binding from bind
 * never holds a null view. The root must be a ConstraintLayout, because bind casts it. Each colour
 * setter stores its value and applies it at once to the confirm button, one as background tint and
 * one as text colour. The order in which they are called therefore does not matter.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.training.R;

/**
 * Binding of fragment_register_sport_activity_in_calendar. primaryColor fills the confirm button and
 * secondaryColor colours its text.
 */
public final class FragmentRegisterSportActivityInCalendarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerContent;

    public final Button btnConfirm;

    private int primaryColor;

    private int secondaryColor;

    public final android.widget.FrameLayout loadingContainer;

    /**
     * Public, so views can be passed in directly. That path skips the null checks that bind
     * performs.
     */
    public FragmentRegisterSportActivityInCalendarBinding(ConstraintLayout rootView, RecyclerView recyclerContent, Button btnConfirm, android.widget.FrameLayout loadingContainer) {
        this.loadingContainer = loadingContainer;
        this.rootView = rootView;
        this.recyclerContent = recyclerContent;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // valueOf gives one colour for all states, so the button keeps this fill when pressed or
        // disabled. Tinting keeps the button's background shape, unlike replacing the background.
        this.btnConfirm.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        // This only sets the text colour, so it does not touch the background tint set by
        // setPrimaryColor.
        this.btnConfirm.setTextColor(secondaryColor);
    }

    public static FragmentRegisterSportActivityInCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRegisterSportActivityInCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_register_sport_activity_in_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentRegisterSportActivityInCalendarBinding bind(View rootView) {
        // For example, a layout with recycler_content but no btn_confirm throws "Missing required
        // view with ID: btn_confirm", and loading_container is never looked up.
        RecyclerView recyclerContent = rootView.findViewById(R.id.recycler_content);
        if (recyclerContent == null) {
            throw new NullPointerException("Missing required view with ID: recycler_content");
        }
        Button btnConfirm = rootView.findViewById(R.id.btn_confirm);
        if (btnConfirm == null) {
            throw new NullPointerException("Missing required view with ID: btn_confirm");
        }
        android.widget.FrameLayout loadingContainer = rootView.findViewById(R.id.loading_container);
        if (loadingContainer == null) {
            throw new NullPointerException("Missing required view with ID: loading_container");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here, after all three
        // lookups have passed.
        return new FragmentRegisterSportActivityInCalendarBinding((ConstraintLayout) rootView, recyclerContent, btnConfirm, loadingContainer);
    }
}
