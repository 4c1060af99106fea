/*
 * Click listener for LastWeightComponent. In mode 0 it either shows a one-button dialog or, when
 * the member permission's isActiveScale is true, navigates to a first target. Any other mode
 * navigates to a second target without checking permission. Both kinds of navigation run only
 * while the NavController is on one specific destination, so clicks from elsewhere do nothing.
 */
package diary.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.content.Context;
import android.view.View;

import app.dialog.DismissListener;
import app.dialog.SingleButtonDialogData;
import app.dialog.SingleButtonDialogFragment;

import androidx.core.content.ContextCompat;

import com.zalnerix.diary.databinding.ComponentLastWeightBinding;

public final class ScaleClickListener implements View.OnClickListener {
    public final int mode;
    public final LastWeightComponent owner;

    public ScaleClickListener(LastWeightComponent owner, int mode) {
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
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // When isActiveScale is false the dialog is shown. Its title, description and
                // button text all come from string resources, read through the binding's context.
                if (!this.owner.settingsRepository.getMemberPermission().isActiveScale()) {
                    // binding is checked before each of its four reads. If it is not set, the
                    // first check throws UninitializedPropertyAccessException and no dialog is
                    // shown.
                    ComponentLastWeightBinding titleBinding = this.owner.binding;
                    if (titleBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String title = titleBinding.rootLayout.getContext().getString(2131953499);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ComponentLastWeightBinding descriptionBinding = this.owner.binding;
                    if (descriptionBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String description = descriptionBinding.rootLayout.getContext().getString(2131952672);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                    ComponentLastWeightBinding buttonBinding = this.owner.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String buttonText = buttonBinding.rootLayout.getContext().getString(2131951730);
                    // The dialog's button only closes it.
                    DismissListener listener = () -> { };
                    ComponentLastWeightBinding colorBinding = this.owner.binding;
                    if (colorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A colour resource is resolved here and passed into the dialog data along
                    // with the texts.
                    int color = ContextCompat.getColor(colorBinding.rootLayout.getContext(), 2131099756);
                    // The texts, the no-op listener and the colour are packed into
                    // SingleButtonDialogData in that order.
                    SingleButtonDialogData data = new SingleButtonDialogData(title, description, buttonText, listener, color);
                    SingleButtonDialogFragment dialog = new SingleButtonDialogFragment();
                    dialog.data = data;
                    dialog.show(this.owner.dataHelper, "");
                } else {
                    // owner.fragment holds the NavController used for navigation here.
                    NavController navController = this.owner.fragment;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    NavDestination destination = navController.getCurrentDestination();
                    // A null current destination, or any other destination id, leaves the click
                    // without effect.
                    if (destination != null && 2131362946 == destination.getId()) {
                        navController.navigate(2131363058, null);
                    }
                }
                break;
            default:
                // Other modes skip the permission check entirely and go straight to the navigation
                // guard.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                NavController navController = this.owner.fragment;
                Intrinsics.checkNotNullParameter(navController, "<this>");
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && 2131362946 == destination.getId()) {
                    navController.navigate(2131363048, null);
                }
        }
    }
}
