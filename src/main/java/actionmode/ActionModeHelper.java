/*
 * Holds the copy, paste, cut and select-all callbacks and the content bounds behind an action
 * mode, and keeps the mode's menu in step with them. populateMenu adds an item for each callback
 * that is set, prepareMenu later adds or removes items as callbacks are set or cleared, and
 * onItemClicked runs the matching callback and finishes the mode. The callback fields are public
 * and mutable, so they can change between creation and preparation.
 */
package actionmode;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.MultiCaseAction;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import app.account.AccountState;

import app.viewmodel.HashCombiner;

public final class ActionModeHelper {
    /**
     * Run by the wrapper when the mode is destroyed; the wrapper skips it when it is null.
     */
    public final Function0 onDestroy;
    
    /**
     * Starts as AccountState.EMPTY and is read by the wrapper whenever the platform asks for the
     * content rectangle.
     */
    public AccountState contentRect;
    
    public Function0 onCopy;
    
    public Function0 onPaste;
    
    public Function0 onCut;
    
    public Function0 onSelectAll;
    
    public ActionModeHelper(MultiCaseAction onDestroy) {
        super();
        AccountState empty = AccountState.EMPTY;
        this.onDestroy = onDestroy;
        this.contentRect = empty;
        this.onCopy = null;
        this.onPaste = null;
        this.onCut = null;
        this.onSelectAll = null;
    }
    
    /**
     * HashCombiner.hash(itemId) supplies the item id, the title selector and the order. A value
     * outside 0..3 makes the title choice throw NoWhenBranchMatchedException, and onItemClicked
     * dispatches on those same ids 0..3.
     */
    public final static void addMenuItem(Menu menu, int itemId) {
        int id = HashCombiner.hash(itemId);
        
        int ordinal = HashCombiner.hash(itemId);
        
        // Positions 0..3 stand for copy, paste, cut and select all
        int titleRes;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    titleRes = android.R.string.selectAll;
                } else {
                    titleRes = android.R.string.cut;
                }
            } else {
                titleRes = android.R.string.paste;
            }
        } else {
            titleRes = android.R.string.copy;
        }
        
        int order = HashCombiner.hash(itemId);
        
        android.view.MenuItem item = menu.add(0, id, order, titleRes);
        
        int showAsAction = MenuItem.SHOW_AS_ACTION_IF_ROOM;
        
        item.setShowAsAction(showAsAction);
    }
    
    /**
     * Adds the item when its callback is set but the item is missing, and removes it when the
     * callback is null but the item is present. In the other two cases the menu is left alone, so
     * repeated calls change nothing. E.g. setting onPaste after creation makes the next prepare
     * add the paste item.
     */
    public final static void updateMenuItem(Menu menu, int itemId, Function0 onClick) {
        int shouldAdd;
        if (onClick != null) {
            int id = HashCombiner.hash(itemId);
            android.view.MenuItem existing = menu.findItem(id);
            if (existing == null) {
                shouldAdd = 1;
            } else {
                shouldAdd = 0;
            }
        } else {
            shouldAdd = 0;
        }
        
        if (shouldAdd != 0) {
            addMenuItem(menu, itemId);
        } else {
            if (onClick == null) {
                int id = HashCombiner.hash(itemId);
                android.view.MenuItem existing = menu.findItem(id);
                if (existing != null) {
                    int removeId = HashCombiner.hash(itemId);
                    menu.removeItem(removeId);
                }
            }
        }
    }
    
    /**
     * Ids 0..3 run copy, paste, cut or select all. A matching id finishes the mode and returns
     * true even when its callback is null, while any other id returns false and leaves the mode
     * open.
     */
    public final boolean onItemClicked(ActionMode node, MenuItem item) {
        Intrinsics.checkNotNull(item);
        int itemId = item.getItemId();
        if (itemId == 0) {
            if (this.onCopy != null) {
                this.onCopy.invoke();
            }
        } else if (itemId == 1) {
            if (this.onPaste != null) {
                this.onPaste.invoke();
            }
        } else if (itemId == 2) {
            if (this.onCut != null) {
                this.onCut.invoke();
            }
        } else {
            if (itemId != 3) {
                return false;
            }
            if (this.onSelectAll != null) {
                this.onSelectAll.invoke();
            }
        }
        
        if (node != null) {
            node.finish();
        }
        return true;
    }
    
    /**
     * Both arguments must be non-null. Items are added in the order copy, paste, cut, select all,
     * with arguments 1..4, and only for callbacks that are set.
     */
    public final void populateMenu(ActionMode node, Menu menu) {
        if (menu != null) {
            if (node == null) {
                StringBuilder message = new StringBuilder("onCreateActionMode requires a non-null mode");
                throw new IllegalArgumentException(message.toString().toString());
            } else {
                if (this.onCopy != null) {
                    addMenuItem(menu, 1);
                }
                
                if (this.onPaste != null) {
                    addMenuItem(menu, 2);
                }
                
                if (this.onCut != null) {
                    addMenuItem(menu, 3);
                }
                
                if (this.onSelectAll != null) {
                    addMenuItem(menu, 4);
                }
                
                return;
            }
        } else {
            StringBuilder message = new StringBuilder("onCreateActionMode requires a non-null menu");
            throw new IllegalArgumentException(message.toString().toString());
        }
    }
    
    /**
     * Returns false without touching the menu when either argument is null. Otherwise it syncs all
     * four items and returns true.
     */
    public final boolean prepareMenu(ActionMode node, Menu menu) {
        boolean prepared;
        if (node != null) {
            if (menu != null) {
                updateMenuItem(menu, 1, this.onCopy);
                updateMenuItem(menu, 2, this.onPaste);
                updateMenuItem(menu, 3, this.onCut);
                updateMenuItem(menu, 4, this.onSelectAll);
                prepared = true;
            } else {
                prepared = false;
            }
        } else {
            prepared = false;
        }
        
        return prepared;
    }
}
