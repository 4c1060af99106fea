/*
 * Serves as the common abstract base for the tab destinations. Its constructor passes all three
 * arguments straight to NavDestination.
 */
package app.nav.tabs;

import java.util.List;

import navhost.NavDestination;

public abstract class TabNavigation extends NavDestination {
    public TabNavigation(int i, String s, List list) {
        super(i, s, list);
    }
}
