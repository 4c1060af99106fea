package shop.filter.ui;

/**
 * Receiver of applied category filters; callers cast it to ShopFilterController.
 */
public interface CategoriesFilterListener {
}
