package app.diet

import com.zalnerix.common.entities.api.diet.Intake

/**
 * The menu the diet screen lists: the intakes of the day's shown diet, and whether that day is today
 * (only today's intakes can be validated, as the other version's list adapter is told).
 */
data class TempDietPojo(val dietList: ArrayList<Intake>, val isToday: Boolean)
