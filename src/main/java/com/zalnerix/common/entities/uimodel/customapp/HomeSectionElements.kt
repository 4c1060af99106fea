/*
 * Models the kinds of element a home section can hold as a sealed hierarchy, so a when expression
 * over HomeSectionElements can be exhaustive across its five subclasses without an else branch.
 */
package com.zalnerix.common.entities.uimodel.customapp

/**
 * Each subclass passes id and order up to this base. order is a plain Int with no range check.
 */
sealed class HomeSectionElements(val id: String, val order: Int) {
    class HomeDataSection(id: String,
                          order: Int,
                          val title: String,
                          val color: String?,
                          val url: String,
                          val action: HomeActions?) : HomeSectionElements(id, order)
    class HomeThumbnail(id: String,
                        order: Int,
                        val cardTitle: String,
                        val cardSubtitle: String,
                        val url: String,
                        val action: HomeActions?) : HomeSectionElements(id, order)
    class HomeButton(id: String,
                     order: Int,
                     val text: String,
                     val action: HomeActions?) : HomeSectionElements(id, order)
    class HomeSubSection(id: String,
                         order: Int,
                         val backgroung: String,
                         val action: HomeActions?) : HomeSectionElements(id, order)
    /**
     * The fallback kind carries only id and order, with no action or content fields.
     */
    class HomeUnknown(id: String, order: Int) : HomeSectionElements(id, order)
}
