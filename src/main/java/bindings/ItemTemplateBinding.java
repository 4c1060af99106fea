package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of a template row (the objective picture and the template description), built by
 * ObsaLinAdapter (kind 0) and TemplateListAdapter (kind 1) after they look up the children.
 */
public final class ItemTemplateBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView ivObsaLinTemplate;
    public final TextView templateDescription;
    public final int kind;

    public ItemTemplateBinding(FrameLayout root, ImageView ivObsaLinTemplate, TextView templateDescription, int kind) {
        this.root = root;
        this.ivObsaLinTemplate = ivObsaLinTemplate;
        this.templateDescription = templateDescription;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
