/*
 * Immutable holder bundling a long timestamp with a WorkoutHeaderUi, an ads.AdsViewModel and
 * Options; the constructor stores each argument as given, without checks.
 */
package core.model;

import options.Options;

public final class ConfigHolder {
    public final long timestamp;
    public final WorkoutHeaderUi session;
    public final ads.AdsViewModel profile;
    public final Options options;

    public ConfigHolder(long timestamp, WorkoutHeaderUi session, ads.AdsViewModel profile, Options options) {
        this.timestamp = timestamp;
        this.session = session;
        this.profile = profile;
        this.options = options;
    }
}
