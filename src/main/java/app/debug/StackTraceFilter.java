package app.debug;

/**
 * A filter that can be applied to a stack trace.
 */
public interface StackTraceFilter {
    /**
     * Filters a stack trace.
     *
     * @param stackTrace The stack trace to filter.
     * @return The filtered stack trace.
     */
    StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace);
}
