/*
 * Holds typed references to the views of the exercise_item layout, so callers do not need to look
 * them up again. Callers get an instance from inflate, which creates the layout and then calls
 * bind, or from bind on a view that was inflated elsewhere. bind finds every required child view,
 * fails on the first one that is absent, and passes them all with the root to the constructor. The
 * view fields are final and set once. headerCount is the only mutable value, and nothing in this
 * class reads it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent;
import com.zalnerix.training.R;

/**
 * Binding of exercise_item: the header row of an exercise's details (title, execution, exercise
 * name, the exercise's player, machine room and the open-details link), the add-serie button and
 * the series editor image. headerCount is the colour the details list draws its rows with.
 */
public final class ExerciseItemBinding implements ViewBinding {
    /**
     * The inflated layout's root, which getRoot returns; bind fills it by casting the view it
     * receives to LinearLayout.
     */
    public final LinearLayout root;

    public final TextView titleView;

    public final View imageContainer;

    public final PlayerExerciseComponent playerComponent;

    public final TextView exerciseNameView;

    public final View executionContainer;

    public final TextView executionNameView;

    public final View roomContainer;

    public final AppCompatImageView machineImageView;

    public final TextView machineNameView;

    public final View openButton;

    public final TextView detailLinkView;

    public final View addButton;

    public final ImageView image;

    /**
     * Public and mutable, and 0 until setHeaderCount or a direct assignment changes it; no view
     * here is updated when it changes.
     */
    public int headerCount;

    /**
     * Stores every reference as given, with no checks; the null checks live in bind, so a direct
     * caller that passes null gets null stored in a final field.
     */
    public ExerciseItemBinding(LinearLayout root, TextView titleView, View imageContainer, PlayerExerciseComponent playerComponent, TextView exerciseNameView, View executionContainer, TextView executionNameView, View roomContainer, AppCompatImageView machineImageView, TextView machineNameView, View openButton, TextView detailLinkView, View addButton, ImageView image) {
        this.root = root;
        this.titleView = titleView;
        this.imageContainer = imageContainer;
        this.playerComponent = playerComponent;
        this.exerciseNameView = exerciseNameView;
        this.executionContainer = executionContainer;
        this.executionNameView = executionNameView;
        this.roomContainer = roomContainer;
        this.machineImageView = machineImageView;
        this.machineNameView = machineNameView;
        this.openButton = openButton;
        this.detailLinkView = detailLinkView;
        this.addButton = addButton;
        this.image = image;
    }

    /**
     * Only records the number; the layout is not touched or redrawn.
     */
    public final void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters for the
     * root, then adds the root itself when asked; passing true with a null parent fails at
     * parent.addView, and because bind runs after the add, a missing view throws with the root
     * already attached.
     */
    public static ExerciseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exercise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static ExerciseItemBinding bind(View rootView) {
        // Lookups run in field order and the first absent ID throws, so the message names only
        // that view even when several are missing.
        TextView titleView = rootView.findViewById(R.id.title_view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: title_view");
        }
        View imageContainer = rootView.findViewById(R.id.image_container);
        if (imageContainer == null) {
            throw new NullPointerException("Missing required view with ID: image_container");
        }
        PlayerExerciseComponent playerComponent = rootView.findViewById(R.id.player_component);
        if (playerComponent == null) {
            throw new NullPointerException("Missing required view with ID: player_component");
        }
        TextView exerciseNameView = rootView.findViewById(R.id.exercise_name_view);
        if (exerciseNameView == null) {
            throw new NullPointerException("Missing required view with ID: exercise_name_view");
        }
        View executionContainer = rootView.findViewById(R.id.execution_container);
        if (executionContainer == null) {
            throw new NullPointerException("Missing required view with ID: execution_container");
        }
        TextView executionNameView = rootView.findViewById(R.id.execution_name_view);
        if (executionNameView == null) {
            throw new NullPointerException("Missing required view with ID: execution_name_view");
        }
        View roomContainer = rootView.findViewById(R.id.room_container);
        if (roomContainer == null) {
            throw new NullPointerException("Missing required view with ID: room_container");
        }
        // The assignment casts to the declared type, so a different widget under
        // machine_image_view throws ClassCastException instead of binding.
        AppCompatImageView machineImageView = rootView.findViewById(R.id.machine_image_view);
        if (machineImageView == null) {
            throw new NullPointerException("Missing required view with ID: machine_image_view");
        }
        TextView machineNameView = rootView.findViewById(R.id.machine_name_view);
        if (machineNameView == null) {
            throw new NullPointerException("Missing required view with ID: machine_name_view");
        }
        View openButton = rootView.findViewById(R.id.open_button);
        if (openButton == null) {
            throw new NullPointerException("Missing required view with ID: open_button");
        }
        TextView detailLinkView = rootView.findViewById(R.id.detail_link_view);
        if (detailLinkView == null) {
            throw new NullPointerException("Missing required view with ID: detail_link_view");
        }
        View addButton = rootView.findViewById(R.id.add_button);
        if (addButton == null) {
            throw new NullPointerException("Missing required view with ID: add_button");
        }
        ImageView image = rootView.findViewById(R.id.edit_series_image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: edit_series_image");
        }
        // rootView must be a LinearLayout; any other root type makes this cast throw
        // ClassCastException after all the lookups have succeeded.
        return new ExerciseItemBinding((LinearLayout) rootView, titleView, imageContainer, playerComponent, exerciseNameView, executionContainer, executionNameView, roomContainer, machineImageView, machineNameView, openButton, detailLinkView, addButton, image);
    }
}
