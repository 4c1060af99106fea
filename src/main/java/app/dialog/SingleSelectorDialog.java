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

import ui.binding3.ListItemBinding;

import views.MessageComposables;

import compat.ColorCompat;
import compat.ColorIds;

import handlers.ToolbarClickHandler;

import fragment.BaseDialogFragment;

/**
 * Dialog with a toolbar and a list of strings. Set elements, listener, title and colorOverride
 * before the view is created, because onViewCreated reads them once.
 */
public final class SingleSelectorDialog extends BaseDialogFragment {

    public static final int INITIAL_VALUE = 0;
    public String title;
    public ArrayList elements = new ArrayList();
    public SelectionListener listener;
    public Integer colorOverride;
    public ListItemBinding binding;

    @Override // fragment.BaseDialogFragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applies this dialog's style resource before the view is built.
        setDialogStyle(2132017901);
    }

    @Override // fragment.BaseDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = getLayoutInflater().inflate(2131558642, (ViewGroup) null, false);
        // viewId follows the last lookup, so the exception below names whichever required view was
        // missing.
        int viewId = 2131363185;
        RecyclerView recyclerView = (RecyclerView) MessageComposables.findChildViewById(2131363185, inflate);
        if (recyclerView != null) {
            viewId = 2131363448;
            ToolbarComponent toolbarComponent = (ToolbarComponent) MessageComposables.findChildViewById(2131363448, inflate);
            if (toolbarComponent != null) {
                return (binding = new ListItemBinding((CoordinatorLayout) inflate, recyclerView, toolbarComponent, 3)).getRoot();
            }
        }
        // Thrown when either the list or the toolbar is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    @Override // fragment.BaseDialogFragment
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A null title leaves the toolbar's own title unchanged.
        String dialogTitle = this.title;
        if (dialogTitle != null) {
            ListItemBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ToolbarComponent) titleBinding.header).setTitle(dialogTitle);
        }
        ListItemBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ToolbarComponent) toolbarBinding.header).getToolbarBinding().backButton.setOnClickListener(new ToolbarClickHandler(9, this));
        ListItemBinding sizeBinding = binding;
        if (sizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) sizeBinding.content).setHasFixedSize(true);
        ListItemBinding layoutBinding = binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView list = (RecyclerView) layoutBinding.content;
        requireContext();
        list.setLayoutManager(new LinearLayoutManager(1));
        ListItemBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
          RecyclerView recyclerView = (RecyclerView) adapterBinding.content;
          ArrayList arrayList = this.elements;
          SelectionListener selectionListener = this.listener;
          // The same fallback as the other dialogs. The value becomes the adapter's row color.
          Integer color = this.colorOverride;
          int colorValue;
          if (color != null) {
              colorValue = color;
          } else {
              Object lock = ColorIds.lock;
              colorValue = ColorCompat.getColor(requireContext(), 2131099756);
          }
          // The adapter keeps a reference to elements. Later changes to that list are not re-bound
          // unless the adapter is notified.
          recyclerView.setAdapter(new SingleSelectorAdapter(arrayList, selectionListener, colorValue));

    }
}
