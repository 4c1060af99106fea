package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding class that the shrinker merged for layouts of the same shape; kind says which
 * layout it binds. Kind 0 is a row of the induction assistant's timeline: the state icon, the
 * text column with the task's title and date line, and the connector lines above, beside and
 * below the icon. Kind 1 is a row of a health test's results (cell_health_test_row): the date,
 * the result and, for strength, the repetitions or, for blood pressure, the heart rate, with the
 * arrow that folds out the row's table below it.
 */
public final class ComponentVideoCallBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View icon;
    public final View textContainer;
    public final View title;
    public final View subtitle;
    public final View topLine;
    public final View centerLine;
    public final View bottomLine;
    public final View dateView;
    public final View valueView;
    public final View repsView;
    public final View fcrView;
    public final View arrowView;
    /** The table folded out below a health test row; contentLayout and tableContainer name it too. */
    public final View layoutContentTable;
    public final View contentLayout;
    public final View tableContainer;

    public ComponentVideoCallBinding(View root, View icon, View textContainer, View title, View subtitle, View topLine, View centerLine, View bottomLine, int kind) {
        this.root = root;
        this.kind = kind;
        this.icon = icon;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.topLine = topLine;
        this.centerLine = centerLine;
        this.bottomLine = bottomLine;
        this.dateView = null;
        this.valueView = null;
        this.repsView = null;
        this.fcrView = null;
        this.arrowView = null;
        this.layoutContentTable = null;
        this.contentLayout = null;
        this.tableContainer = null;
    }

    /** A health test result row (kind 1). */
    public ComponentVideoCallBinding(View root, View dateView, View valueView, View repsView, View fcrView, View arrowView, View layoutContentTable) {
        this.root = root;
        this.kind = 1;
        this.icon = null;
        this.textContainer = null;
        this.title = null;
        this.subtitle = null;
        this.topLine = null;
        this.centerLine = null;
        this.bottomLine = null;
        this.dateView = dateView;
        this.valueView = valueView;
        this.repsView = repsView;
        this.fcrView = fcrView;
        this.arrowView = arrowView;
        this.layoutContentTable = layoutContentTable;
        this.contentLayout = layoutContentTable;
        this.tableContainer = layoutContentTable;
    }

    /** Inflates a health test result row into parent, without attaching it. */
    public static ComponentVideoCallBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.cell_health_test_row, parent, false);
        return new ComponentVideoCallBinding(root,
                root.findViewById(R.id.dateView),
                root.findViewById(R.id.valueView),
                root.findViewById(R.id.repsView),
                root.findViewById(R.id.fcrView),
                root.findViewById(R.id.arrowView),
                root.findViewById(R.id.layoutContentTable));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
