package diary.components;

import checks.NullChecks;

import navigation.Destination;
import navigation.NavigationController;

import android.content.Context;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import bindings.HomeScreenBinding;

/**
 * Home screen training buttons; each mode navigates and logs its own analytics event.
 */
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
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                NavigationController navController = this.owner.navController;
                NullChecks.checkNotNullParameter(navController, "<this>");
                Destination destination = navController.getCurrentDestination();
                // Navigates only from the home destination, so repeated taps after leaving do
                // nothing.
                if (destination != null && 2131362946 == destination.id) {
                    navController.navigate(2131363038, null);
                }
                HomeScreenBinding b = this.owner.binding;
                if (b == null) {
                    // The event is logged even when navigation was skipped, but an uninitialised
                    // binding throws before logging.
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = b.root.getContext();
                NullChecks.checkNotNullExpressionValue(ctx, "getContext(...)");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
                String eventKey = "Evnt_Btn_HomeScreen_EntrenoLibre";
                firebaseAnalytics.a.c(null, eventKey, null, false);
                break;
            }
            default: {
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                NavigationController navController = this.owner.navController;
                NullChecks.checkNotNullParameter(navController, "<this>");
                Destination destination = navController.getCurrentDestination();
                if (destination != null && 2131362946 == destination.id) {
                    // Same flow as mode 0 with a different target and event name.
                    navController.navigate(2131363071, null);
                }
                HomeScreenBinding b = this.owner.binding;
                if (b == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context ctx = b.root.getContext();
                NullChecks.checkNotNullExpressionValue(ctx, "getContext(...)");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
                String eventKey = "Evnt_Btn_HomeScreen_EmpezarYa";
                firebaseAnalytics.a.c(null, eventKey, null, false);
            }
        }
    }
}
