package ui.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding class that the shrinker merged for several layouts of the same shape (a root and
 * three children); kind says which layout it binds and so which role each child has:
 * 5 the search component (edit text, its input layout, the legend below),
 * 10 a questionnaire check row (check box, comment edit text, its input layout).
 * A role the kind has no child for is null.
 */
public final class CheckRow implements ViewBinding {
    public final View root;
    public final int kind;
    public final View editText;
    public final View inputLayout;
    public final View legend;
    public final View checkBox;
    /** The input layout, under the name the check row's callers use. */
    public final View layout;

    public CheckRow(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        if (kind == 5) {
            this.editText = first;
            this.inputLayout = second;
            this.legend = third;
            this.checkBox = null;
        } else {
            this.checkBox = first;
            this.editText = second;
            this.inputLayout = third;
            this.legend = null;
        }
        this.layout = this.inputLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
