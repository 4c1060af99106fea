package includes;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.R;

/**
 * Binding of the round action button of an exercise row: the card that takes the click and the icon
 * drawn on it.
 */
public final class ActionButtonBinding implements ViewBinding {
    public final MaterialCardView card;
    public final AppCompatImageView icon;

    public ActionButtonBinding(MaterialCardView card, AppCompatImageView icon) {
        this.card = card;
        this.icon = icon;
    }

    @Override
    public MaterialCardView getRoot() {
        return card;
    }

    /** Binds the button whose root is the card. */
    public static ActionButtonBinding bind(View root) {
        return new ActionButtonBinding((MaterialCardView) root,
                (AppCompatImageView) root.findViewById(R.id.action_button_icon));
    }
}
