package base

import androidx.activity.ComponentActivity

/**
 * Base of the app's Compose screens; each screen sets its Compose content in onCreate.
 */
abstract class BaseComponentActivity : ComponentActivity()
