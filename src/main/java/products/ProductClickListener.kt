package products

import delegates.BaseShopDelegate

/**
 * Written for the shop's start (MainShopFragment), which names it (no file held it): the click on a
 * product of its lists, as the shop's other screens take it (BaseShopDelegate).
 */
interface ProductClickListener : BaseShopDelegate
