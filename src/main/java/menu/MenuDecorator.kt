package menu

import android.view.View

/**
 * Click listener of the overlay shown over list items that can't be picked while another one is
 * selected (exercise and activity pickers): the overlay takes the click so the item underneath
 * doesn't react. The kind is kept for the callers that build it with their index (3).
 */
class MenuDecorator(private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The overlay only consumes the click.
    }
}
