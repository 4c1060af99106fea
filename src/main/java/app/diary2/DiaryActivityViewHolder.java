package app.diary2;

import app.workout.ui.NullChecks;

import recycler.BaseViewHolder;

import navigation.NavigationController;

import ui.binding3.ToolbarBinding;

/**
 * Row holder for the diary list. It keeps the binding for binding rows and the controller that
 * click listeners navigate with.
 */
public final class DiaryActivityViewHolder extends BaseViewHolder {

    // Read by click listeners only to make sure this class is initialized.
    public static final int CLASS_INIT;
    public final ToolbarBinding binding;
    public final NavigationController navController;

    static {
        // Assigned in a static block rather than in the field initializer, so it is not a
        // compile-time constant. Reads from other classes therefore trigger this class's
        // initialization instead of being inlined.
        CLASS_INIT = 0;
    }

    public DiaryActivityViewHolder(ToolbarBinding toolbarBinding, NavigationController navController) {
        super(toolbarBinding.getRoot());
        NullChecks.checkParameterNotNull(navController, "navController");
        this.binding = toolbarBinding;
        this.navController = navController;
    }
}
