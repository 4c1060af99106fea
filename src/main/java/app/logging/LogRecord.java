/*
 * Pairs a logger with the arguments of one queued call.
 */
package app.logging;

import exercise.AccountState;

public final class LogRecord {
    public AccountState logger;
    public Object[] args;
}
