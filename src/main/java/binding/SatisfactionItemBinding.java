package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;

import app.dialog.R;

/**
 * View binding of one satisfaction option (item_satisfaction): the card, its face image and its
 * label.
 */
public final class SatisfactionItemBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final TextView textView;

    private SatisfactionItemBinding(CardView rootView, AppCompatImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.cardView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Binds an inflated item; the card is the item's root, so the included view is the card.
     */
    public static SatisfactionItemBinding bind(View rootView) {
        int id = R.id.satisfaction_image;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.satisfaction_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                return new SatisfactionItemBinding((CardView) rootView, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
