/*
 * Reacts to results on the add-or-replace exercise screen, choosing its branch by the mode fixed
 * at construction. Mode 0 receives the elements to add or replace. It picks which adapter type
 * should show them, reuses or rebuilds that adapter on the fragment's recycler, then closes the
 * selection and returns to the exercise list. Any other mode receives a Boolean save result: true
 * finishes the host activity, false shows the list with an error dialog, and null falls back to
 * the list with a toast. The observer reads and overwrites the fragment's adapter and binding
 * fields.
 */
package app.navigation4;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import trainingsession.adapters.AddOrReplaceAdapter;
import trainingsession.adapters.ExerciseAdapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.zalnerix.common.entities.uimodel.training.ElementsToAddOrReplace;
import com.zalnerix.training.R;
import com.zalnerix.training.trainingsession.fragment.AddOrReplaceExerciseFragment;

import app.ui.ScreenComposables;

import databinding.FragmentAddOrReplaceExerciseBinding;

public final class AddOrReplaceExerciseResultObserver implements Observer<Object> {
    /**
     * Set once by the creator. 0 selects the elements handler and every other value selects the
     * Boolean handler, so the observed value must have the matching type or the cast throws
     * ClassCastException.
     */
    public final int mode;
    public final AddOrReplaceExerciseFragment fragment;

    @Override
    public final void onChanged(Object object) {
        // unit doubles as a success marker: it stays non-null on the normal path and is set to
        // null only on the paths that must end in the error toast.
        Unit unit = Unit.INSTANCE;
        Unit result = null;
        switch (mode) {
            case 0: {
                ElementsToAddOrReplace elementsToAddOrReplace = (ElementsToAddOrReplace) object;
                int flag = AddOrReplaceExerciseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExerciseAdapter currentExerciseAdapter = fragment.exerciseAdapter;
                if (currentExerciseAdapter != null) {
                    // Before the new data is applied, the current exercise adapter is told that
                    // its rows from position 1 onward changed, leaving position 0 untouched.
                    int itemCount = currentExerciseAdapter.getItemCount();
                    currentExerciseAdapter.notifyItemRangeChanged(1, itemCount);
                }
                if (elementsToAddOrReplace != null) {
                    int filterType = elementsToAddOrReplace.getFilterExerciseControl().getFilterType();
                    // filter types 5, 6, 7 and type 0 with a sub-filter are listed with the exercise adapter
                    if ((filterType != 5) && (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 6) && (elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 7) && ((elementsToAddOrReplace.getFilterExerciseControl().getFilterType() != 0) || (elementsToAddOrReplace.getFilterExerciseControl().getSubFilterId() == -1))) {
                        FragmentAddOrReplaceExerciseBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // If the recycler currently shows some other adapter type, the cached
                        // AddOrReplaceAdapter is dropped, so the code below builds a fresh one
                        // instead of refreshing one that is no longer on screen.
                        if (!(binding.recyclerAddReplaceExercise.getAdapter() instanceof AddOrReplaceAdapter)) {
                            fragment.secondaryAdapter = null;
                        }
                        AddOrReplaceAdapter existingAdapter = fragment.secondaryAdapter;
                        Unit refreshed;
                        // When an adapter is reused it only refreshes, and no new adapter is built;
                        // the button bar follows the selection through onCancel below.
                        if (existingAdapter != null) {
                            existingAdapter.notifyDataSetChanged();
                            refreshed = unit;
                        } else {
                            refreshed = null;
                        }
                        // refreshed is null only when there was no adapter to reuse. A new adapter
                        // is then built from the navigation action, the elements, the child
                        // fragment manager, the fragment itself and the primary colour. It is
                        // stored in the fragment and attached to the recycler.
                        if (refreshed == null) {
                            int action = fragment.getNavArgs().action;
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            // The rows are tinted with the centre's primary colour.
                            int current = fragment.getExerciseViewModel().settingsRepository.customAppRepository.primaryColorInt();
                            Intrinsics.checkNotNull(childFragmentManager);
                            AddOrReplaceAdapter newAdapter = fragment.secondaryAdapter = new AddOrReplaceAdapter(action, elementsToAddOrReplace, childFragmentManager, fragment, current);
                            FragmentAddOrReplaceExerciseBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.recyclerAddReplaceExercise.setAdapter(newAdapter);
                        }
                    } else {
                        FragmentAddOrReplaceExerciseBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Same guard as the other branch, keeping the cached ExerciseAdapter only
                        // while it is the one attached.
                        if (!(binding.recyclerAddReplaceExercise.getAdapter() instanceof ExerciseAdapter)) {
                            fragment.exerciseAdapter = null;
                        }
                        try {
                            ExerciseAdapter existingAdapter = fragment.exerciseAdapter;
                            Unit refreshed;
                            if (existingAdapter != null) {
                                existingAdapter.notifyDataSetChanged();
                                refreshed = unit;
                            } else {
                                refreshed = null;
                            }
                            if (refreshed == null) {
                                int action = fragment.getNavArgs().action;
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                int current = fragment.getExerciseViewModel().settingsRepository.customAppRepository.primaryColorInt();
                                Intrinsics.checkNotNull(childFragmentManager);
                                ExerciseAdapter newAdapter = fragment.exerciseAdapter = new ExerciseAdapter(action, elementsToAddOrReplace, childFragmentManager, fragment, current);
                                FragmentAddOrReplaceExerciseBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.recyclerAddReplaceExercise.setAdapter(newAdapter);
                            }
                        }
                        catch (NullPointerException event) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("ARGUMENTS_NAVIGATION", new Gson().toJson(Integer.valueOf(fragment.getNavArgs().action)));
                            bundle2.putString("DATA_ELEMENTS_TO_ADD_OR_REPLACE", new Gson().toJson(elementsToAddOrReplace));
                            Context context = fragment.requireContext();
                            String eventName = event.toString();
                            Intrinsics.checkNotNullParameter(eventName, "event");
                            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle2);
                        }
                    }
                } else {
                    // A null payload clears the marker, which is the only way the toast below
                    // shows in this mode.
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(fragment.requireContext(), R.string.ADD_OR_REPLACE_last_error_message, Toast.LENGTH_LONG).show();
                }
                // These two calls run on every path of mode 0, including a null payload and a
                // caught exception.
                fragment.onCancel();
                fragment.showExerciseList();
                return;
            }
            default: {
                // The three outcomes true, false and null are handled in that order below.
                Boolean bl = (Boolean) object;
                int flag = AddOrReplaceExerciseFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (bl != null) {
                    if (bl.booleanValue()) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // Finishing the activity ends the screen. If the fragment is detached
                            // there is no activity, so the marker is cleared and the fallback
                            // below runs.
                            activity.finish();
                        } else {
                            unit = null;
                        }
                    } else {
                        // A false result shows the exercise list again and opens the error dialog
                        // through the child fragment manager, without the toast.
                        fragment.showExerciseList();
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                        ScreenComposables.showErrorDialog(fragment.requireContext(), childFragmentManager);
                    }
                    result = unit;
                }
                // result is null when the Boolean was null or when a true result found no
                // activity; both cases show the list and the long toast.
                if (result == null) {
                    fragment.showExerciseList();
                    Toast.makeText(fragment.requireContext(), R.string.ADD_OR_REPLACE_last_error_message, Toast.LENGTH_LONG).show();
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
