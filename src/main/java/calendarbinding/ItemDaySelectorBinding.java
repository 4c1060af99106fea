package calendarbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one day cell: the selection bar, the day letter and the day number. ItemDaySelector
 * looks the views up and builds it.
 */
public final class ItemDaySelectorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout lyBarIndicator;
    public final TextView txtLetterDay;
    public final TextView txtNumberDay;

    public ItemDaySelectorBinding(ConstraintLayout root, LinearLayout lyBarIndicator, TextView txtLetterDay,
            TextView txtNumberDay) {
        this.root = root;
        this.lyBarIndicator = lyBarIndicator;
        this.txtLetterDay = txtLetterDay;
        this.txtNumberDay = txtNumberDay;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
