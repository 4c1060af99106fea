package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.ui.ToolbarComponent;

import ui.binding3.ListItemBinding;
import ui.binding3.ObsaLinHeaderBinding;

/**
 * Binding of the ObsaLin list header (layout n2131558510), built by ObsaLinAdapter after it looks up
 * the children: the content block, the search input, the toolbar and the two texts.
 */
public final class ItemObsaLinHeaderBinding implements ViewBinding {
    public final LinearLayout root;
    public final ObsaLinHeaderBinding content;
    public final ListItemBinding input;
    public final ToolbarComponent toolbar;
    public final TextView tvFirstText;
    public final TextView tvShowingRoutines;
    /** The merged header bindings' number for this layout (5). */
    public final int bindingType;

    public ItemObsaLinHeaderBinding(LinearLayout root, ObsaLinHeaderBinding content, ListItemBinding input,
            ToolbarComponent toolbar, TextView tvFirstText, TextView tvShowingRoutines) {
        this.root = root;
        this.content = content;
        this.input = input;
        this.toolbar = toolbar;
        this.tvFirstText = tvFirstText;
        this.tvShowingRoutines = tvShowingRoutines;
        this.bindingType = 5;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
