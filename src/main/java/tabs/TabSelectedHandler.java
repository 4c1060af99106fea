package tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType;

import Cc.MeasurementsHeaderUi;

import health.adapters.MeasurementsAdapter;
import health.adapters.StrengthTestAdapter;
import health.adapters.WeightDetailsAdapter;

import java.util.List;

import listeners.ChangeListener;

import databinding.ExerciseNameBinding;
import workout.ui.ExerciseNameViewHolder;

/**
 * Tab listener of the health charts' headers; kind says which adapter owns the tabs: 3 the
 * measurements list (each tab is one measurement key), 4 the strength test (each tab is one test
 * type key), 5 the weighing history (each tab is one
 * WeightDataDetailsType, in declaration order), 10 the name row of an exercise's details (here adapter
 * is its ExerciseNameViewHolder; tab 0 shows the description and muscle content, tab 1 the
 * observations). Reselecting or leaving a tab does nothing.
 */
public final class TabSelectedHandler implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object adapter;

    public TabSelectedHandler(int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        switch (this.kind) {
            case 3: {
                MeasurementsAdapter measurementsAdapter = (MeasurementsAdapter) this.adapter;
                // The screen behind the header reloads the chart for the picked measurement.
                if (measurementsAdapter.measurementsData != null && measurementsAdapter.headerData instanceof MeasurementsHeaderUi) {
                    List keys = measurementsAdapter.measurementsData.keys;
                    ((MeasurementsHeaderUi) measurementsAdapter.headerData).onItemSelected(keys.get(position));
                }
                return;
            }
            case 4: {
                StrengthTestAdapter strengthTestAdapter = (StrengthTestAdapter) this.adapter;
                // The strength screen behind the header loads the chart of the picked test type.
                if (strengthTestAdapter.testData != null && strengthTestAdapter.headerData.actions instanceof ChangeListener) {
                    ((ChangeListener) strengthTestAdapter.headerData.actions).onChanged(strengthTestAdapter.testData.keys.get(position));
                }
                return;
            }
            case 5: {
                WeightDetailsAdapter weightDetailsAdapter = (WeightDetailsAdapter) this.adapter;
                weightDetailsAdapter.lastPosition = position;
                weightDetailsAdapter.weightType = WeightDataDetailsType.values()[position];
                // The history screen loads the chart of the picked measure.
                weightDetailsAdapter.listener.fragment.onChanged(position);
                return;
            }
            case 10: {
                ExerciseNameBinding binding = ((ExerciseNameViewHolder) this.adapter).binding;
                boolean observations = position == 1;
                binding.contentView.setVisibility(observations ? View.GONE : View.VISIBLE);
                binding.observationsView.setVisibility(observations ? View.VISIBLE : View.GONE);
                return;
            }
            default:
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
