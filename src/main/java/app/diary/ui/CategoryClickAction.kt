package app.diary.ui

import com.zalnerix.common.entities.api.services.CategoryServiceDto

class CategoryClickAction(
    private val index: Int, private val categories: List<CategoryServiceDto>,
    private val callback: (String, String) -> Unit
) : () -> Unit {

    /**
     * Only the first two categories are reachable; the list must hold two entries or indexing
     * throws.
     */
    override fun invoke() {
        // Index 0 selects the first category, any other index the second one
        val position = if (index == 0) 0 else 1
        callback(categories[position].id, categories[position].name)
    }

}
