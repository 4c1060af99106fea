/*
 * Maps integer sleep-stage codes to stages under two numbering schemes: the enum ids and another
 * code set.
 */
package com.zalnerix.common.entities.uimodel.healthconnect

enum class SleepSessionType(val id: Int) {
	ASLEEP_LIGHT(2),
	ASLEEP_REM(4),
	ASLEEP_DEEP(3),
	AWAKE(1),
	IN_BED(0),
	ASLEEP_UNSPECIFIED(5);

	companion object {
		/**
		 * Unknown ids yield ASLEEP_UNSPECIFIED instead of throwing.
		 */
		fun getType(id: Int): SleepSessionType {
			return try {
				return entries.first { it.id == id }
			} catch (ex: NoSuchElementException) {
				ASLEEP_UNSPECIFIED
			}
		}

		/**
		 * Here 4 means ASLEEP_LIGHT, unlike getType; unknown codes give null.
		 */
		fun getTypeFromHealth(type: Int): SleepSessionType? {
			return when (type) {
				1 -> AWAKE
				2 -> ASLEEP_UNSPECIFIED
				4 -> ASLEEP_LIGHT
				5 -> ASLEEP_DEEP
				6 -> ASLEEP_REM
				7 -> IN_BED
				else -> {
					null
				}
			}
		}
	}
}
