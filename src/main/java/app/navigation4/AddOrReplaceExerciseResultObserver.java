package app.navigation4;

import Af.b0_2;

import T1.T_2;

import trainingsession.adapters.AddOrReplaceAdapter;
import adapters.ExerciseAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import bh.A_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import common.DialogUtils;
import common.SharedDefaults;

import databinding.FragmentAddOrReplaceExerciseBinding;

import selection.SelectionBar;

/**
 * Observer shared by two live-data sources of the add-or-replace exercise fragment; mode 0 handles
 * a loaded ElementsToAddOrReplace, any other mode handles a Boolean save result.
 */
public final class AddOrReplaceExerciseResultObserver implements Observer {
    public final int mode;
    public final AddOrReplaceExerciseFragment fragment;

    @Override
    public final void onChanged(Object object) {
        // unit starts non-null and is cleared only when the payload is null, so the error toast
        // below shows only for a missing payload.
        A_2 unit = A_2.a;
        A_2 result = null;
        switch (mode) {
            case 0: {
                ElementsToAddOrReplace elementsToAddOrReplace = (ElementsToAddOrReplace) object;
                int flag = AddOrReplaceExerciseFragment.DEFAULT_FLAG;
                b0_2.v(fragment, "this$0");
                ExerciseAdapter currentExerciseAdapter = fragment.exerciseAdapter;
                // Before choosing a list style, the current exercise adapter, if any, is notified
                // over its items from position 1 onward.
                if (currentExerciseAdapter != null) {
                    int itemCount = currentExerciseAdapter.a();
                    currentExerciseAdapter.a.f(1, itemCount);
                }
                if (elementsToAddOrReplace != null) {
                    int filterType = elementsToAddOrReplace.getFilterExerciseControl().getFilterType();
                    Q6.g_2 defaults = SharedDefaults.DEFAULT;
                    // filter types 5, 6, 7 and type 0 with a sub-filter are listed with the exercise adapter
                    if ((filterType != 5) && (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 6) && (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 7) && ((elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 0) || (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == -1))) {
                        FragmentAddOrReplaceExerciseBinding binding = fragment.binding;
                        if (binding == null) {
                            b0_2.d0("binding");
                            throw null;
                        }
                        // A cached adapter is reused only while it is the one the list shows;
                        // otherwise it is dropped so a fresh one is built with the new elements.
                        if (!(binding.listExercises.getAdapter() instanceof AddOrReplaceAdapter)) {
                            fragment.secondaryAdapter = null;
                        }
                        AddOrReplaceAdapter existingAdapter = fragment.secondaryAdapter;
                        A_2 refreshed;
                        // When an adapter is reused, the selection bar is brought in line with the
                        // current selection before the adapter refreshes, and no new adapter is
                        // built.
                        if (existingAdapter != null) {
                            SelectionBar selectionBar = existingAdapter.selectionBar;
                            if (selectionBar != null) {
                                selectionBar.setEmpty(existingAdapter.isSelectionEmpty());
                            }
                            SelectionBar selectionBar2 = existingAdapter.selectionBar;
                            if (selectionBar2 != null) {
                                selectionBar2.refresh();
                            }
                            existingAdapter.d();
                            refreshed = unit;
                        } else {
                            refreshed = null;
                        }
                        if (refreshed == null) {
                            int action = fragment.getNavArgs().action;
                            T_2 childFragmentManager = fragment.I();
                            // The new adapter starts from the view model's current selection, so a
                            // rebuilt list keeps what was already picked.
                            int current = fragment.getExerciseViewModel().selectionState.current.getValue();
                            b0_2.s(childFragmentManager);
                            AddOrReplaceAdapter newAdapter = fragment.secondaryAdapter = new AddOrReplaceAdapter(action, elementsToAddOrReplace, childFragmentManager, fragment, current);
                            FragmentAddOrReplaceExerciseBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            binding2.listExercises.setAdapter(newAdapter);
                        }
                    } else {
                        FragmentAddOrReplaceExerciseBinding binding = fragment.binding;
                        if (binding == null) {
                            b0_2.d0("binding");
                            throw null;
                        }
                        if (!(binding.listExercises.getAdapter() instanceof ExerciseAdapter)) {
                            fragment.exerciseAdapter = null;
                        }
                        // A NullPointerException while building or refreshing the exercise list
                        // does not crash the screen; it is logged to analytics with the action and
                        // elements as JSON, and the list is still shown below.
                        try {
                            ExerciseAdapter existingAdapter = fragment.exerciseAdapter;
                            A_2 refreshed;
                            if (existingAdapter != null) {
                                SelectionBar selectionBar = existingAdapter.selectionBar;
                                if (selectionBar != null) {
                                    selectionBar.setEmpty(existingAdapter.getSelectedCount() == 0);
                                }
                                SelectionBar selectionBar2 = existingAdapter.selectionBar;
                                if (selectionBar2 != null) {
                                    selectionBar2.refresh();
                                }
                                int itemCount = existingAdapter.a();
                                existingAdapter.a.e(1, itemCount);
                                refreshed = unit;
                            } else {
                                refreshed = null;
                            }
                            if (refreshed == null) {
                                int action = fragment.getNavArgs().action;
                                T_2 childFragmentManager = fragment.I();
                                int current = fragment.getExerciseViewModel().selectionState.current.getValue();
                                b0_2.s(childFragmentManager);
                                ExerciseAdapter newAdapter = fragment.exerciseAdapter = new ExerciseAdapter(action, elementsToAddOrReplace, childFragmentManager, fragment, current);
                                FragmentAddOrReplaceExerciseBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                binding2.listExercises.setAdapter(newAdapter);
                            }
                        }
                        catch (NullPointerException event) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("ARGUMENTS_NAVIGATION", new Gson().toJson(Integer.valueOf(fragment.getNavArgs().action)));
                            bundle2.putString("DATA_ELEMENTS_TO_ADD_OR_REPLACE", new Gson().toJson(elementsToAddOrReplace));
                            Context context = fragment.s0();
                            // The exception text itself is used as the analytics event name.
                            String eventName = event.toString();
                            b0_2.v(eventName, "event");
                            FirebaseAnalytics.getInstance(context).a.c(null, eventName, bundle2, false);
                        }
                    }
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(fragment.s0(), R.string.ADD_OR_REPLACE_last_error_message, 1).show();
                }
                // This step runs for every payload, null or not, so the loading state is always
                // left and the exercise list shown.
                fragment.onCancel();
                fragment.showExerciseList();
                return;
            }
            default: {
                // A null Boolean or a missing host activity leaves result null, which shows the
                // list with the error toast.
                Boolean bl = (Boolean) object;
                int flag = AddOrReplaceExerciseFragment.DEFAULT_FLAG;
                b0_2.v(fragment, "this$0");
                if (bl != null) {
                    // True closes the host activity; false returns to the list and opens a dialog
                    // on the child fragment manager.
                    if (bl.booleanValue()) {
                        Activity activity = fragment.H();
                        if (activity != null) {
                            activity.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        fragment.showExerciseList();
                        T_2 childFragmentManager = fragment.I();
                        b0_2.u(childFragmentManager, "getChildFragmentManager(...)");
                        DialogUtils.showDialog(fragment.s0(), childFragmentManager);
                    }
                    result = unit;
                }
                if (result == null) {
                    fragment.showExerciseList();
                    Toast.makeText(fragment.s0(), R.string.ADD_OR_REPLACE_last_error_message, 1).show();
                }
                return;
            }
        }
    }

    public AddOrReplaceExerciseResultObserver(AddOrReplaceExerciseFragment addOrReplaceExerciseFragment, int n) {
        this.mode = n;
        this.fragment = addOrReplaceExerciseFragment;
    }
}
