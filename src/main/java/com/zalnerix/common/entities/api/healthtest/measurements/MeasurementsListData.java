/*
 * Typed list of MeasurementsDataItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.healthtest.measurements;

import java.util.ArrayList;

public final class MeasurementsListData extends ArrayList<MeasurementsDataItem> {
}
