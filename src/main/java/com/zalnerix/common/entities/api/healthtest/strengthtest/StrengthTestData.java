/*
 * Typed list of StrengthTestDataItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.healthtest.strengthtest;

import java.util.ArrayList;

public final class StrengthTestData extends ArrayList<StrengthTestDataItem> {
}
