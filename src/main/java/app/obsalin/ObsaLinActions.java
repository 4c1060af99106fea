package app.obsalin;

/**
 * Callers cast instances to ObsaLinFragment before invoking anything.
 */
public interface ObsaLinActions {
}
