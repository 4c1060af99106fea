package diary.components;

import checks.NullChecks;

import navigation.Destination;
import navigation.NavigationController;

import android.content.Context;
import android.view.View;

import app.dialog.SingleButtonDialogData;
import app.dialog.SingleButtonDialogFragment;

import confirm.ConfirmListener;

import compat.ColorCompat;
import compat.ContextLock;

import bindings.LastWeightBinding;

/**
 * Scale button clicks; mode 0 checks whether the scale is active before opening the weight screen,
 * other modes open another screen directly.
 */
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
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                // With the scale inactive, an information dialog is shown instead of navigating.
                if (!this.owner.settingsRepository.getSettings().isActiveScale()) {
                    int flag = SingleButtonDialogFragment.DEFAULT_FLAG;
                    LastWeightBinding titleBinding = this.owner.binding;
                    // Each read of binding is checked again because the property may still be
                    // uninitialised; a null throws rather than continuing.
                    if (titleBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String title = titleBinding.root.getContext().getString(2131953499);
                    NullChecks.checkNotNullExpressionValue(title, "getString(...)");
                    LastWeightBinding descriptionBinding = this.owner.binding;
                    if (descriptionBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String description = descriptionBinding.root.getContext().getString(2131952672);
                    NullChecks.checkNotNullExpressionValue(description, "getString(...)");
                    LastWeightBinding buttonBinding = this.owner.binding;
                    if (buttonBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String buttonText = buttonBinding.root.getContext().getString(2131951730);
                    ConfirmListener listener = new ConfirmListener();
                    LastWeightBinding colorBinding = this.owner.binding;
                    if (colorBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = colorBinding.root.getContext();
                    Object lock = ContextLock.LOCK;
                    int color = ColorCompat.getColor(context, 2131099756);
                    SingleButtonDialogData data = new SingleButtonDialogData(title, description, buttonText, listener, color);
                    SingleButtonDialogFragment dialog = new SingleButtonDialogFragment();
                    dialog.data = data;
                    // The dialog is shown with an empty tag, so a repeated lookup by tag will not
                    // find it.
                    dialog.show(this.owner.dataHelper, "");
                } else {
                    NavigationController navController = this.owner.fragment;
                    NullChecks.checkNotNullParameter(navController, "<this>");
                    Destination destination = navController.getCurrentDestination();
                    // Navigation only happens from one specific destination, so clicks while
                    // already elsewhere are ignored.
                    if (destination != null && 2131362946 == destination.id) {
                        navController.navigate(2131363058, null);
                    }
                }
                break;
            default:
                NullChecks.checkNotNullParameter(this.owner, "this$0");
                NavigationController navController = this.owner.fragment;
                NullChecks.checkNotNullParameter(navController, "<this>");
                Destination destination = navController.getCurrentDestination();
                if (destination != null && 2131362946 == destination.id) {
                    navController.navigate(2131363048, null);
                }
        }
    }
}
