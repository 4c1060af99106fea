/*
 * Click listener for DietTodayComponent that opens a diet-day screen through the component's
 * NavController, passing a DietViewData built from the header and footer flags. It navigates only
 * when the current destination defines the required action, so a click from any other screen is
 * ignored. Both mode branches run the same steps.
 */
package diary.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

public final class DietDayClickListener implements View.OnClickListener {
    public final int mode;
    public final DietTodayComponent fragment;
    public final boolean showHeader;
    public final boolean showFooter;

    public DietDayClickListener(DietTodayComponent fragment, boolean showHeader, boolean showFooter, int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                this.fragment = fragment;
                this.showHeader = showHeader;
                this.showFooter = showFooter;
                break;
            default:
                this.fragment = fragment;
                this.showHeader = showHeader;
                this.showFooter = showFooter;
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only the header and footer flags vary; the other fields are fixed at null, 0 and false.
        DietViewData dietDay = new DietViewData(null, 0, this.showHeader, this.showFooter, false, false);
        NavController navController = this.fragment.fragment;
        // With no controller set there is nowhere to navigate, so the click does nothing.
        if (navController == null) {
            return;
        }
        NavDestination destination = navController.getCurrentDestination();
        switch (this.mode) {
            case 0:
                // getAction returns null when the current destination has no such action. Checking
                // first keeps navigate from being called with an action it cannot resolve.
                if (destination != null && destination.getAction(2131361896) != null) {
                    Bundle bundle = new Bundle();
                    Class objectType = DietViewData.class;
                    // Parcelable is checked first. If DietViewData implemented neither interface,
                    // the bundle would stay empty and navigation would still happen without the
                    // dietDay argument.
                    if (Parcelable.class.isAssignableFrom(objectType)) {
                        bundle.putParcelable("dietDay", dietDay);
                    } else if (Serializable.class.isAssignableFrom(objectType)) {
                        bundle.putSerializable("dietDay", (Serializable) (Object) dietDay);
                    }

                    navController.navigate(2131361896, bundle);
                }

                break;
            default:
                if (destination != null && destination.getAction(2131361896) != null) {
                    Bundle bundle = new Bundle();
                    Class objectType = DietViewData.class;
                    if (Parcelable.class.isAssignableFrom(objectType)) {
                        bundle.putParcelable("dietDay", dietDay);
                    } else if (Serializable.class.isAssignableFrom(objectType)) {
                        bundle.putSerializable("dietDay", (Serializable) (Object) dietDay);
                    }

                    navController.navigate(2131361896, bundle);
                }
        }
    }
}
