/*
 * At class load, configures a fresh LogSink through the module's invoke and publishes it as json.
 */
package app.config2;

import app.log.LogSink;

public abstract class JsonDefaults {
    public static final LogSink json;

    static {
        FeatureModuleDefinition module = FeatureModuleDefinition.module;
        LogSink sink = new LogSink(false);
        module.invoke(sink);
        json = sink;
    }
}
