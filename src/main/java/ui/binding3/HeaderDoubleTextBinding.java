/*
 * Wraps an already inflated header_double_text view: bind looks up the title, subtitle and icon by
 * id, and the constructor copies each one into its alias fields so every screen can keep its own
 * field name. The binding holds only these final references and no other state.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.common.R;

/**
 * View binding of the header_double_text layout: title, subtitle and icon. The screens name the
 * same views differently (titleTextView/textTitle/headerTitle/topText, subtitleTextView/textSubtitle/subtitleTitle/
 * headerSubtitle/bottomText, imageIcon); those
 * fields hold the same views.
 */
public final class HeaderDoubleTextBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;
    /**
     * Each alias is the same object as title, subtitle or icon, so setting text or visibility
     * through any name changes the one view all the other names point at; there are four title
     * aliases, five subtitle aliases and one icon alias.
     */
    public final TextView titleTextView;
    public final TextView textTitle;
    public final TextView subtitleTextView;
    public final TextView textSubtitle;
    public final TextView subtitleTitle;
    public final TextView headerTitle;
    public final TextView topText;
    public final TextView headerSubtitle;
    public final TextView bottomText;
    public final ImageView imageIcon;

    private HeaderDoubleTextBinding(View root, TextView title, TextView subtitle, ImageView icon) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.titleTextView = title;
        this.textTitle = title;
        this.subtitleTextView = subtitle;
        this.textSubtitle = subtitle;
        this.subtitleTitle = subtitle;
        this.headerTitle = title;
        this.topText = title;
        this.headerSubtitle = subtitle;
        this.bottomText = subtitle;
        this.imageIcon = icon;
    }

    /**
     * findViewById searches root's subtree and returns null for an id it lacks, so a layout
     * without an icon leaves both icon and imageIcon null.
     */
    public static HeaderDoubleTextBinding bind(View root) {
        return new HeaderDoubleTextBinding(root, root.findViewById(R.id.title), root.findViewById(R.id.subtitle), root.findViewById(R.id.icon));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
