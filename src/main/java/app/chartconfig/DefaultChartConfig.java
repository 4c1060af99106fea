/*
 * Builds one shared LogSink when the class loads, passing false and letting LogSinkSetup configure
 * it before publishing.
 */
package app.chartconfig;

import logging.LogSink;

public abstract class DefaultChartConfig {
    public static final LogSink config;
    
    static {
        LogSinkSetup setup = LogSinkSetup.INSTANCE;
        LogSink sink = new LogSink(false);
        setup.invoke(sink);
        config = sink;
    }
}
