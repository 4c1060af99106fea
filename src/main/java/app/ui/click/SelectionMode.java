package app.ui.click;

/**
 * Which level of the shop category tree a checkbox change comes from; CategorySelectionAdapter's
 * applySelection reconciles the selected filters by it.
 */
public enum SelectionMode {
    /** A top-level category: its descendants are dropped from the selection. */
    UPDATE_FILTER,
    /** A subcategory: its children are checked against the child checkboxes. */
    UPDATE_SUBFILTER,
    /** A sub-subcategory: labels name the grandparent, parent and child. */
    UPDATE_SUBSUBFILTER
}
