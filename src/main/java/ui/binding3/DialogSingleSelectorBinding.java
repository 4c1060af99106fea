package ui.binding3;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;

/**
 * Binding of app.dialog.SingleSelectorDialog's layout: the toolbar (header) over the list of
 * options (content). The dialog finds the views itself and builds this holder.
 */
public final class DialogSingleSelectorBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RecyclerView content;
    public final ToolbarComponent header;

    public DialogSingleSelectorBinding(CoordinatorLayout root, RecyclerView content, ToolbarComponent header) {
        this.root = root;
        this.content = content;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
