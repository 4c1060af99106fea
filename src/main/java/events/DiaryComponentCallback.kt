package events

import com.zalnerix.diary.ui.MainDiaryFragment

/**
 * Link from the diary's components back to the diary screen that lists them.
 */
class DiaryComponentCallback(val fragment: MainDiaryFragment)
