/*
 * Creates one LogSink when the class loads, configures it through ClientSetup, then publishes it
 * as client.
 */
package app.config;

import logging.LogSink;

public abstract class ClientHolder {

    public static final LogSink client;

    static {
        ClientSetup init = ClientSetup.INSTANCE;
        LogSink sink = new LogSink(false);
        init.invoke(sink);
        client = sink;
    }
}
