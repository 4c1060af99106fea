/*
 * Turns view model updates on the create-new-password screen into UI, as one class serving two
 * observers chosen by kind. Kind 0 receives the outcome of the password change, dismisses the
 * loading dialog, and shows a ResultScreenFragment set up for either success or error. Any other
 * kind receives a LoginScreenDestination. For four of its ordinals it navigates through the
 * fragment's NavController along a fixed action, and for one of them it also finishes the
 * activity.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import app.dialog.ResultScreenFragment;
import app.ui.DelayedDialog;
import ui.dispatch.ActionDispatcher;

import auth.LoginScreenDestination;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class CreateNewPasswordObserver implements Observer {
    public final int kind;
    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordObserver(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.kind = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The update is unboxed here, so a null value fails with NullPointerException
                // before anything is dismissed.
                boolean booleanValue = (Boolean) obj;
                int i = CreateNewPasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DelayedDialog ui = this.fragment.pagerAdapter;
                if (ui != null) {
                    ui.dismiss();
                }
                // The data starts out with every field at its default and is then filled in for
                // success or failure.
                ResultData data = new ResultData();
                // On success, one ActionDispatcher instance serves as both the first button's
                // listener and the close action, so both trigger the same object.
                if (booleanValue) {
                    data.setTitle(this.fragment.getString(2131953359));
                    data.setSubtitle(this.fragment.getString(2131953716));
                    data.setText1(this.fragment.getString(2131953264));
                    data.setText2(this.fragment.getString(2131952263));
                    data.setType(TypeResultScreen.DOUBLE_TEXT);
                    data.setLevel(LevelResultScreen.SUCCESS);
                    ActionDispatcher actionDispatcher = new ActionDispatcher(5, this.fragment);
                    data.setListener1(actionDispatcher);
                    data.setCloseAction(actionDispatcher);
                } else {
                    data.setTitle(this.fragment.getString(2131953245));
                    data.setSubtitle(this.fragment.getString(2131953561));
                    data.setText1(this.fragment.getString(2131953257));
                    data.setText2(this.fragment.getString(2131952262));
                    data.setTextButton1(this.fragment.getString(2131951785));
                    data.setType(TypeResultScreen.DOUBLE_TEXT);
                    data.setLevel(LevelResultScreen.ERROR);
                }
                ResultScreenFragment resultScreen = new ResultScreenFragment();
                resultScreen.resultData = data;
                // The result data is assigned directly to the new fragment's field before show is
                // called on the parent fragment manager.
                resultScreen.show(this.fragment.getParentFragmentManager(), "");
                return;
            default:
                LoginScreenDestination action = (LoginScreenDestination) obj;
                int i2 = CreateNewPasswordFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null action is rejected here with an exception rather than ignored.
                Intrinsics.checkNotNullParameter(action, "action");
                // The nested checks read inside out: ordinal 7 is tested innermost, and ordinal 3
                // is handled last, once every inner check is skipped. Ordinals other than 3, 4, 5
                // and 7 return without doing anything.
                int ordinal = action.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 7) {
                                // layoutBinding holds the NavController. While it is still null,
                                // every navigating branch throws
                                // UninitializedPropertyAccessException naming navController.
                                NavController navController = this.fragment.layoutBinding;
                                if (navController != null) {
                                    Bundle bundle = new Bundle();
                                    NavDestination destination = navController.getCurrentDestination();
                                    if (destination != null && destination.getAction(2131361868) != null) {
                                        navController.navigate(2131361868, bundle);
                                    }
                                    // For ordinal 7, the activity is finished after the navigation
                                    // attempt whether or not the action was defined.
                                    Activity activity = this.fragment.getActivity();
                                    if (activity == null) {
                                        return;
                                    }
                                    activity.finish();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                            return;
                        }
                        // Ordinals 5, 4 and 3 each use their own action id. Like ordinal 7, they
                        // navigate only when the current destination defines that action, which
                        // avoids the exception NavController.navigate raises for an unknown id.
                        // For example, ordinal 4 navigates along 2131361867 from a destination
                        // that has that action and does nothing elsewhere.
                        NavController navController2 = this.fragment.layoutBinding;
                        if (navController2 != null) {
                            Bundle bundle2 = new Bundle();
                            NavDestination destination2 = navController2.getCurrentDestination();
                            if (destination2 != null && destination2.getAction(2131361869) != null) {
                                navController2.navigate(2131361869, bundle2);
                                return;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavController navController3 = this.fragment.layoutBinding;
                    if (navController3 != null) {
                        Bundle bundle3 = new Bundle();
                        NavDestination destination3 = navController3.getCurrentDestination();
                        if (destination3 != null && destination3.getAction(2131361867) != null) {
                            navController3.navigate(2131361867, bundle3);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavController navController4 = this.fragment.layoutBinding;
                if (navController4 != null) {
                    Bundle bundle4 = new Bundle();
                    NavDestination destination4 = navController4.getCurrentDestination();
                    if (destination4 != null && destination4.getAction(2131361926) != null) {
                        navController4.navigate(2131361926, bundle4);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
        }
    }
}
