/*
 * Looks up the icon, label and value of a poll detail row once and keeps them for reuse. inflate
 * builds the row with no parent and passes it to bind, which never throws: a missing id leaves
 * that field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * View binding of one row of a poll's details (layout item_poll_detail): icon, label and value.
 */
public final class ItemPollDetailBinding implements ViewBinding {
    public final View root;
    public final ImageView imgIcon;
    public final TextView txtStatus;
    public final TextView txtDescription;

    private ItemPollDetailBinding(View root) {
        this.root = root;
        this.imgIcon = root.findViewById(R.id.imgIcon);
        this.txtStatus = root.findViewById(R.id.txtStatus);
        this.txtDescription = root.findViewById(R.id.txtDescription);
    }

    public static ItemPollDetailBinding inflate(LayoutInflater inflater) {
        // A null parent means the row has no parent layout params until it is added to a
        // container.
        return bind(inflater.inflate(R.layout.item_poll_detail, null, false));
    }

    public static ItemPollDetailBinding bind(View root) {
        return new ItemPollDetailBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
