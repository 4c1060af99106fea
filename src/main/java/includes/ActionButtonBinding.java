package includes;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.R;

/**
 * Binding of the round action button of an exercise row: the frame holding it (the root), the card
 * that takes the click and the icon drawn on it.
 */
public final class ActionButtonBinding implements ViewBinding {
    public final FrameLayout container;
    public final MaterialCardView card;
    public final AppCompatImageView icon;

    public ActionButtonBinding(FrameLayout container, MaterialCardView card, AppCompatImageView icon) {
        this.container = container;
        this.card = card;
        this.icon = icon;
    }

    @Override
    public FrameLayout getRoot() {
        return container;
    }

    /** Binds the button whose root is the frame around the card. */
    public static ActionButtonBinding bind(View root) {
        return new ActionButtonBinding((FrameLayout) root,
                (MaterialCardView) root.findViewById(R.id.action_button_card),
                (AppCompatImageView) root.findViewById(R.id.action_button_icon));
    }
}
