/*
 * Shows a non-cancellable dialog asking for permissions, filled from a PermissionDataModel.
 * onCreate sets the theme and blocks cancelling, and onCreateView inflates the layout and writes
 * both colours directly into the binding implementation. onViewCreated then fills the header,
 * messages and buttons, and attaches PermissionClickListener to accept and cancel. The binding
 * field carries state from onCreateView to onViewCreated, so the view must be created before it is
 * populated. Without a model, the dialog closes itself through closeFragment.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import fragments.BaseDialogFragment;
import androidx.databinding.DataBindingUtil;
import app.toolbar.ToolbarClickHandler;
import ui.binding3.HeaderDoubleTextBinding;
import ui.binding3.PermissionDialogBinding;
import binding.PermissionDialogBindingImpl;

import androidx.core.content.ContextCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PermissionDialogFragment extends BaseDialogFragment {

    /**
     * Null selects a colour resource fallback in onCreateView; nothing in this class sets either
     * colour.
     */
    public Integer primaryColor;
    public Integer secondaryColor;
    /**
     * Must be assigned before the view is created; if it is null, onViewCreated closes the dialog.
     */
    public PermissionDataModel permissionData;

    public static final int DEFAULT_INDEX = 0;

    public PermissionDialogBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(2132017901);
        // Back presses and outside taps do not dismiss the dialog; the accept and cancel listeners
        // close it explicitly.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and not attached; the inflater argument is only null-checked.
        PermissionDialogBinding inflatedBinding = (PermissionDialogBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558622, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // Fall back to the default colours when none were passed in
        Integer num = this.primaryColor;
        int intValue = num != null ? num.intValue() : ContextCompat.getColor(requireContext(), 2131099756);
        // Assumes the inflated binding is a PermissionDialogBindingImpl; any other class throws
        // ClassCastException here.
        PermissionDialogBindingImpl bindingImpl = (PermissionDialogBindingImpl) inflatedBinding;
        bindingImpl.primaryColor = intValue;
        // Bit 2 marks the primary colour as dirty, and the update is made while holding the
        // binding object's monitor.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2;
        }
        bindingImpl.notifyChange();
        // notifyChange signals observers, and executePendingBindings applies the colour now
        // instead of on the next frame.
        bindingImpl.executePendingBindings();
        // Re-reads the field just assigned; the helper throws if it is unset.
        PermissionDialogBinding permissionDialogBinding = this.binding;
        if (permissionDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer num2 = this.secondaryColor;
        int intValue2 = num2 != null ? num2.intValue() : ContextCompat.getColor(requireContext(), 2131100388);
        PermissionDialogBindingImpl bindingImpl2 = (PermissionDialogBindingImpl) permissionDialogBinding;
        bindingImpl2.secondaryColor = intValue2;
        synchronized (bindingImpl2) {
            // Bit 1 is the secondary colour's flag, distinct from the primary colour's bit 2.
            bindingImpl2.dirtyFlags |= 1;
        }
        bindingImpl2.notifyChange();
        bindingImpl2.executePendingBindings();
        PermissionDialogBinding permissionDialogBinding2 = this.binding;
        if (permissionDialogBinding2 != null) {
            // The binding's root becomes the fragment view that onViewCreated receives.
            return permissionDialogBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PermissionDialogBinding rootBinding = this.binding;
        Unit result = null;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Wired before the model check, so the header navigation button gets its handler even when
        // the dialog then closes for lack of data.
        rootBinding.dialogHeader.getToolbarBinding().navigationButton.setOnClickListener(new ToolbarClickHandler(8, this));
        PermissionDataModel permissionDataModel = this.permissionData;
        if (permissionDataModel != null) {
            PermissionDialogBinding permissionDialogBinding = this.binding;
            if (permissionDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Title and subtitle live in a nested header binding; each null string leaves the
            // layout's text unchanged.
            HeaderDoubleTextBinding headerDoubleTextBinding = permissionDialogBinding.headerDoubleTextView.getHeaderDoubleTextBinding();
            String str = permissionDataModel.title;
            if (str != null) {
                headerDoubleTextBinding.titleTextView.setText(str);
            }
            String str2 = permissionDataModel.subtitle;
            if (str2 != null) {
                headerDoubleTextBinding.subtitleTextView.setText(str2);
            }
            String str3 = permissionDataModel.message;
            if (str3 != null) {
                PermissionDialogBinding permissionDialogBinding2 = this.binding;
                if (permissionDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                permissionDialogBinding2.messageTextView.setText(str3);
            }
            String str4 = permissionDataModel.descriptionMessage;
            if (str4 != null) {
                PermissionDialogBinding permissionDialogBinding3 = this.binding;
                if (permissionDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                permissionDialogBinding3.descriptionTextView.setText(str4);
            }
            String str5 = permissionDataModel.acceptButton;
            if (str5 != null) {
                PermissionDialogBinding permissionDialogBinding4 = this.binding;
                if (permissionDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                permissionDialogBinding4.acceptButton.setText(str5);
            }
            String str6 = permissionDataModel.cancelButton;
            if (str6 != null) {
                PermissionDialogBinding permissionDialogBinding5 = this.binding;
                if (permissionDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                permissionDialogBinding5.cancelButton.setText(str6);
            }
            PermissionDialogBinding permissionDialogBinding6 = this.binding;
            if (permissionDialogBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Index 0 routes accept to the permission request or settings path in
            // PermissionClickListener.
            permissionDialogBinding6.acceptButton.setOnClickListener(new PermissionClickListener(this, permissionDataModel, 0));
            PermissionDialogBinding permissionDialogBinding7 = this.binding;
            if (permissionDialogBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Index 1 falls to that listener's default branch, which finishes the activity.
            permissionDialogBinding7.cancelButton.setOnClickListener(new PermissionClickListener(this, permissionDataModel, 1));
            result = Unit.INSTANCE;
        }
        // result stays null only when permissionData was null.
        if (result == null) {
            closeFragment(false, false);
        }
    }
}
