/*
 * Typed list of DiaryActivityDataItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.home;

import java.util.ArrayList;

public final class DiaryActivityData extends ArrayList<DiaryActivityDataItem> {
}
