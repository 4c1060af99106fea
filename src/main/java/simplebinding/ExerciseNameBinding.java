package simplebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of itemview_exercise_name, the exercise name row on top of the historical sessions
 * list: a FrameLayout root holding the title_name text. HistoricalSessionsAdapter looks the view
 * up itself and builds this binding as ExerciseNameBinding(8, titleView, root); variant is the
 * layout kind it passes.
 */
public final class ExerciseNameBinding implements ViewBinding {
    public final int variant;
    public final View label;
    public final FrameLayout root;

    public ExerciseNameBinding(int variant, View label, FrameLayout root) {
        this.variant = variant;
        this.label = label;
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
