/*
 * Chooses a converter for a serialization format: a JSON configuration gets a
 * JsonContentConverter, and any other format yields null rather than an error.
 */
package app.serialization.json;

import kotlin.jvm.internal.Intrinsics;

import converters.NetworkConverter;

import serial.SerialFormat;

import jsonformat.JsonConfig;

public final class JsonStreamConverterFactory {
    public NetworkConverter createConverter(SerialFormat serialFormat) {
        Intrinsics.checkNotNullParameter(serialFormat, "format");
        if (!(serialFormat instanceof JsonConfig)) {
            return null;
        }
        return new JsonContentConverter((JsonConfig) serialFormat);
    }
}
