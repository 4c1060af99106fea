/*
 * Holds the three text views of one PAR-Q row, looked up by id once when built from an item_par_q
 * view. Both inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and then wrap it through bind().
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding of one PAR-Q row: the question's number, its text and the user's answer.
 */
public final class ItemBinding implements ViewBinding {
    private final View rootView;
    public final TextView questionNumber;
    public final TextView questionText;
    public final TextView answerText;

    protected ItemBinding(View root) {
        this.rootView = root;
        this.questionNumber = root.findViewById(R.id.questionNumber);
        this.questionText = root.findViewById(R.id.questionText);
        this.answerText = root.findViewById(R.id.answerText);
    }

    public static ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still gives the root the parent's layout
        // parameters. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_par_q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBinding bind(View root) {
        return new ItemBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
