package routine.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * Binding of a workout session card (layout itemview_session_card): the card (also the root,
 * cardView), the state icon, the session time, its number and its completion date.
 */
public final class SessionCardBinding implements ViewBinding {
    public final CardView cardView;
    public final View card;
    public final View icon;
    public final View timeText;
    public final View numberText;
    public final View dateText;

    public SessionCardBinding(CardView cardView, View icon, View timeText, View numberText, View dateText) {
        this.cardView = cardView;
        this.card = cardView;
        this.icon = icon;
        this.timeText = timeText;
        this.numberText = numberText;
        this.dateText = dateText;
    }

    @Override
    public CardView getRoot() {
        return cardView;
    }

    /** Inflates a session card into parent without attaching it. */
    public static SessionCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.itemview_session_card, parent, false);
        return new SessionCardBinding((CardView) root, root.findViewById(R.id.icon),
                root.findViewById(R.id.time_text), root.findViewById(R.id.number_text),
                root.findViewById(R.id.date_text));
    }
}
