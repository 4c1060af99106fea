/*
 * Wraps the PAR-Q list header inflated from item_par_q_header, looking up the header assistant,
 * the title and the info view once by id. Every inflate overload ends in the three-argument one.
 * That overload inflates detached and then adds the root itself only when asked. bind() only
 * builds the holder, so a view inflated elsewhere can be wrapped the same way.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.healthtest.R;

/**
 * View binding of the PAR-Q list's header: the header buttons, the test's title and the info
 * view, which starts hidden.
 */
public final class ParQHeaderBinding implements ViewBinding {
    private final View rootView;
    public final HeaderAssistant headerAssistant;
    public final TextView title;
    public final View info;

    protected ParQHeaderBinding(View root) {
        this.rootView = root;
        this.headerAssistant = root.findViewById(R.id.headerAssistant);
        this.title = root.findViewById(R.id.title);
        this.info = root.findViewById(R.id.info);
    }

    public static ParQHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflated with the parent's layout parameters, without attaching to it. */
    public static ParQHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ParQHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_par_q_header, parent, false);
        // attachToParent true requires a non-null parent; the one-argument overload passes a null
        // parent with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ParQHeaderBinding bind(View root) {
        return new ParQHeaderBinding(root);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
