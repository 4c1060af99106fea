/*
 * Gives typed access to the sport-type registration step: the toolbar, the two option rows (each
 * wrapped in its own ItemRegisterTypeOptionBinding) and the continue button, plus two colours
 * applied to that button. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id, throws if one is absent, then binds the two option rows as nested bindings
 * before constructing this object. Both colour setters write straight to btnContinue, so the
 * button shows whatever was last set. The stored ints are only echoed back by the getters and
 * start at 0.
 */
package databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * Binding of fragment_type_register_sport_activity, the sport-type step: the toolbar, the activity and
 * sport choices and the continue button. primaryColor fills the button and secondaryColor colours its
 * text.
 */
public final class FragmentTypeRegisterSportActivityBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts to LinearLayout, so a root of another type raises
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final ToolbarComponent toolbar;

    /**
     * Nested binding over the activity_option row, so that row's inner views are reached through
     * this field rather than looked up again here.
     */
    public final ItemRegisterTypeOptionBinding activityOption;

    public final ItemRegisterTypeOptionBinding sportOption;

    public final Button btnContinue;

    private int primaryColor;

    private int secondaryColor;

    public FragmentTypeRegisterSportActivityBinding(LinearLayout rootView, ToolbarComponent toolbar, ItemRegisterTypeOptionBinding activityOption,
                                                    ItemRegisterTypeOptionBinding sportOption, Button btnContinue) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.activityOption = activityOption;
        this.sportOption = sportOption;
        this.btnContinue = btnContinue;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        // Only the background tint changes, not the drawable itself. valueOf gives one colour for
        // every state, so pressed and disabled states look alike.
        this.btnContinue.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        // Only the text colour changes here. If setPrimaryColor is never called, the background
        // stays at its layout value.
        this.btnContinue.setTextColor(secondaryColor);
    }

    public static FragmentTypeRegisterSportActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTypeRegisterSportActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_type_register_sport_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentTypeRegisterSportActivityBinding bind(View rootView) {
        ToolbarComponent toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbar");
        }
        // Kept as a plain View until ItemRegisterTypeOptionBinding.bind wraps it below. The null
        // check here ensures that nested bind is never handed null.
        View activityOption = rootView.findViewById(R.id.activity_option);
        if (activityOption == null) {
            throw new NullPointerException("Missing required view with ID: activity_option");
        }
        View sportOption = rootView.findViewById(R.id.sport_option);
        if (sportOption == null) {
            throw new NullPointerException("Missing required view with ID: sport_option");
        }
        Button btnContinue = rootView.findViewById(R.id.btn_continue);
        if (btnContinue == null) {
            throw new NullPointerException("Missing required view with ID: btn_continue");
        }
        // The nested option bindings are created only after all four lookups pass. The root cast
        // happens here, last of all.
        return new FragmentTypeRegisterSportActivityBinding((LinearLayout) rootView, toolbar, ItemRegisterTypeOptionBinding.bind(activityOption),
                ItemRegisterTypeOptionBinding.bind(sportOption), btnContinue);
    }
}
