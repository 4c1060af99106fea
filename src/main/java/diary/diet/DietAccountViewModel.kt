package diary.diet

import androidx.lifecycle.ViewModel

/**
 * View model of the account's diet screen. It holds no state of its own; the module that builds it
 * only checks that the settings and notification-history repositories are bound.
 */
class DietAccountViewModel : ViewModel()
