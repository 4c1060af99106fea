/*
 * Forwards a click on a sport or activity row of ElementsAdapter to the adapter's
 * ExerciseFilterListener, looking the item up by position in the adapter's centerData only when
 * the click happens.
 */
package trainingsession.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.api.training.addreplace.Sport;

public final class ElementClickListener implements View.OnClickListener {
    public final int kind;
    public final ElementsAdapter owner;
    /**
     * Fixed at bind time; if the list has shrunk since then, the lookup throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public ElementClickListener(ElementsAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int i = this.position;
        ElementsAdapter adapter = this.owner;
        // kind 0 selects a sport, any other kind an activity
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The Intrinsics check rejects a null element in the list before it reaches the
                // callback.
                Sport sport = adapter.centerData.getSports().get(i);
                Intrinsics.checkNotNullExpressionValue(sport, "get(...)");
                adapter.callback.onSportSelected(sport);
                return;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Activity activity = adapter.centerData.getActivities().get(i);
                Intrinsics.checkNotNullExpressionValue(activity, "get(...)");
                adapter.callback.onActivitySelected(activity);
                return;
        }
    }
}
