/*
 * Exposes one shared instance of an ActionDispatcher subclass that adds no members.
 */
package app.task.ui;

import actions.ActionDispatcher;

public final class DefaultFilterHolder extends ActionDispatcher {
    public static final DefaultFilterHolder INSTANCE = new DefaultFilterHolder();
}
