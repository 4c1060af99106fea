package ui.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding class that the shrinker merged for layouts of the same shape; kind says which
 * layout it binds. Kind 0 is a row of the induction assistant's timeline: the state icon, the
 * text column with the task's title and date line, and the connector lines above, beside and
 * below the icon.
 */
public final class ComponentVideoCallBinding implements ViewBinding {
    public final View root;
    public final int kind;
    public final View icon;
    public final View textContainer;
    public final View title;
    public final View subtitle;
    public final View topLine;
    public final View centerLine;
    public final View bottomLine;

    public ComponentVideoCallBinding(View root, View icon, View textContainer, View title, View subtitle, View topLine, View centerLine, View bottomLine, int kind) {
        this.root = root;
        this.kind = kind;
        this.icon = icon;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
        this.topLine = topLine;
        this.centerLine = centerLine;
        this.bottomLine = bottomLine;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
