/*
 * Declares the abstract binding for a header-and-card layout: public view fields and a nested
 * snackbar binding, each set once by the constructor, plus a mutable textColor. Its inflate
 * returns the concrete subclass that does the binding work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.binding.CustomButtonBinding;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Read only when the subclass runs executeBindings with dirty bit 0x2 or 0x4 set; assigning it
     * schedules nothing by itself.
     */
    public int textColor;
    public final CardView cardView;
    public final HeaderDoubleText headerDoubleText;
    /**
     * A nested binding rather than a view; the subclass invalidates, flushes and polls it together
     * with itself.
     */
    public final CustomButtonBinding snackbarPermission;
    public final ToolbarComponent toolbar;
    public final TextView titleText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates the Google Fit screen's header and card (see HeaderToolbarBinding). */
    public static ToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return HeaderToolbarBinding.inflate(inflater, parent, attachToParent);
    }

    public ToolbarHeaderBinding(Object _bindingComponent, View _root, TextView titleText, CardView cardView, HeaderDoubleText headerDoubleText, CustomButtonBinding snackbarPermission, ToolbarComponent toolbar, TextView footerText) {
        // Passes the binding component and the root to the super constructor, with 1 local field.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.cardView = cardView;
        this.headerDoubleText = headerDoubleText;
        this.snackbarPermission = snackbarPermission;
        this.toolbar = toolbar;
        this.footerText = footerText;
    }

}
