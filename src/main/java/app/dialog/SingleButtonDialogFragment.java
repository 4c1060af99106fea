/*
 * Shows a non-cancelable single-button message dialog from the SingleButtonDialogData in data,
 * which must be set before the view is created. onCreateView inflates its own data-binding layout
 * and binds the data's color or a default color resource. onViewCreated fills in the title and
 * message, makes the message scrollable, and wires the accept button to an ActionClickListener
 * built with this fragment, 3 and the data. Missing data makes the dialog dismiss itself.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.clicks.ActionClickListener;
import ui.binding3.DialogConfirmationSimpleBinding;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SingleButtonDialogFragment extends DialogFragment {
    public static final int INITIAL_STATE = 0;
    public SingleButtonDialogData data;
    public DialogConfirmationSimpleBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int color;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogConfirmationSimpleBinding inflated = (DialogConfirmationSimpleBinding) DataBindingUtil.inflate(this.getLayoutInflater(), 2131558544, null, false);
        this.binding = inflated;
        // The color comes from data here, so data must be set before onCreateView, not merely
        // before onViewCreated.
        SingleButtonDialogData dialogData = this.data;
        if (dialogData == null) {
            color = ContextCompat.getColor(this.requireContext(), 2131099756);
        }
        else {
            color = dialogData.customColor;
        }
        // Set the color variable; the binding marks it dirty and requests a rebind
        inflated.setColor(color);
        DialogConfirmationSimpleBinding rootBinding = this.binding;
        if (rootBinding != null) {
            return rootBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Back presses and outside touches don't close the dialog; the accept button's listener or
        // the no-data branch handles closing.
        this.setCancelable(false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Unit result;
        Intrinsics.checkNotNullParameter(view, "view");
        SingleButtonDialogData dialogData = this.data;
        if (dialogData == null) {
            result = null;
        }
        else {
            DialogConfirmationSimpleBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The data class doesn't check title, so it may be null, which leaves the title view
            // showing empty text.
            titleBinding.titleText.setText(dialogData.title);
            DialogConfirmationSimpleBinding messageBinding = this.binding;
            if (messageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            messageBinding.messageText.setText(dialogData.message);
            DialogConfirmationSimpleBinding scrollBinding = this.binding;
            if (scrollBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // ScrollingMovementMethod lets the message TextView scroll its own text, so a long
            // message stays readable inside a bounded view.
            scrollBinding.messageText.setMovementMethod(new ScrollingMovementMethod());
            String acceptText = dialogData.acceptText;
            // A null label keeps the layout's default button text.
            if (acceptText != null) {
                DialogConfirmationSimpleBinding acceptBinding = this.binding;
                if (acceptBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                acceptBinding.acceptButton.setText(acceptText);
            }
            DialogConfirmationSimpleBinding clickBinding = this.binding;
            if (clickBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is attached even without a custom label, so the button responds
            // whenever data was present.
            ActionClickListener acceptListener = new ActionClickListener(this, 3, dialogData);
            clickBinding.acceptButton.setOnClickListener(acceptListener);
            result = Unit.INSTANCE;
        }
        // Dismissal happens only in the branch where data was missing.
        if (result == null) {
            this.dismiss();
        }
    }
}
