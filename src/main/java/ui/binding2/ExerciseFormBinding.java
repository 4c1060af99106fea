/*
 * Holds typed references to the views of the manual weight register form, plus two ints, progress
 * and alpha, that the implementation class pushes into the views when bindings run. The static
 * inflate inflates the layout and hands the root to ExerciseFormBindingImpl. That subclass
 * resolves the views by slot and passes them to this constructor in a fixed positional order.
 * Callers read the public fields directly and set progress and alpha before bindings execute.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.ToolbarComponent;

public abstract class ExerciseFormBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public final CustomButton submitButton;
    public final TextInputEditText nameEditText;
    public final TextInputLayout nameLayout;
    public final TextInputEditText weightEditText;
    public final TextInputEditText repsEditText;
    public final TextInputLayout weightLayout;
    public final TextInputLayout repsLayout;
    public final TextInputLayout restLayout;
    public final TextInputEditText restEditText;
    public final TextInputLayout rpeLayout;
    public final TextInputEditText rpeEditText;
    public final TextInputLayout tempoLayout;
    public final TextInputEditText tempoEditText;
    public final TextInputLayout notesLayout;
    public final TextInputEditText notesEditText;
    public final TextInputLayout observationsLayout;
    public final TextInputEditText observationsEditText;
    public final FrameLayout contentFrame;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final ToolbarComponent toolbar;
    public final TextView titleText;
    /**
     * Read by ExerciseFormBindingImpl.executeBindings to color the submit button and tint the
     * progress bar; assigning it does not schedule a rebind by itself.
     */
    public int progress;
    /**
     * Text color given to the submit button when executeBindings runs with the alpha or
     * full-rebind bit set.
     */
    public int alpha;

    /**
     * Parameters are positional and not grouped by field: the second and third edit texts are
     * weight and reps, and the second and third layouts are weight and reps. Rest, rpe, tempo,
     * notes and observations then follow as layout and edit text pairs. Shifting one argument
     * between two parameters of the same type binds views to the wrong fields with no type error.
     */
    public ExerciseFormBinding(Object obj, View view, CustomButton customButton, TextInputEditText textInputEditText,
        TextInputLayout textInputLayout, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3,
        TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
        TextInputEditText textInputEditText4, TextInputLayout textInputLayout5, TextInputEditText textInputEditText5,
        TextInputLayout textInputLayout6, TextInputEditText textInputEditText6, TextInputLayout textInputLayout7,
        TextInputEditText textInputEditText7, TextInputLayout textInputLayout8, TextInputEditText textInputEditText8,
        FrameLayout frameLayout, LinearLayout linearLayout, ProgressBar progressBar, ToolbarComponent toolbarComponent,
        TextView textView) {
        // The zero tells ViewDataBinding that no observable fields are tracked, which matches
        // onFieldChange in the implementation returning false.
        super(obj, view, 0);
        this.submitButton = customButton;
        this.nameEditText = textInputEditText;
        this.nameLayout = textInputLayout;
        this.weightEditText = textInputEditText2;
        this.repsEditText = textInputEditText3;
        this.weightLayout = textInputLayout2;
        this.repsLayout = textInputLayout3;
        this.restLayout = textInputLayout4;
        this.restEditText = textInputEditText4;
        this.rpeLayout = textInputLayout5;
        this.rpeEditText = textInputEditText5;
        this.tempoLayout = textInputLayout6;
        this.tempoEditText = textInputEditText6;
        this.notesLayout = textInputLayout7;
        this.notesEditText = textInputEditText7;
        this.observationsLayout = textInputLayout8;
        this.observationsEditText = textInputEditText8;
        this.contentFrame = frameLayout;
        this.contentLayout = linearLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbarComponent;
        this.titleText = textView;
    }

    /**
     * Inflates the manual weight register form (layout fragment_manual_register_weight) without a
     * parent and binds it.
     */
    public static ExerciseFormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the root's XML layout params are not applied until
        // the caller adds the view to a container.
        return new ExerciseFormBindingImpl(inflater.inflate(R.layout.fragment_manual_register_weight, null, false));
    }
}
