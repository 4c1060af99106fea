package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.healthtest.R;

/**
 * View binding class that the shrinker merged for several list rows; kind says which layout it
 * binds: 0 the heading row of a health test's legend table (cell_table_header: the column title
 * and what the values are given for, e.g. the member's sex or the unit), 7 a poll's header
 * (item_poll_header: the title text and the compose content), 8 a poll question
 * (item_poll_question: the question text and the form its answers are added to), 14 the search
 * input of the ObsaLin list header (etObsaLin). A view the kind
 * has no child for is null.
 */
public final class ListItemBinding implements ViewBinding {
    private final View rootView;
    public final int kind;
    public final View titleView;
    public final View identifierView;
    /** The same two views, under the names the Rockport legend uses. */
    public final View headerTitle;
    public final View headerValue;
    public final View headerText;
    public final View contentView;
    public final View layoutDynamicForm;
    /** Kind 8: the question's text, under the name the questionnaire's rows use. */
    public final View title;
    /** Kind 14: the ObsaLin header's search field. */
    public final View etObsaLin;

    private ListItemBinding(View rootView, View titleView, View identifierView) {
        this.rootView = rootView;
        this.kind = 0;
        this.titleView = titleView;
        this.identifierView = identifierView;
        this.headerTitle = titleView;
        this.headerValue = identifierView;
        this.headerText = null;
        this.contentView = null;
        this.layoutDynamicForm = null;
        this.etObsaLin = null;
        this.title = null;
    }

    /** Kind 7 binds a poll header (header text, content); kind 8 a poll question (content, form). */
    public ListItemBinding(View rootView, View first, View second, int kind) {
        this.rootView = rootView;
        this.kind = kind;
        this.titleView = null;
        this.identifierView = null;
        this.headerTitle = null;
        this.headerValue = null;
        this.etObsaLin = kind == 14 ? first : null;
        this.title = kind == 8 ? first : null;
        if (kind == 7) {
            this.headerText = first;
            this.contentView = second;
            this.layoutDynamicForm = null;
        } else {
            this.headerText = null;
            this.contentView = first;
            this.layoutDynamicForm = second;
        }
    }

    /** Inflates a legend heading row with no parent. */
    public static ListItemBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.cell_table_header, null, false);
        return new ListItemBinding(root, root.findViewById(R.id.titleView), root.findViewById(R.id.identifierView));
    }

    /** Inflates a poll question row (kind 8) into parent, without attaching it. */
    public static ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_poll_question, parent, false);
        return new ListItemBinding(root, root.findViewById(R.id.questionText), root.findViewById(R.id.layoutDynamicForm), 8);
    }

    /** Binds the ObsaLin header's search input (kind 14). */
    public static ListItemBinding bind(View root) {
        return new ListItemBinding(root, root.findViewById(com.zalnerix.training.R.id.et_obsa_lin), null, 14);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
