/*
 * Lets a backing ThreadFactory create each thread, then applies whichever of name, daemon flag,
 * priority and uncaught-exception handler were given. A null setting leaves the backing factory's
 * choice in place.
 */
package app.threading;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public final String nameFormat;
    public final Boolean daemon;
    public final AtomicLong threadCounter;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler exceptionHandler;
    public final ThreadFactory delegate;

    public NamedThreadFactory(ThreadFactory backingThreadFactory, String nameFormat, AtomicLong count, Boolean daemon, Integer priority, java.lang.Thread.UncaughtExceptionHandler handler) {
        this.delegate = backingThreadFactory;
        this.nameFormat = nameFormat;
        this.threadCounter = count;
        this.daemon = daemon;
        this.priority = priority;
        this.exceptionHandler = handler;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread result = this.delegate.newThread(runnable);
        if (this.nameFormat != null) {
            // The counter's current value goes into the format before it is incremented, so
            // "worker-%d" yields worker-0, then worker-1. Locale.ROOT keeps the digits independent
            // of the default locale. A format given without a counter throws NullPointerException.
            result.setName(String.format(Locale.ROOT, this.nameFormat, Objects.requireNonNull(this.threadCounter).getAndIncrement()));
        }
        if (this.daemon != null) {
            result.setDaemon(this.daemon);
        }
        if (this.priority != null) {
            // Thread.setPriority throws IllegalArgumentException for a value outside MIN_PRIORITY
            // to MAX_PRIORITY.
            result.setPriority(this.priority.intValue());
        }
        if (this.exceptionHandler != null) {
            result.setUncaughtExceptionHandler(this.exceptionHandler);
        }
        return result;
    }
}
