/*
 * Holds direct references to the views of the induction assistant's task list, so a fragment can
 * reach them without looking them up again. inflate builds the view tree from the layout and hands
 * it to bind. bind finds each required view by id, throws at the first one missing, and wraps the
 * progress popup in its own binding before calling the constructor. Every field is final and set
 * once, so a binding stays tied to the one view tree it was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.Zaltalin.TgApp.R;
import com.zalnerix.common.ui.ToolbarComponent;

/**
 * View binding of fragment_induction_assistant_list, the induction assistant's task list: the
 * toolbar, the loading view, the content (the tasks and the cancel-assistance button) and the
 * progress popup.
 */
public final class InductionAssistantListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to FrameLayout, so a root of any other
     * type fails there with ClassCastException.
     */
    public final FrameLayout rootView;

    public final ToolbarComponent toolbar;

    public final ProgressBar loadingView;

    public final LinearLayout layoutContent;

    public final RecyclerView recyclerTasks;

    public final Button btnCancelAssistance;

    /**
     * A nested binding around the progressPopup view, so the popup's inner views are reached
     * through it and not through this class.
     */
    public final SnackbarInductionAssistantProgressBinding progressPopup;

    public InductionAssistantListBinding(FrameLayout rootView, ToolbarComponent toolbar, ProgressBar loadingView, LinearLayout layoutContent,
            RecyclerView recyclerTasks, Button btnCancelAssistance, SnackbarInductionAssistantProgressBinding progressPopup) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.layoutContent = layoutContent;
        this.recyclerTasks = recyclerTasks;
        this.btnCancelAssistance = btnCancelAssistance;
        this.progressPopup = progressPopup;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static InductionAssistantListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView lets a non-null parent supply the root's layout
        // params without attaching it yet. With attachToParent true the parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.fragment_induction_assistant_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static InductionAssistantListBinding bind(View rootView) {
        // The checks run in the order written and stop at the first missing view, so with several
        // absent the message names only the toolbar's id, then loadingView's, and so on.
        ToolbarComponent toolbar = rootView.findViewById(R.id.toolbarInductionAssistant);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: toolbarInductionAssistant");
        }
        ProgressBar loadingView = rootView.findViewById(R.id.loadingView);
        if (loadingView == null) {
            throw new NullPointerException("Missing required view with ID: loadingView");
        }
        LinearLayout layoutContent = rootView.findViewById(R.id.layoutContent);
        if (layoutContent == null) {
            throw new NullPointerException("Missing required view with ID: layoutContent");
        }
        RecyclerView recyclerTasks = rootView.findViewById(R.id.recyclerInductionTasks);
        if (recyclerTasks == null) {
            throw new NullPointerException("Missing required view with ID: recyclerInductionTasks");
        }
        Button btnCancelAssistance = rootView.findViewById(R.id.btnCancelAssistance);
        if (btnCancelAssistance == null) {
            throw new NullPointerException("Missing required view with ID: btnCancelAssistance");
        }
        // Looked up as a plain View because only the nested binding needs its inner views;
        // whatever checks that binding makes happen inside its own bind.
        View progressPopup = rootView.findViewById(R.id.progressPopup);
        if (progressPopup == null) {
            throw new NullPointerException("Missing required view with ID: progressPopup");
        }
        return new InductionAssistantListBinding((FrameLayout) rootView, toolbar, loadingView, layoutContent, recyclerTasks,
                btnCancelAssistance, SnackbarInductionAssistantProgressBinding.bind(progressPopup));
    }
}
