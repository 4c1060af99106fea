/*
 * Click handler for one item row. It holds the adapter, the adapter position and a type, and on
 * click it looks up entry position - 1 in the sports list (type 0) or the activities list (any
 * other type). It then passes that entry to the adapter's listener. The list is read at click
 * time, so the stored position indexes whatever list is current then.
 */
package app.training.picker;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;

    public final ElementsAdapter adapter;
    public final int position;

    public ItemClickListener(ElementsAdapter elementsAdapter, int position, int type) {
        this.type = type;
        this.adapter = elementsAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        ElementsAdapter elementsAdapter = this.adapter;
        // Position 0 is the header row, so items start at index position - 1
        switch (type) {
            case 0:
                Sport sport = (Sport) elementsAdapter.elementsToAddOrReplace.getActivitiesAndSports().getSports().get(position - 1);
                elementsAdapter.listener.onSportSelected(sport);
                return;
            default:
                Activity activity = (Activity) elementsAdapter.elementsToAddOrReplace.getActivitiesAndSports().getActivities().get(position - 1);
                elementsAdapter.listener.onActivitySelected(activity);
                return;
        }
    }
}
