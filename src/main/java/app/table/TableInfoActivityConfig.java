/*
 * Wraps one table content list as a value object. Equality and hashing depend on that list alone,
 * so two configs are equal when their lists hold equal elements in the same order.
 */
package app.table;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TableInfoActivityConfig {
    public final ArrayList tableContent;
    
    public TableInfoActivityConfig(ArrayList tableContent) {
        super();
        this.tableContent = tableContent;
    }
    
    @java.lang.Override()
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableInfoActivityConfig)) {
            return false;
        }
        TableInfoActivityConfig that = (TableInfoActivityConfig) other;
        if (!Intrinsics.areEqual(tableContent, that.tableContent)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        // Unlike equals, this dereferences tableContent, so hashing needs a non-null list.
        return tableContent.hashCode();
    }
    
    @java.lang.Override()
    public final java.lang.String toString() {
        return "TableInfoActivityConfig(tableContent=" + tableContent + ")";
    }
}
