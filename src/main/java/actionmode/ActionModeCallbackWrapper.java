/*
 * Adapts the platform's floating action mode callback to an ActionModeHelper. Clicks, menu
 * creation and menu preparation are passed to the helper's methods. Destruction runs the helper's
 * onDestroy function when it is set, and content-rect queries copy the helper's contentRect.
 */
package actionmode;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import app.account.AccountState;

import kotlin.jvm.functions.Function0;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final ActionModeHelper helper;
    
    public ActionModeCallbackWrapper(ActionModeHelper helper) {
        super();
        this.helper = helper;
    }
    
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.helper.onItemClicked(mode, item);
    }
    
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.helper.populateMenu(mode, menu);
        // Creation always reports success, because populateMenu throws rather than returning false
        // when the mode or menu is null.
        return true;
    }
    
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        Function0 onDestroy = this.helper.onDestroy;
        if (onDestroy != null) {
            onDestroy.invoke();
        }
    }
    
    @Override
    public final void onGetContentRect(ActionMode node, View view, Rect rect) {
        // The int casts truncate the float bounds toward zero, e.g. a left of 10.7 becomes 10.
        AccountState bounds = this.helper.contentRect;
        if (rect != null) {
            float left = bounds.left;
            float top = bounds.top;
            float right = bounds.right;
            float bottom = bounds.bottom;
            rect.set((int)left, (int)top, (int)right, (int)bottom);
        }
    }
    
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.helper.prepareMenu(mode, menu);
    }
}
