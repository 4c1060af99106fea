/*
 * Returns a CategoryField's key, so flows can ignore emissions whose key is unchanged.
 */
package app.di.viewmodel

import paging.CategoryField

internal object CategoryFieldSelector : (CategoryField) -> Any? {
    override fun invoke(p1: CategoryField): Any? = p1.key
}
