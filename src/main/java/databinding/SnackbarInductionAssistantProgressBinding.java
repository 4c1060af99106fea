/*
 * Gives typed access to the induction assistant's progress popup after bind has found its three
 * children in a view the caller already inflated. The class has no inflate method, so the root
 * arrives ready-made and may be any View type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.Zaltalin.TgApp.R;

/**
 * View binding of snackbar_induction_assistant_progress, the induction assistant's progress popup:
 * the share of the tasks done (tvProgress, progressBar) and its close button.
 */
public final class SnackbarInductionAssistantProgressBinding implements ViewBinding {
    public final View root;

    public final TextView tvProgress;

    /**
     * Looked up under progressBarInduction, so the field name and the layout id differ.
     */
    public final ProgressBar progressBar;

    public final ImageView btnClose;

    /**
     * The constructor checks nothing; bind is the path that ensures the three views are non-null.
     */
    public SnackbarInductionAssistantProgressBinding(View root, TextView tvProgress, ProgressBar progressBar, ImageView btnClose) {
        this.root = root;
        this.tvProgress = tvProgress;
        this.progressBar = progressBar;
        this.btnClose = btnClose;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static SnackbarInductionAssistantProgressBinding bind(View rootView) {
        TextView tvProgress = rootView.findViewById(R.id.tvProgress);
        if (tvProgress == null) {
            throw new NullPointerException("Missing required view with ID: tvProgress");
        }
        ProgressBar progressBar = rootView.findViewById(R.id.progressBarInduction);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: progressBarInduction");
        }
        ImageView btnClose = rootView.findViewById(R.id.btnClose);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: btnClose");
        }
        // rootView is kept as a plain View with no cast, so the popup's root can be any view type
        // without this call failing.
        return new SnackbarInductionAssistantProgressBinding(rootView, tvProgress, progressBar, btnClose);
    }
}
