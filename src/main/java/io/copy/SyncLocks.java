/*
 * Creates five distinct DummyMediaDrm objects once, at class initialization, and shares each
 * through a static constant.
 */
package io.copy;

import app.drm.DummyMediaDrm;

public abstract class SyncLocks {
    public static final DummyMediaDrm firstLock = new DummyMediaDrm();
    public static final DummyMediaDrm secondLock = new DummyMediaDrm();
    public static final DummyMediaDrm thirdLock = new DummyMediaDrm();
    public static final DummyMediaDrm fourthLock = new DummyMediaDrm();
    public static final DummyMediaDrm fifthLock = new DummyMediaDrm();
}
