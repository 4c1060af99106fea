package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding class that the shrinker merged for several layouts of the same shape (a root and
 * three children); kind says which layout it binds and so which role each child has:
 * 5 the search component (edit text, its input layout, the legend below),
 * 10 a questionnaire check row (check box, comment edit text, its input layout),
 * 11 a shop section row (the two product cells side by side),
 * 13 an objective row of the ObsaLin list (guideline, the template list, the objective title),
 * 20 a row of a health test's legend table (cell_table_row: the category and its range),
 * 21 a month group of the historical sessions (its constraint layout, the group frame, the month text),
 * 28 a settings static text page (fragment_legal_page: the toolbar, the title, the text).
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
    /** Kind 20: the legend row's category (labelView names it too) and its value. */
    public final View keyView;
    public final View labelView;
    public final View valueView;
    /** The shop section row's cells (kind 11); null for the other kinds. */
    public final View startCell;
    public final View endCell;
    /** The ObsaLin objective row's children (kind 13); null for the other kinds. */
    public final View guideline;
    public final View list;
    /** The title of kinds 13, 21 and 28. */
    public final View title;
    /** Kind 21: the frame the month's sessions are added to. */
    public final View content;
    /** The static page's toolbar (a ToolbarComponent) and text (kind 28); null for the other kinds. */
    public final View toolbar;
    public final View description;

    public CheckRow(View root, View first, View second, View third, int kind) {
        this.root = root;
        this.kind = kind;
        this.guideline = kind == 13 ? first : null;
        this.list = kind == 13 ? second : null;
        this.title = kind == 13 || kind == 21 ? third : kind == 28 ? second : null;
        this.toolbar = kind == 28 ? first : null;
        this.description = kind == 28 ? third : null;
        this.content = kind == 21 ? second : null;
        if (kind == 20) {
            this.keyView = first;
            this.labelView = first;
            this.valueView = second;
            this.editText = null;
            this.inputLayout = null;
            this.legend = null;
            this.checkBox = null;
            this.layout = null;
            this.startCell = null;
            this.endCell = null;
            return;
        }
        this.keyView = null;
        this.labelView = null;
        this.valueView = null;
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
        this.startCell = kind == 11 ? first : null;
        this.endCell = kind == 11 ? second : null;
    }

    /** Inflates a shop section row (kind 11) into parent, not attached. */
    public static CheckRow inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(com.zalnerix.shop.R.layout.item_shop_section, parent, false);
        return new CheckRow(root, root.findViewById(com.zalnerix.shop.R.id.startCell), root.findViewById(com.zalnerix.shop.R.id.endCell), null, 11);
    }

    /** Inflates a legend table row (kind 20) with no parent. */
    public static CheckRow inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cell_table_row, null, false);
        return new CheckRow(root, root.findViewById(R.id.keyView), root.findViewById(R.id.valueView), null, 20);
    }

    /** Inflates a settings static text page (kind 28) with no parent. */
    public static CheckRow inflatePage(LayoutInflater inflater) {
        View root = inflater.inflate(com.zalnerix.settings.R.layout.fragment_legal_page, null, false);
        return new CheckRow(root, root.findViewById(com.zalnerix.settings.R.id.toolbar), root.findViewById(com.zalnerix.settings.R.id.title),
                root.findViewById(com.zalnerix.settings.R.id.description), 28);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
