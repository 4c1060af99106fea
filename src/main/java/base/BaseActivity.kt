package base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's view-based screens (layouts, bindings, fragments); each screen sets its own
 * content in onCreate.
 */
abstract class BaseActivity : AppCompatActivity()
