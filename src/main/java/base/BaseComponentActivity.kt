package base

import androidx.fragment.app.FragmentActivity

/**
 * Base of the app's Compose screens; each screen sets its Compose content in onCreate. A fragment
 * activity, as some pages show fragments among their composables (the home shell's shop and
 * profile pages).
 */
abstract class BaseComponentActivity : FragmentActivity()
