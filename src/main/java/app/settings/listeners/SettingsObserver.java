/*
 * Reacts to Boolean values observed by the main settings screen, choosing the handler by the
 * action index fixed at construction. With action 0 the value shows or hides the messages row and,
 * when shown, wires it to SettingsClickListener index 18. With any other action the value is the
 * sign-out result. The progress bar that SettingsClickListener index 4 turned on is hidden first.
 * A successful sign-out then broadcasts a sign-off intent and moves to a login destination, and a
 * failure shows an error dialog.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.dialog.ResultScreenFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.MainSettingsFragment;

import databinding.FragmentMainSettingsBinding;

public final class SettingsObserver implements Observer {

    public final int action;
    public final MainSettingsFragment fragment;

    public SettingsObserver(MainSettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        boolean z;
        switch (action) {
            case 0: {
                // Unboxing the Boolean throws NullPointerException if null is emitted.
                z = (Boolean) it;
                FragmentMainSettingsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View messagesOption = binding.messagesOption;
                if (z) {
                    // A new listener is set on every true value; setOnClickListener replaces the
                    // earlier one, so repeated values do not stack handlers.
                    messagesOption.setOnClickListener(new SettingsClickListener(fragment, 18));
                    messagesOption.setVisibility(View.VISIBLE);
                } else {
                    messagesOption.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // Result of the sign-out request: true when the session was closed.
                z = (Boolean) it;
                FragmentMainSettingsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setVisibility(View.GONE);
                if (z) {
                    // The broadcast goes out through the activity only when one is attached; the
                    // navigation below happens either way.
                    Context context = fragment.getActivity();
                    if (context != null) {
                        context.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // The AppType string resource picks the login destination: a value equal to
                    // 3011 goes to authWorkoutFragment, any other value to authFragment.
                    if (Intrinsics.areEqual(fragment.getString(R.string.AppType), "3011")) {
                        NavController navController = fragment.navController;
                        if (navController != null) {
                            Bundle arguments = new Bundle();
                            NavDestination navDestination = navController.getCurrentDestination();
                            // As in SettingsClickListener, navigation runs only when the current
                            // destination defines the action; otherwise nothing follows the
                            // broadcast.
                            if (navDestination != null && navDestination.getAction(R.id.authWorkoutFragment) != null) {
                                navController.navigate(R.id.authWorkoutFragment, arguments);
                            }
                        } else {
                            // Reached after the broadcast has already been sent, so a missing
                            // navController throws once the sign-off has been announced.
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        NavController navController = fragment.navController;
                        if (navController != null) {
                            Bundle arguments = new Bundle();
                            NavDestination navDestination = navController.getCurrentDestination();
                            if (navDestination != null && navDestination.getAction(R.id.authFragment) != null) {
                                navController.navigate(R.id.authFragment, arguments);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                } else {
                    // The failure dialog's texts: title and subtitle from named strings, an empty
                    // first text, a second text from a literal id, and one button label, laid out
                    // as DOUBLE_TEXT at ERROR level.
                    ResultData resultData = new ResultData();
                    resultData.setTitle(fragment.getString(R.string.Error_LogOut_Title));
                    resultData.setSubtitle(fragment.getString(R.string.Error_MustRegister_Message));
                    resultData.setText1("");
                    resultData.setText2(fragment.getString(2131953260));
                    resultData.setTextButton1(fragment.getString(R.string.Error_ReturnToLogin_LogOut_btn));
                    resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                    resultData.setLevel(LevelResultScreen.ERROR);
                    ResultScreenFragment dialog = new ResultScreenFragment();
                    dialog.resultData = resultData;
                    // Shown through the parent fragment manager under the tag RESULT_LOGOUT, one
                    // dialog per failed result.
                    dialog.show(fragment.getParentFragmentManager(), "RESULT_LOGOUT");
                }
                break;
            }
        }
    }

}
