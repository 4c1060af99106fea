/*
 * Reacts to emissions for DietLOPDFragment: type 0 handles a Boolean trigger, and any other type
 * handles the DietTodayData result. The trigger shows the progress bar and passes a
 * LoadTodayDietCoroutine for the fragment's DietViewModel to b0_2.N. The result then either
 * navigates onward or hides the progress bar and opens the permission dialog. Both branches read
 * fragment.binding, and the result branch also reads navController and args; each stops through
 * b0_2.d0 with throw null if binding or navController is still null.
 */
package app.diet;

import Af.b0_2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.diet.databinding.DietLopdBinding;

import diary.diet.DietViewModel;
import diary.diet.LoadTodayDietCoroutine;

import com.zalnerix.common.entities.api.diet.DietViewData;
import com.zalnerix.common.entities.uimodel.diary.DietTodayData;
import com.zalnerix.diet.ui.fragments.DietLOPDFragment;

import kotlin.Unit;

import java.io.Serializable;

public final class DietLOPDFragmentObserver implements Observer {
    public final int type;
    public final DietLOPDFragment fragment;

    public DietLOPDFragmentObserver(DietLOPDFragment dietLOPDFragment, int type) {
        this.type = type;
        this.fragment = dietLOPDFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0:
                {
                    ((Boolean) obj).getClass();
                    // The getClass call only rejects a null emission; true and false both start
                    // the load.
                    int i = DietLOPDFragment.NO_POSITION;
                    b0_2.v(this.fragment, "this$0");
                    DietLopdBinding dietLopdBinding = this.fragment.binding;
                    if (dietLopdBinding == null) {
                        b0_2.d0("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE; the result branch hides it again only on the dialog
                    // paths.
                    dietLopdBinding.progressBar.setVisibility(0);
                    DietViewModel viewModel = this.fragment.getViewModel();
                    b0_2.N(ViewModelKt.f(viewModel), null, null, new LoadTodayDietCoroutine(viewModel, null), 3);
                    break;
                }
            default:
                {
                    DietTodayData dietTodayData = (DietTodayData) obj;
                    int i = DietLOPDFragment.NO_POSITION;
                    b0_2.v(this.fragment, "this$0");
                    // unit stays null only for a null DietTodayData, which leads to the fallback
                    // dialog at the end.
                    Unit unit = null;
                    if (dietTodayData != null) {
                        Integer codeError = dietTodayData.getCodeError();
                        // Error codes 6004 and 6005 take the same path, which then depends on the
                        // generateDiet argument; any other code, including null, goes to the
                        // launcher destination.
                        if ((codeError != null && codeError.intValue() == 6004) || (codeError != null && codeError.intValue() == 6005)) {
                            // With generateDiet set, i is called with an empty bundle only when n
                            // on the current destination returns non-null for chooseDietFragment;
                            // the progress bar is left visible.
                            if (((DietLOPDFragmentArgs) this.fragment.args.getValue()).generateDiet) {
                                NavController navController = this.fragment.navController;
                                if (navController == null) {
                                    b0_2.d0("navController");
                                    throw null;
                                }
                                Bundle bundle = new Bundle();
                                NavDestination destination = navController.e();
                                if (destination != null) {
                                    int actionId = R.id.chooseDietFragment;
                                    if (destination.n(actionId) != null) {
                                        navController.i(actionId, bundle);
                                    }
                                }
                            } else {
                                DietLopdBinding dietLopdBinding2 = this.fragment.binding;
                                if (dietLopdBinding2 == null) {
                                    b0_2.d0("binding");
                                    throw null;
                                }
                                // Without generateDiet, the progress bar is hidden (8, View.GONE)
                                // and the same dialog as in the null case is shown, with the
                                // general nutrition plan title and the cancel text.
                                dietLopdBinding2.progressBar.setVisibility(8);
                                DietLOPDFragment dietLOPDFragment = this.fragment;
                                String title = dietLOPDFragment.O(R.string.diet_warning_get_general_nutrition_plan_dialog_title);
                                b0_2.u(title, "getString(...)");
                                dietLOPDFragment.showPermissionDialog(title, this.fragment.O(R.string.diet_warning_permission_dialog_cancel));
                            }
                        } else {
                            NavController navController2 = this.fragment.navController;
                            if (navController2 == null) {
                                b0_2.d0("navController");
                                throw null;
                            }
                            NavDestination destination2 = navController2.e();
                            if (destination2 != null) {
                                int actionId2 = R.id.action_dietLopdFragment_to_dietLauncherFragment;
                                if (destination2.n(actionId2) != null) {
                                    Bundle bundle2 = new Bundle();
                                    // dietDay is stored as null under the key
                                    // DietFragmentArgs.fromBundle looks up, and that method yields
                                    // a null dietDay for a stored null as well as for a missing
                                    // key. The put method follows DietViewData's type, and when
                                    // the type implements neither interface nothing is put.
                                    if (Parcelable.class.isAssignableFrom(DietViewData.class)) {
                                        bundle2.putParcelable("dietDay", null);
                                    } else if (Serializable.class.isAssignableFrom(DietViewData.class)) {
                                        bundle2.putSerializable("dietDay", null);
                                    }
                                    navController2.i(actionId2, bundle2);
                                }
                            }
                        }
                        // Set after each of the three non-null paths, so the fallback below does
                        // not also run.
                        unit = Unit.INSTANCE;
                    }
                    if (unit == null) {
                        DietLopdBinding dietLopdBinding3 = this.fragment.binding;
                        if (dietLopdBinding3 == null) {
                            b0_2.d0("binding");
                            throw null;
                        }
                        dietLopdBinding3.progressBar.setVisibility(8);
                        DietLOPDFragment dietLOPDFragment2 = this.fragment;
                        String title2 = dietLOPDFragment2.O(R.string.diet_warning_get_general_nutrition_plan_dialog_title);
                        b0_2.u(title2, "getString(...)");
                        dietLOPDFragment2.showPermissionDialog(title2, this.fragment.O(R.string.diet_warning_permission_dialog_cancel));
                    }
                    break;
                }
        }
    }
}
