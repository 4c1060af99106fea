/*
 * Holds every view of the screen for registering or editing one serie, plus two values the screen
 * keeps alongside them. inflate builds the layout and passes it to bind. bind checks each required
 * view in order, builds the included parameter block through LayoutAddExerciseFieldBinding.bind,
 * and only then calls the constructor. colorConfiguration and enabled are plain mutable fields
 * beside the final view references; setting them changes no view by itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.zalnerix.common.ui.ToolbarComponent;
import com.zalnerix.training.R;

/**
 * Binding of r_fragment_register_serie: register (or edit) one serie of a calendar log: toolbar, header image and name,
 * machine room, title, parameter block, note and the add bar; colorConfiguration holds the app colour and enabled
 * whether the member may register.
 */
public final class RFragmentRegisterSerieBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given root to LinearLayout, so any other root type fails
     * with ClassCastException.
     */
    public final LinearLayout rootView;

    public final ToolbarComponent registerSerieToolbar;

    public final ImageView ivExerciseDetail;

    public final TextView headerTitle;

    public final LinearLayout layoutRoomMachineInfo;

    public final ImageView imageViewIconMachine;

    public final TextView textViewRoomName;

    public final TextView addTitle;

    /**
     * A nested binding of the included parameter block, so the block's header, label and row
     * container are reached through it and not through fields here.
     */
    public final LayoutAddExerciseFieldBinding addExerciseField;

    public final RecyclerView recyclerView;

    public final EditText inputNote;

    public final FrameLayout layoutButtonAddOrReplace;

    public final ProgressBar loadingView;

    public final LinearLayout contentView;

    /**
     * Stores every argument as given with no checks; only bind guarantees that they are non-null.
     */
    public RFragmentRegisterSerieBinding(LinearLayout rootView, ToolbarComponent registerSerieToolbar, ImageView ivExerciseDetail, TextView headerTitle, LinearLayout layoutRoomMachineInfo, ImageView imageViewIconMachine, TextView textViewRoomName, TextView addTitle, LayoutAddExerciseFieldBinding addExerciseField, RecyclerView recyclerView, EditText inputNote, FrameLayout layoutButtonAddOrReplace, ProgressBar loadingView, LinearLayout contentView) {
        this.rootView = rootView;
        this.registerSerieToolbar = registerSerieToolbar;
        this.ivExerciseDetail = ivExerciseDetail;
        this.headerTitle = headerTitle;
        this.layoutRoomMachineInfo = layoutRoomMachineInfo;
        this.imageViewIconMachine = imageViewIconMachine;
        this.textViewRoomName = textViewRoomName;
        this.addTitle = addTitle;
        this.addExerciseField = addExerciseField;
        this.recyclerView = recyclerView;
        this.inputNote = inputNote;
        this.layoutButtonAddOrReplace = layoutButtonAddOrReplace;
        this.loadingView = loadingView;
        this.contentView = contentView;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Only stored: setColorConfiguration touches no view, unlike
     * ItemRegisterTypeOptionBinding.setPrimaryColor, which applies its colour at once. It reads 0
     * until set.
     */
    private int colorConfiguration;

    /**
     * False until setEnabled is called; like the colour, it changes the state of no view on its
     * own.
     */
    private boolean enabled;

    public final int getColorConfiguration() {
        return this.colorConfiguration;
    }

    public final void setColorConfiguration(int colorConfiguration) {
        this.colorConfiguration = colorConfiguration;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public static RFragmentRegisterSerieBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    public static RFragmentRegisterSerieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout params here; attaching happens through addView
        // below, which needs that parent to be non-null.
        View root = inflater.inflate(R.layout.r_fragment_register_serie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static RFragmentRegisterSerieBinding bind(View rootView) {
        // The checks run in the order written and stop at the first missing view, so with several
        // absent the message names only the earliest, such as register_serie_toolbar.
        ToolbarComponent registerSerieToolbar = rootView.findViewById(R.id.register_serie_toolbar);
        if (registerSerieToolbar == null) {
            throw new NullPointerException("Missing required view with ID: register_serie_toolbar");
        }
        ImageView ivExerciseDetail = rootView.findViewById(R.id.iv_exercise_detail);
        if (ivExerciseDetail == null) {
            throw new NullPointerException("Missing required view with ID: iv_exercise_detail");
        }
        TextView headerTitle = rootView.findViewById(R.id.header_title);
        if (headerTitle == null) {
            throw new NullPointerException("Missing required view with ID: header_title");
        }
        LinearLayout layoutRoomMachineInfo = rootView.findViewById(R.id.layout_room_machine_info);
        if (layoutRoomMachineInfo == null) {
            throw new NullPointerException("Missing required view with ID: layout_room_machine_info");
        }
        ImageView imageViewIconMachine = rootView.findViewById(R.id.image_view_icon_machine);
        if (imageViewIconMachine == null) {
            throw new NullPointerException("Missing required view with ID: image_view_icon_machine");
        }
        TextView textViewRoomName = rootView.findViewById(R.id.text_view_room_name);
        if (textViewRoomName == null) {
            throw new NullPointerException("Missing required view with ID: text_view_room_name");
        }
        TextView addTitle = rootView.findViewById(R.id.add_title);
        if (addTitle == null) {
            throw new NullPointerException("Missing required view with ID: add_title");
        }
        // Fetched as a plain View only to be handed to the nested bind. That bind runs its own
        // checks, so a missing header_layout, register_activity or item inside the block throws
        // from there, before recycler_view is checked.
        View addExerciseFieldView = rootView.findViewById(R.id.add_exercise_field);
        if (addExerciseFieldView == null) {
            throw new NullPointerException("Missing required view with ID: add_exercise_field");
        }
        // The nested lookups run under addExerciseFieldView only, so the block's item container is
        // found within the block and nowhere else on the screen.
        LayoutAddExerciseFieldBinding addExerciseField = LayoutAddExerciseFieldBinding.bind(addExerciseFieldView);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: recycler_view");
        }
        EditText inputNote = rootView.findViewById(R.id.input_note);
        if (inputNote == null) {
            throw new NullPointerException("Missing required view with ID: input_note");
        }
        FrameLayout layoutButtonAddOrReplace = rootView.findViewById(R.id.layout_button_add_or_replace);
        if (layoutButtonAddOrReplace == null) {
            throw new NullPointerException("Missing required view with ID: layout_button_add_or_replace");
        }
        ProgressBar loadingView = rootView.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loading_view");
        }
        LinearLayout contentView = rootView.findViewById(R.id.content_view);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: content_view");
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException after all the
        // view checks have passed.
        return new RFragmentRegisterSerieBinding((LinearLayout) rootView, registerSerieToolbar, ivExerciseDetail, headerTitle, layoutRoomMachineInfo, imageViewIconMachine, textViewRoomName, addTitle, addExerciseField, recyclerView, inputNote, layoutButtonAddOrReplace, loadingView, contentView);
    }
}
