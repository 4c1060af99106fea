package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

/**
 * View binding of a professional's row in the new-chat list: avatar, name, category and the button
 * that opens the chat with them.
 */
public final class ProfessionalItemBinding implements ViewBinding {
    public final View root;
    public final ShapeableImageView avatarImage;
    public final TextView nameText;
    public final TextView categoryText;
    public final ImageView chatButton;

    private ProfessionalItemBinding(View root) {
        this.root = root;
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.nameText = root.findViewById(R.id.nameText);
        this.categoryText = root.findViewById(R.id.categoryText);
        this.chatButton = root.findViewById(R.id.chatButton);
    }

    /** Inflates the row layout (layoutId) and binds it. */
    public static ProfessionalItemBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return new ProfessionalItemBinding(inflater.inflate(layoutId, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
