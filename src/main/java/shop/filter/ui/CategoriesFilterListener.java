package shop.filter.ui;

/**
 * Receiver of applied category filters; callers cast it to app.ui.click.CategoriesShopAdapter.
 */
public interface CategoriesFilterListener {
}
