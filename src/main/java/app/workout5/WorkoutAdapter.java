/*
 * Adapter for a workout list with a header row at position 0 and one row per workout item after
 * it. The view type from c decides which holder h creates: type 0 gets the header holder with
 * headerText and onBack, and any other type gets an item holder with the shared settings and
 * index. g then fills each holder's ComposeView, choosing header content or item content according
 * to the item's class.
 */
package app.workout5;

import Af.b0_2;

import O2.V_2;
import O2.v0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import databinding.ComposeViewBinding;

import java.util.List;

import oh.a_2;

import s1.m_2;

import ui.ContentLambda;

public final class WorkoutAdapter extends V_2 {
    public final List displayedItems;
    public final String headerText;
    /**
     * Passed unchanged into every SettingsViewHolder that h creates.
     */
    public final int index;
    public final List items;
    public final a_2 onBack;
    public final RegionalConfigurationDataSettings settings;

    public WorkoutAdapter(String str, List list, RegionalConfigurationDataSettings regionalConfigurationDataSettings, int i3, a_2 onBack) {
        this.headerText = str;
        this.items = list;
        this.settings = regionalConfigurationDataSettings;
        this.index = i3;
        this.onBack = onBack;
        this.displayedItems = list;
    }

    // One header row followed by the workout items.
    @Override
    public final int a() {
        // For three workout items this returns 4.
        return this.items.size() + 1;
    }

    // 0 for the header row, 1 for workout items.
    @Override
    public final int c(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void g(v0_2 holder, int position) {
        // Binding dispatches on the holder's class, which h chose from the view type.
        if (holder instanceof BackHeaderViewHolder) {
            BackHeaderViewHolder backHeaderViewHolder = (BackHeaderViewHolder) holder;
            backHeaderViewHolder.binding.composeView.setContent(new d0.c_2(new ContentLambda(16, backHeaderViewHolder), true, 158713245));
        } else if (holder instanceof SettingsViewHolder) {
            SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
            // Rows are shifted by one for the header, so row 1 reads item 0 and row 3 reads item
            // 2.
            WorkoutItem workoutItem = (WorkoutItem) this.items.get(position - 1);
            b0_2.v(workoutItem, "exercise");
            // Each item kind gets its own WorkoutItemContent variant, 0, 1 or 3; a WorkoutItem of
            // any other class gets no setContent call here.
            if (workoutItem instanceof WorkoutBlockItem) {
                settingsViewHolder.binding.composeView.setContent(new d0.c_2(new WorkoutItemContent(settingsViewHolder, workoutItem, 0), true, -425712591));
            } else if (workoutItem instanceof WorkoutExerciseItem) {
                settingsViewHolder.binding.composeView.setContent(new d0.c_2(new WorkoutItemContent(settingsViewHolder, workoutItem, 1), true, -812903384));
            } else if (workoutItem instanceof WorkoutSuperSerieItem) {
                settingsViewHolder.binding.composeView.setContent(new d0.c_2(new WorkoutItemContent(settingsViewHolder, workoutItem, 3), true, 152659433));
            }
        }
    }

    @Override
    public final v0_2 h(RecyclerView recyclerView, int viewType) {
        LayoutInflater from = tvi.webrtc.OutlinedCode.inflaterFor(recyclerView, "parent");
        // Only view type 0 gets the header layout; any other value builds an item row.
        if (viewType == 0) {
            // Rows are inflated against the parent with attachToRoot false, leaving the
            // RecyclerView to attach them.
            View inflate = from.inflate(2131558712, recyclerView, false);
            ComposeView composeView = (ComposeView) m_2.V(2131362701, inflate);
            // A missing ComposeView child throws NullPointerException naming the resource instead
            // of producing a holder.
            if (composeView != null) {
                return new BackHeaderViewHolder(new ComposeViewBinding((LinearLayout) inflate, composeView, 0), this.headerText, this.onBack);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362701)));
        }
        View inflate2 = from.inflate(2131558775, recyclerView, false);
        ComposeView composeView2 = (ComposeView) m_2.V(2131362694, inflate2);
        if (composeView2 != null) {
            // Every item holder receives the same settings and index from the adapter.
            return new SettingsViewHolder(new ComposeViewBinding((LinearLayout) inflate2, composeView2, 1), this.settings, this.index);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(2131362694)));
    }
}
