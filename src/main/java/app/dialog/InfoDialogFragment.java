/*
 * Shows a single-button dialog built from an InfoDataModel, with a label showing the model's
 * message and a button showing its text. newInstance stores the model and primary colour in
 * fields, and onCreate applies a theme. onCreateView inflates the layout and pushes both colours
 * into the binding, then onViewCreated fills the texts and wires the button. The binding field is
 * shared state that onCreateView must set before onViewCreated reads it. With no model, the dialog
 * dismisses itself as soon as its view is created.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.fragment.app.DialogFragment;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import app.ui.clicks.ActionClickListener;
import com.zalnerix.common.entities.uimodel.commons.InfoDataModel;
import ui.binding3.ButtonLabelBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class InfoDialogFragment extends DialogFragment {

    /**
     * Null means the colour resource fallback in onCreateView is used. newInstance always sets
     * this field, while secondaryColor stays null unless it is assigned directly.
     */
    public Integer primaryColor;
    public Integer secondaryColor;
    public InfoDataModel infoData;

    public static final int DEFAULT_INDEX = 0;

    /**
     * A dialog showing infoData, its button in primaryColor.
     */
    public static InfoDialogFragment newInstance(InfoDataModel infoData, int primaryColor) {
        InfoDialogFragment dialog = new InfoDialogFragment();
        dialog.infoData = infoData;
        dialog.primaryColor = primaryColor;
        return dialog;
    }
    /**
     * Set in onCreateView. Every later use re-reads it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ButtonLabelBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is applied here in onCreate, before the dialog is built from it.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The passed inflater is only null-checked. Inflation uses the fragment's own
        // getLayoutInflater() with no parent, so the view is not attached here.
        ButtonLabelBinding inflatedBinding = (ButtonLabelBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558599, null, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        // Fall back to the default colours when none were passed in
        Integer num = this.primaryColor;
        // A null primaryColor falls back to a colour resource read through requireContext(), so callers may
        // leave it unset.
        int intValue = num != null ? num.intValue() : ContextCompat.getColor(requireContext(), 2131099756);
        // The binding marks the primary colour as changed so the next binding pass rebinds it.
        inflatedBinding.setPrimaryColor(intValue);
        ButtonLabelBinding buttonLabelBinding = this.binding;
        if (buttonLabelBinding == null) {
            // The helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Integer num2 = this.secondaryColor;
        // Same fallback as the primary colour, but using a different colour resource.
        int intValue2 = num2 != null ? num2.intValue() : ContextCompat.getColor(requireContext(), 2131100388);
        buttonLabelBinding.setSecondaryColor(intValue2);
        ButtonLabelBinding buttonLabelBinding2 = this.binding;
        if (buttonLabelBinding2 != null) {
            return buttonLabelBinding2.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        InfoDataModel infoDataModel = this.infoData;
        Unit result = null;
        // A null model leaves result null, which leads to dismiss() below.
        if (infoDataModel != null) {
            String message = infoDataModel.getMessage();
            // A null message or null button text keeps whatever the layout already shows.
            if (message != null) {
                ButtonLabelBinding buttonLabelBinding = this.binding;
                if (buttonLabelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonLabelBinding.label.setText(message);
            }
            String textButton = infoDataModel.getTextButton();
            if (textButton != null) {
                ButtonLabelBinding buttonLabelBinding2 = this.binding;
                if (buttonLabelBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                buttonLabelBinding2.button.setText(textButton);
            }
            ButtonLabelBinding buttonLabelBinding3 = this.binding;
            if (buttonLabelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener is set whenever a model exists, even if both texts were null.
            buttonLabelBinding3.button.setOnClickListener(new ActionClickListener(this, 5, infoDataModel));
            result = Unit.INSTANCE;
        }
        if (result == null) {
            dismiss();
        }
    }
}
