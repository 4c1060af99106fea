/*
 * Observes two values of the sport/activity registration list fragment. Variant 0 receives the
 * elements to show and hides the loading layout. On the first non-null value it creates a
 * SportActivityAdapter and attaches it to the recycler view. On later values it updates the empty
 * state and refreshes the existing adapter, and a null value shows a long toast. Any other variant
 * receives a save result and either finishes the host activity without setting a result, or shows
 * an error dialog.
 */
package app.navigation3;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.training.adapter.SportActivityAdapter;
import app.training.exercise.AddOrReplaceExerciseFilterViewModel;
import app.ui.ScreenComposables;
import app.ui.adapter.FilterViewHolder;
import app.ui.recycler.RecyclerViewUtils;

import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.calendar.fragment.RegisterActivityLogsInCalendarFragment;

public final class RegisterSportActivityObserver implements Observer {
    public final RegisterActivityLogsInCalendarFragment fragment;
    // Selects which of the fragment's observed values this instance handles.
    public final int variant;

    public RegisterSportActivityObserver(RegisterActivityLogsInCalendarFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (variant) {
            case 0: {
                ElementsToAddOrReplace elements = (ElementsToAddOrReplace) o;
                fragment.binding.loadingLayout.setVisibility(8);
                if (elements != null) {
                    SportActivityAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        FilterViewHolder filterHolder = adapter.filterHolder;
                        if (filterHolder != null) {
                            // The empty view follows the adapter's element count as it stands
                            // before refresh is called.
                            filterHolder.showEmpty(adapter.getElementCount() == 0);
                        }
                        adapter.refresh();
                    } else {
                        // The adapter is built once, from the sub-filter id argument, the first
                        // elements, the fragment itself and the units in the filter view model's
                        // config. It is stored on the fragment, so later values take the refresh
                        // branch above.
                        SportActivityAdapter newAdapter = fragment.adapter = new SportActivityAdapter(fragment.getArgs().subFilterId, elements, fragment,
                                ((AddOrReplaceExerciseFilterViewModel) fragment.filterViewModel.getValue()).config.units.get());
                        fragment.binding.recyclerSportActivityInCalendar.setAdapter(newAdapter);
                        RecyclerView recyclerSportActivityInCalendar = fragment.binding.recyclerSportActivityInCalendar;
                        RecyclerViewUtils.configure(recyclerSportActivityInCalendar);
                    }
                } else {
                    // Toast length 1 is LENGTH_LONG, so this failure message stays longer than the
                    // short toasts used elsewhere.
                    Toast.makeText(fragment.requireContext(), 2131952882, 1).show();
                }
                return;
            }
            default: {
                boolean saved = (Boolean) o;
                // 8 is View.GONE; the loading layout is hidden before either outcome is handled.
                fragment.binding.loadingLayout.setVisibility(8);
                if (saved) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    fragment.binding.loadingLayout.setVisibility(8);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ScreenComposables.showErrorDialog(fragment.requireContext(), childFragmentManager);
                }
                return;
            }
        }
    }
}
