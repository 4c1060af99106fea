package tvi.webrtc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Code shared by many call sites (the shrinker's outlines): argument bundle checks, data class
 * hashCode/toString steps, Koin factory registration, adapter inflaters and grouped string reads.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * Safe Args fromBundle prologue: checks the bundle, sets the args class loader so custom
     * Parcelable and Serializable values read back, and reports whether the key is present.
     */
    public static boolean v(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method fromBundle, parameter " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Joins two strings around a separator, as in "name lastName". */
    public static String m(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** One data class hashCode step: adds the list's hash and multiplies by the factor. */
    public static int a(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Last step of a data class toString: appends the value and the closing text. */
    public static String n(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Adapter onCreateViewHolder prologue: checks the parent and returns an inflater for it. */
    public static LayoutInflater e(ViewGroup parent, String name) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method onCreateViewHolder, parameter " + name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    /** Sets a string resource, resolved against the item view's context, on the text view. */
    public static void s(View view, int stringRes, TextView textView) {
        textView.setText(view.getContext().getString(stringRes));
    }

    /** Registers a factory definition in the module: a new instance for every lookup. */
    public static <T> KoinDefinition<T> t(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return new KoinDefinition<>(module, factory);
    }

    /** Reads a string resource inside its own replaceable group. */
    public static String j(Composer composer, int key, int stringRes, Composer sameComposer, boolean unused) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(stringRes, sameComposer, 0);
        composer.endReplaceableGroup();
        return text;
    }
}
