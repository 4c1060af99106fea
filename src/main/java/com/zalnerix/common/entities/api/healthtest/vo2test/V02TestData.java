/*
 * Typed list of V02TestItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.healthtest.vo2test;

import java.util.ArrayList;

public final class V02TestData extends ArrayList<V02TestItem> {
}
