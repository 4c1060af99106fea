package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the filter-type card in the exercise filter header: the card with its icon and
 * label. colorIndex is the palette index the filter holder draws it with.
 */
public final class ItemFilterCardBinding implements ViewBinding {
    public final MaterialCardView card;

    public final ImageView icon;

    public final TextView label;

    public int colorIndex;

    public ItemFilterCardBinding(MaterialCardView card, ImageView icon, TextView label) {
        this.card = card;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.card;
    }
}
