/*
 * At class load, builds a Koin Module by applying the getAppModule() configurator to a new module,
 * then publishes it as settings.
 */
package app.di5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public abstract class FeatureSettings {
    public static final Module settings;

    static {
        Function1<Module, Unit> configurator = AppModuleKt.getAppModule();
        Module module = new Module(false);
        configurator.invoke(module);
        settings = module;
    }
}
