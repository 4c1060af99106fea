/*
 * Marker type for the sort receiver, cast to CategoriesShopAdapter.
 */
package shop.filter.ui;

public interface SortOptionListener {
}
