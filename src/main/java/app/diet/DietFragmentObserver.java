/*
 * Reacts to values emitted to the diet screen, with type choosing one of six handlers on the same
 * DietFragment. Type 0 navigates on a Boolean event, 1 reloads the diet for the selected calendar
 * day, 2 renders a DietViewData into buttons, list and tabs, 3 handles the result of saving an
 * intake, 4 replaces one intake in the list adapter, and any other value binds a Diet. Handlers
 * that read fragment.binding or navController stop through b0_2.d0 with throw null when it is
 * still null. Any Throwable from a handler, including a date ParseException, leaves through
 * sneakyThrow without wrapping.
 */
package app.diet;

import Af.b0_2;

import O2.V_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.diet.databinding.DietBinding;
import app.diet.listeners.DietTabSelectedListener;
import app.diet.viewmodel.DietFragmentViewModel;
import app.diet.viewmodel.SaveDietMenuCoroutine;
import app.ui.clicks.ActionClickListener;
import app.ui.editor.IntakeListAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zalnerix.common.entities.api.diet.Diet;
import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.api.diet.Intake;
import com.zalnerix.common.entities.api.diet.MenuDietDay;
import com.zalnerix.diet.ui.fragments.DietFragment;

import kotlin.Pair;
import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DietFragmentObserver implements Observer {
    public final int type;
    /**
     * The fragment whose views, view model and adapter every branch reads and writes.
     */
    public final DietFragment fragment;

    public DietFragmentObserver(DietFragment dietFragment, int type) {
        this.type = type;
        this.fragment = dietFragment;
    }

    @Override
    public final void a(Object obj) {
        // The try block lets checked exceptions from case 2 pass out of a method that declares
        // none.
        try {
            // unit starts non-null; cases 2 and 4 set it to null to signal a failure, and that
            // failure triggers the error toast.
            Unit unit = Unit.INSTANCE;
            int type = this.type;
            DietFragment dietFragment = this.fragment;
            Unit result = null;
            switch (type) {
                case 0:
                    {
                        ((Boolean) obj).getClass();
                        // The getClass call only fails on a null emission; the Boolean's value is
                        // otherwise ignored, so any emission leads to the navigation check.
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        NavController navController = dietFragment.navController;
                        if (navController == null) {
                            b0_2.d0("navController");
                            throw null;
                        }
                        NavDestination destination = navController.e();
                        int actionId = R.id.generatedDietFragment;
                        // i is called only when e() returns a destination and n(actionId) on it is
                        // non-null; otherwise the emission is dropped. The bundle uses the same
                        // generateDiet key that DietLOPDFragmentArgs.fromBundle reads, set to
                        // false.
                        if (destination != null && destination.n(actionId) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("generateDiet", false);
                            navController.i(actionId, bundle);
                        }
                        return;
                    }
                case 1:
                    {
                        // Unboxing throws on a null emission, and false does nothing.
                        boolean booleanValue = (Boolean) obj;
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        if (booleanValue) {
                            DietBinding dietBinding = dietFragment.binding;
                            if (dietBinding == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            String daySelectedString = dietBinding.calendar.getDaySelectedString();
                            // No reload happens while the calendar has no selected day string.
                            if (daySelectedString != null) {
                                DietFragmentViewModel.loadDiet(dietFragment.getViewModel(), daySelectedString);
                            }
                        }
                        return;
                    }
                case 2:
                    {
                        DietViewData dietViewData = (DietViewData) obj;
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        DietBinding dietBinding2 = dietFragment.binding;
                        if (dietBinding2 == null) {
                            b0_2.d0("binding");
                            throw null;
                        }
                        // 8 is View.GONE: the progress bar hides on every emission, including
                        // null.
                        dietBinding2.progressBar.setVisibility(8);
                        // A null emission changes nothing beyond the hidden progress bar and ends
                        // in the error toast below.
                        if (dietViewData == null) {
                            unit = null;
                        } else {
                            MenuDietDay menuDiet = dietViewData.getMenuDiet();
                            // With no menuDiet, the observation button, list and adapter stay as
                            // they were, but the tab block below still runs.
                            if (menuDiet != null) {
                                String observation = menuDiet.getObservation();
                                // A null or empty observation makes the button invisible (4) while
                                // keeping its space; otherwise it is shown (0) and enabled. The
                                // click listener below is set in both cases and receives the
                                // possibly null text.
                                if (observation == null || observation.length() == 0) {
                                    DietBinding dietBinding3 = dietFragment.binding;
                                    if (dietBinding3 == null) {
                                        b0_2.d0("binding");
                                        throw null;
                                    }
                                    dietBinding3.observationButton.setVisibility(4);
                                } else {
                                    DietBinding dietBinding4 = dietFragment.binding;
                                    if (dietBinding4 == null) {
                                        b0_2.d0("binding");
                                        throw null;
                                    }
                                    dietBinding4.observationButton.setVisibility(0);
                                    dietBinding4.observationButton.setEnabled(true);
                                }
                                DietBinding dietBinding5 = dietFragment.binding;
                                if (dietBinding5 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                dietBinding5.observationButton.setOnClickListener(new ActionClickListener(observation, 12, dietFragment));
                                // dietPosition 0 selects the workout diet, and every other value,
                                // not only 1, selects the rest diet. The same dietPosition picks
                                // the tab below.
                                Diet workoutDiet = dietViewData.getDietPosition() == 0 ? menuDiet.getWorkoutDiet() : menuDiet.getRestDiet();
                                // fragment.weekDays is emptied and then handed to the new adapter,
                                // so the adapter starts with an empty list that it shares with the
                                // fragment.
                                ArrayList arrayList = dietFragment.weekDays;
                                arrayList.clear();
                                ArrayList<Intake> intakes = workoutDiet.getIntakes();
                                String date = menuDiet.getDate();
                                b0_2.v(date, "date");
                                Locale locale = Locale.getDefault();
                                // Both dates go through the same pattern and default locale.
                                // Formatting the current time and parsing it back drops the time
                                // of day, so isToday compares two midnights. A menu date that does
                                // not parse throws ParseException, which escapes this method
                                // through sneakyThrow.
                                DateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
                                Date parsedDate = format.parse(date);
                                b0_2.s(parsedDate);
                                long time = parsedDate.getTime();
                                Date today = format.parse(format.format(Calendar.getInstance().getTime()));
                                b0_2.s(today);
                                boolean isToday = time == today.getTime();
                                // The view model's stored first and last list positions go to the
                                // new adapter together with the intakes and the today flag.
                                int firstPosition = dietFragment.getViewModel().state.listState.getFirstPosition();
                                int lastPosition = dietFragment.getViewModel().state.listState.getLastPosition();
                                // The adapter is stored on the fragment before it is attached, so
                                // cases 3 and 4 of later emissions reach this instance.
                                IntakeListAdapter intakeListAdapter = dietFragment.adapter = new IntakeListAdapter(intakes, isToday, dietFragment, arrayList, firstPosition, lastPosition);
                                DietBinding dietBinding6 = dietFragment.binding;
                                if (dietBinding6 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                dietBinding6.recyclerView.setAdapter(intakeListAdapter);
                                // bindDiet gets the same Diet whose intakes feed the list; the
                                // default branch calls it without rebuilding the list.
                                dietFragment.bindDiet(workoutDiet);
                                DietBinding dietBinding7 = dietFragment.binding;
                                if (dietBinding7 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                dietBinding7.recyclerView.setVisibility(0);
                            }
                            DietBinding dietBinding8 = dietFragment.binding;
                            if (dietBinding8 == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            int dietPosition = dietViewData.getDietPosition();
                            TabLayout tabLayout = dietBinding8.tabLayout;
                            // The listener an earlier emission added goes first, so a tab change is
                            // handled once; the tab from dietPosition is then selected before the
                            // listener is added below.
                            tabLayout.clearOnTabSelectedListeners();
                            tabLayout.n(tabLayout.j(dietPosition), true);
                            DietBinding dietBinding9 = dietFragment.binding;
                            if (dietBinding9 == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            dietBinding9.tabLayout.a(new DietTabSelectedListener(2, dietFragment));
                        }
                        // Only the null-emission path leaves unit null here; 1 is
                        // Toast.LENGTH_LONG.
                        if (unit == null) {
                            Toast.makeText(dietFragment.J(), R.string.errores_generico_texto, 1).show();
                        }
                        return;
                    }
                case 3:
                    {
                        Pair pair = (Pair) obj;
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        // The Pair's first element is the success flag, and its second is the
                        // intake position used for saving.
                        b0_2.v(pair, "result");
                        if ((Boolean) pair.getFirst()) {
                            DietBinding dietBinding10 = dietFragment.binding;
                            if (dietBinding10 == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            String daySelectedString2 = dietBinding10.calendar.getDaySelectedString();
                            if (daySelectedString2 != null) {
                                DietFragmentViewModel viewModel = dietFragment.getViewModel();
                                int intakePosition = ((Number) pair.getSecond()).intValue();
                                DietBinding dietBinding11 = dietFragment.binding;
                                if (dietBinding11 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                // The selected tab index goes to SaveDietMenuCoroutine along with
                                // the day string and intake position, so the save receives which
                                // tab is shown.
                                int selectedTabPosition = dietBinding11.tabLayout.getSelectedTabPosition();
                                b0_2.N(ViewModelKt.f(viewModel), null, null, new SaveDietMenuCoroutine(viewModel, intakePosition, daySelectedString2, selectedTabPosition, null), 3);
                            }
                        } else {
                            // On failure, the fragment's progressBar, which may be null, is
                            // hidden, and d() is called on the current adapter before the error
                            // toast.
                            View view = dietFragment.progressBar;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                            V_2 recyclerAdapter = dietFragment.adapter;
                            if (recyclerAdapter != null) {
                                recyclerAdapter.d();
                            }
                            Toast.makeText(dietFragment.J(), R.string.errores_generico_texto, 1).show();
                        }
                        return;
                    }
                case 4:
                    {
                        Pair pair2 = (Pair) obj;
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        // A null Pair and a missing adapter both end with result null and the
                        // error toast; result becomes non-null only after the replacement.
                        if (pair2 != null) {
                            IntakeListAdapter intakeListAdapter = dietFragment.adapter;
                            if (intakeListAdapter != null) {
                                int position = ((Number) pair2.getFirst()).intValue();
                                Intake intake = (Intake) pair2.getSecond();
                                b0_2.v(intake, "intake");
                                ArrayList intakes = intakeListAdapter.intakes;
                                // The incoming intake takes the kcals of the entry it replaces, so
                                // its own kcal value is discarded. get throws
                                // IndexOutOfBoundsException for a position outside the list.
                                intake.setKcals(((Intake) intakes.get(position)).getKcals());
                                intakes.set(position, intake);
                                // Called after set, with the same index that was replaced.
                                intakeListAdapter.e(position);
                            } else {
                                unit = null;
                            }
                            result = unit;
                        }
                        if (result == null) {
                            Toast.makeText(dietFragment.J(), R.string.errores_generico_texto, 1).show();
                        }
                        return;
                    }
                default:
                    {
                        Diet diet = (Diet) obj;
                        int i = DietFragment.NO_POSITION;
                        b0_2.v(dietFragment, "this$0");
                        // Covers any type other than 0 to 4; the emitted Diet is bound directly,
                        // and a null one fails the check above.
                        b0_2.v(diet, "it");
                        dietFragment.bindDiet(diet);
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions such as ParseException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable, while at run
        // time the original object is thrown. The RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
