package app.diet

import com.zalnerix.common.entities.api.diet.Intake

/** The menu the diet screen lists: the intakes of the day's shown diet. */
data class TempDietPojo(val dietList: ArrayList<Intake>)
