/*
 * Typed list of DownloadTestDataItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.healthtest;

import java.util.ArrayList;

public final class DownloadTestData extends ArrayList<DownloadTestDataItem> {
}
