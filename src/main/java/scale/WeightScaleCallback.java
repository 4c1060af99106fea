package scale;

import callbacks.MeasurementCallback;

/**
 * Marker type that lets WeightScaleSession be registered as a MeasurementCallback.
 */
public interface WeightScaleCallback extends MeasurementCallback {
}
