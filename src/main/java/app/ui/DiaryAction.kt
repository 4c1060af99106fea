package app.ui

/**
 * What a campaign (ad) on the diary screen opens, in the order DiaryActionHandler switches on:
 * the shop, member web pages, rewards, services, bookings, the training and diet screens, the
 * center's capacity page, notifications, profile and chat. The four SCROLL_TO_* actions are kept
 * as the diary's pending action and scroll the list to the matching component.
 */
enum class DiaryAction {
    OPEN_SHOP,
    OPEN_WEB_MEMBER_AREA,
    OPEN_REWARDS,
    OPEN_WEB_MEMBER_SECTION,
    OPEN_SERVICES,
    OPEN_BOOKING,
    OPEN_TRAINING,
    OPEN_ACTIVITIES,
    OPEN_DIET,
    OPEN_PUBLIC_CAPACITY,
    OPEN_CALENDAR,
    OPEN_NOTIFICATIONS,
    OPEN_PROFILE,
    OPEN_CHAT,
    SCROLL_TO_DIARY,
    SCROLL_TO_TRAINING_PLAN,
    SCROLL_TO_LAST_WEIGHT,
    SCROLL_TO_DIET,
    OPEN_WEB_MEMBER_PAYMENTS,
    OPEN_WEB_MEMBER_INVOICES,
}
