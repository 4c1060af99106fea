/*
 * Implements b_2 by turning each call into a LogRecord that is appended to the queue and tagged
 * with the logger field. Message strings are dropped, except in g, where the message becomes the
 * only argument. Calls with no separate argument record null. A trailing Throwable is never kept
 * among the arguments. The name, queue and logger fields have no constructor and must be set
 * before use; record fails with a null queue.
 */
package app.logging;

import java.util.Queue;

import exercise.AccountState;

import li.b_2;

public final class QueueingLogger implements b_2 {
    public String name;
    public Queue<LogRecord> queue;
    public AccountState logger;

    @Override
    public final void a() {
        record(null);
    }

    @Override
    public final void b(String message) {
        record(null);
    }

    @Override
    public final void c(Integer first, Object second) {
        // Both values are kept unless the second is a Throwable.
        recordPair(first, second);
    }

    @Override
    public final void d(Throwable throwable) {
        record(null);
    }

    @Override
    public final void e(Object argument, String message) {
        record(new Object[]{argument});
    }

    @Override
    public final void f(String message) {
        record(null);
    }

    @Override
    public final void g(String message) {
        record(new Object[]{message});
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void h(Object... args) {
        // Only the last element is checked for a Throwable; passing a null array throws
        // NullPointerException at args.length.
        int length = args.length;
        Throwable throwable = null;
        if (length != 0 && (args[args.length - 1] instanceof Throwable)) {
            throwable = (Throwable) args[args.length - 1];
        }
        if (throwable != null) {
            if (args.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            // For example, h("a", 2, ex) records ["a", 2], and h(ex) records an empty array, not
            // null.
            Object[] trimmed = new Object[args.length - 1];
            if (trimmed.length > 0) {
                System.arraycopy(args, 0, trimmed, 0, trimmed.length);
            }
            record(trimmed);
        } else {
            record(args);
        }
    }

    @Override
    public final void i(Object argument, String message) {
        record(new Object[]{argument});
    }

    @Override
    public final void j(String message) {
        record(null);
    }

    @Override
    public final void k(Exception exception) {
        record(null);
    }

    @Override
    public final void l(String message) {
        record(null);
    }

    @Override
    public final void m(Object argument, String message) {
        record(new Object[]{argument});
    }

    @Override
    public final void n(Object... args) {
        // Mirrors h, so n(ex) also records an empty array.
        int length = args.length;
        Throwable throwable = null;
        if (length != 0 && (args[args.length - 1] instanceof Throwable)) {
            throwable = (Throwable) args[args.length - 1];
        }
        if (throwable != null) {
            if (args.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] trimmed = new Object[args.length - 1];
            if (trimmed.length > 0) {
                System.arraycopy(args, 0, trimmed, 0, trimmed.length);
            }
            record(trimmed);
        } else {
            record(args);
        }
    }

    @Override
    public final void o(String message, Exception exception) {
        recordPair(message, exception);
    }

    @Override
    public final void p(Object first, String message, Object second) {
        recordPair(first, second);
    }

    @Override
    public final void q(Object argument) {
        record(new Object[]{argument});
    }

    public final void record(Object[] args) {
        LogRecord record = new LogRecord();
        System.currentTimeMillis();
        record.logger = this.logger;
        Thread.currentThread().getName();
        // The caller's array is stored as is, not copied.
        record.args = args;
        this.queue.add(record);
    }

    // A trailing throwable is not kept as an argument.
    public final void recordPair(Object first, Object second) {
        // Only the second value is tested, so o(message, null) records [message, null] and p(x,
        // message, ex) records [x].
        if (second instanceof Throwable) {
            record(new Object[]{first});
        } else {
            record(new Object[]{first, second});
        }
    }
}
