/*
 * Plain view binding that holds a constraint root and two progress bars and returns that root as
 * the binding's view.
 */
package ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ProgressLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;

    /**
     * The second progress bar argument becomes loadingBar; swapping the two arguments swaps which
     * bar each field controls.
     */
    public ProgressLayoutBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, ProgressBar progressBar2) {

        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.loadingBar = progressBar2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
