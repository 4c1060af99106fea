/*
 * Exposes the footer of the workout details screen through typed fields. inflate creates
 * workout_details_footer, and bind finds the container and the two cards in order, throwing at the
 * first missing one before the holder is built. The class holds no state, so the caller sets
 * listeners and content on the fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.training.R;

/**
 * Binding of workout_details_footer: footer of the workout details screen: the cancel-exercise and validate cards in one container, with the ids that the screen's click dispatcher tells apart.
 */
public final class WorkoutDetailsFooterBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * Parent of both cards, so hiding this container hides both actions at once.
     */
    public final LinearLayout buttonsContainer;

    /**
     * Bound to the layout's button_cancel_exercise card.
     */
    public final CardView cardAdd;

    public final CardView cardValidate;

    public WorkoutDetailsFooterBinding(LinearLayout rootView, LinearLayout buttonsContainer, CardView cardAdd, CardView cardValidate) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
        this.cardAdd = cardAdd;
        this.cardValidate = cardValidate;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent without attaching, so the root has default layout params until the
     * caller adds it.
     */
    public static WorkoutDetailsFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WorkoutDetailsFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.workout_details_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static WorkoutDetailsFooterBinding bind(View rootView) {
        LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
        if (buttonsContainer == null) {
            throw new NullPointerException("Missing required view with ID: buttons_container");
        }
        CardView cardAdd = rootView.findViewById(R.id.button_cancel_exercise);
        if (cardAdd == null) {
            throw new NullPointerException("Missing required view with ID: button_cancel_exercise");
        }
        CardView cardValidate = rootView.findViewById(R.id.button_validate_exercise);
        if (cardValidate == null) {
            throw new NullPointerException("Missing required view with ID: button_validate_exercise");
        }
        // When several views are missing, only the first in the order container, cancel, validate
        // is named. A root that is not a LinearLayout throws ClassCastException here.
        return new WorkoutDetailsFooterBinding((LinearLayout) rootView, buttonsContainer, cardAdd, cardValidate);
    }
}
