package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalnerix.common.R;

/**
 * Binding of an exercise row's option button (layout item_option_button_only_text_custom): the
 * card and its tooltip text. cardView is the same card, for callers that only need a View.
 */
public abstract class OptionButtonBinding extends ViewDataBinding {
    public final MaterialCardView cardOption;
    public final View cardView;
    public final TextView tvTooltipChange;

    protected OptionButtonBinding(Object bindingComponent, View root, TextView tvTooltipChange) {
        super(bindingComponent, root, 0);
        this.cardOption = (MaterialCardView) root;
        this.cardView = root;
        this.tvTooltipChange = tvTooltipChange;
    }

    /** Binds an inflated option button (its root is the card). */
    public static OptionButtonBinding bind(View root) {
        return new ItemOptionButtonOnlyTextCustomBinding(root, (TextView) root.findViewById(R.id.tv_tooltip_change));
    }
}
