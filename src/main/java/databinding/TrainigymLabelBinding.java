/*
 * Keeps a step's label and the progress spinner found by bind, plus an isRunning flag. The flag's
 * setter also shows or hides the spinner, so after each call the flag and the spinner's visibility
 * match.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.login.R;

/**
 * View binding of trainigym_label.xml: a step's label, and the progress that isRunning shows while the
 * step's request runs.
 */
public final class TrainigymLabelBinding implements ViewBinding {
    private final View rootView;

    public final TextView label;
    public final ProgressBar progress;

    /**
     * Starts false, but the spinner keeps the layout's visibility until setIsRunning is first
     * called.
     */
    private boolean isRunning;

    private TrainigymLabelBinding(View rootView, TextView label, ProgressBar progress) {
        this.rootView = rootView;
        this.label = label;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public boolean getIsRunning() {
        return isRunning;
    }

    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
        // GONE rather than INVISIBLE, so the hidden spinner takes no room in the layout.
        progress.setVisibility(isRunning ? View.VISIBLE : View.GONE);
    }

    public static TrainigymLabelBinding bind(View rootView) {
        // Both lookups run on rootView with no checks, and the constructor is private, so bind is
        // the only way to build the binding.
        return new TrainigymLabelBinding(rootView, rootView.findViewById(R.id.label), rootView.findViewById(R.id.progress));
    }
}
