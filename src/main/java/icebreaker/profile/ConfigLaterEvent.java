/*
 * Immutable set of three flags (loading, success, error) with value equality, used as the value of
 * PreConfigViewModel's configLaterState.
 */
package icebreaker.profile;

public final class ConfigLaterEvent {
    public final boolean configLaterError;
    public final boolean configLaterSuccess;
    public final boolean loading;

    // Bits 1, 2 and 4 of mask replace the matching argument with false.
    public ConfigLaterEvent(boolean loading, boolean configLaterSuccess, boolean configLaterError, int mask) {
        // PreConfigViewModel passes mask 7, which sets bits 1, 2 and 4, so all three flags come
        // out false whatever the arguments say.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.configLaterSuccess = (mask & 2) != 0 ? false : configLaterSuccess;
        this.configLaterError = (mask & 4) != 0 ? false : configLaterError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigLaterEvent)) {
            return false;
        }
        ConfigLaterEvent configLaterEvent = (ConfigLaterEvent) other;
        // All three flags take part, matching hashCode below, so equal events hash alike.
        if (this.loading != configLaterEvent.loading) {
            return false;
        }
        if (this.configLaterSuccess != configLaterEvent.configLaterSuccess) {
            return false;
        }
        if (this.configLaterError != configLaterEvent.configLaterError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the flags with the usual multiply-by-31 scheme; with all three false,
        // Boolean.hashCode gives 1237 each, so (1237*31 + 1237)*31 + 1237 = 1228341.
        int hashCode = Boolean.hashCode(this.loading) * 31;
        int withSuccess = (hashCode + Boolean.hashCode(this.configLaterSuccess)) * 31;
        return Boolean.hashCode(this.configLaterError) + withSuccess;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConfigLaterEvent(loading=").append(this.loading).append(", ");
        sb.append("configLaterSuccess=").append(this.configLaterSuccess).append(", ");
        sb.append("configLaterError=").append(this.configLaterError).append(")");
        return sb.toString();
    }
}
