/*
 * Dialog that lists string choices for single selection. Callers build it with newInstance, then
 * set listener and optionally colorOverride. onCreate applies a dialog style, and onCreateView
 * binds the layout by looking up its list and toolbar by id. onViewCreated sets the title, wires
 * the back button and installs a SingleSelectorAdapter over elements. A tapped row reaches
 * listener through the adapter's click listener.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.ui.ToolbarComponent;

import java.util.ArrayList;

import ui.binding3.DialogSingleSelectorBinding;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.toolbar.ToolbarClickHandler;

import androidx.fragment.app.DialogFragment;

public final class SingleSelectorDialog extends DialogFragment {

    public static final int INITIAL_VALUE = 0;
    public static final int DEFAULT_SELECTION = 0;
    public String title;
    /**
     * Starts empty, so a dialog created without newInstance shows no rows.
     */
    public ArrayList elements = new ArrayList();
    /**
     * Handed to the adapter as it stands, so it must be set before the view is created if
     * selections are to be received.
     */
    public SelectionListener listener;
    public Integer colorOverride;
    public DialogSingleSelectorBinding binding;
    // The row the caller had chosen last time it opened this selector.
    public int selectedPosition;

    /** A selector over elements, titled title (null keeps the toolbar's own title). */
    public static SingleSelectorDialog newInstance(int selectedPosition, String title, ArrayList elements) {
        SingleSelectorDialog dialog = new SingleSelectorDialog();
        dialog.selectedPosition = selectedPosition;
        dialog.title = title;
        dialog.elements = elements;
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style is set in onCreate because it must be in place before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, 2132017901);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = getLayoutInflater().inflate(2131558642, (ViewGroup) null, false);
        // viewId is updated before each lookup, so the exception names whichever required child
        // was missing.
        int viewId = 2131363185;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131363185);
        if (recyclerView != null) {
            viewId = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, 2131363448);
            if (toolbarComponent != null) {
                // The binding is stored only when both the list and the toolbar were found.
                return (binding = new DialogSingleSelectorBinding((CoordinatorLayout) inflate, recyclerView, toolbarComponent)).getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        String dialogTitle = this.title;
        if (dialogTitle != null) {
            DialogSingleSelectorBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.header.setTitle(dialogTitle);
        }
        DialogSingleSelectorBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar's back button is handled by ToolbarClickHandler with kind 9 and this dialog.
        toolbarBinding.header.getToolbarBinding().backButton.setOnClickListener(new ToolbarClickHandler(9, this));
        DialogSingleSelectorBinding sizeBinding = binding;
        if (sizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fixed size tells RecyclerView that adapter changes do not change the size of the list
        // view itself.
        sizeBinding.content.setHasFixedSize(true);
        DialogSingleSelectorBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutBinding.content.setLayoutManager(new LinearLayoutManager(requireContext()));
        DialogSingleSelectorBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
          RecyclerView recyclerView = adapterBinding.content;
          ArrayList arrayList = this.elements;
          SelectionListener selectionListener = this.listener;
          Integer color = this.colorOverride;
          int colorValue;
          // This is the same color rule the other dialogs use: the override if it is set,
          // otherwise a resource color read with this fragment's context.
          if (color != null) {
              colorValue = color;
          } else {
                colorValue = ContextCompat.getColor(requireContext(), 2131099756);
          }
          recyclerView.setAdapter(new SingleSelectorAdapter(arrayList, selectionListener, colorValue));

    }
}
