/*
 * Click listener for the two start buttons of TrainingPlanComponent. Mode 0 and any other mode
 * each navigate to their own destination and log their own Firebase Analytics event. Navigation
 * happens only while the controller sits on one specific destination, but the event is logged on
 * every click.
 */
package diary.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.content.Context;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.zalnerix.diary.databinding.ComponentTrainingPlanBinding;

public final class HomeScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final TrainingPlanComponent owner;

    public HomeScreenClickListener(TrainingPlanComponent owner, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.owner = owner;
                break;
            default:
                this.owner = owner;
        }
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                NavController navController = this.owner.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination destination = navController.getCurrentDestination();
                // Comparing the current destination id means a second tap after the screen has
                // changed does not navigate again. A null destination also skips navigation.
                if (destination != null && 2131362946 == destination.getId()) {
                    navController.navigate(2131363038, null);
                }
                // binding is checked after navigation has already run, so an unset binding throws
                // after navigating and before the event is logged.
                ComponentTrainingPlanBinding b = this.owner.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = b.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                // The context only serves to get the analytics instance; the event carries no
                // parameters.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
                String eventKey = "Evnt_Btn_HomeScreen_EntrenoLibre";
                firebaseAnalytics.logEvent(eventKey, null);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                NavController navController = this.owner.navController;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                // Same guard as mode 0, but with a different target and event name.
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && 2131362946 == destination.getId()) {
                    navController.navigate(2131363071, null);
                }
                ComponentTrainingPlanBinding b = this.owner.binding;
                if (b == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = b.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
                String eventKey = "Evnt_Btn_HomeScreen_EmpezarYa";
                firebaseAnalytics.logEvent(eventKey, null);
            }
        }
    }
}
