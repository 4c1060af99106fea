package tvi.webrtc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Code shared by many call sites (the shrinker's outlines): argument bundle checks, data class
 * hashCode/toString steps, Koin factory registration and parameter reads, adapter inflaters,
 * grouped string reads and the interaction sources and view models composables remember.
 */
public final class OutlinedCode {
    private OutlinedCode() {
    }

    /**
     * Safe Args fromBundle prologue: checks the bundle, sets the args class loader so custom
     * Parcelable and Serializable values read back, and reports whether the key is present.
     */
    public static boolean fromBundleHasKey(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method fromBundle, parameter " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    /** Joins two strings around a separator, as in "name lastName". */
    public static String join(Object first, String separator, Object second) {
        return first + separator + second;
    }

    /** One data class hashCode step: adds the list's hash and multiplies by the factor. */
    public static int addHashCode(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Last step of a data class toString: appends the value and the closing text. */
    public static String endToString(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** Adapter onCreateViewHolder prologue: checks the parent and returns an inflater for it. */
    public static LayoutInflater inflaterFor(ViewGroup parent, String name) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: method onCreateViewHolder, parameter " + name);
        }
        return LayoutInflater.from(parent.getContext());
    }

    /** Sets a string resource, resolved against the item view's context, on the text view. */
    public static void setStringResource(View view, int stringRes, TextView textView) {
        textView.setText(view.getContext().getString(stringRes));
    }

    /** Registers a factory definition in the module: a new instance for every lookup. */
    public static <T> KoinDefinition<T> registerFactory(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return new KoinDefinition<>(module, factory);
    }

    /** Reads a string resource inside its own replaceable group. */
    public static String stringResourceInGroup(Composer composer, int key, int stringRes, Composer sameComposer, boolean unused) {
        composer.startReplaceableGroup(key);
        String text = StringResources_androidKt.stringResource(stringRes, sameComposer, 0);
        composer.endReplaceableGroup();
        return text;
    }

    /** Creates the interaction source a composable remembers in its slot. */
    public static MutableInteractionSource createRememberedInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** Gets the view model of that class from the provider and remembers it in the slot. */
    public static <T extends ViewModel> T getRememberedViewModel(KClass<T> kClass, ViewModelProvider provider, Composer composer) {
        T viewModel = provider.get(JvmClassMappingKt.getJavaClass(kClass));
        composer.updateRememberedValue(viewModel);
        return viewModel;
    }

    /**
     * Koin definition prologue: checks the scope and parameters and gives the Kotlin class the first
     * parameter is read as.
     */
    public static <T> KClass<T> definitionParameterClass(Object scope, String scopeName, Object parameters, String parametersName, Class<T> type) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
