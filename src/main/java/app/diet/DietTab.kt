package app.diet

/** The two tabs of the diet screen: the day's menu (with summary and calendar) and the diet. */
enum class DietTab {
    MENU,
    DIET,
}
