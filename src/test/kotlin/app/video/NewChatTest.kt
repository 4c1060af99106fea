package app.video

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.SearchViewHolder
import com.google.firebase.provider.FirebaseInitProvider
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.fragments.ConversationFragment
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.home.HomeActivity
import com.zalnerix.home.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.BackendStandIn
import testing.composeTexts
import testing.row
import testing.shown
import testing.shows
import testing.tap
import testing.typeInto
import testing.viewTexts
import testing.waitFor
import java.time.Duration

/**
 * Starting a chat with a professional by category, from the login screen: the chat tab lists the centre's
 * professional categories below the member's chats (chat.ui.professionalsListContent over
 * ProfessionalCategoriesViewModel, ChatApi.fetchProfessionalCategories); a tapped category opens its professionals
 * in ProfessionalForNewChatActivity (ProfessionalForNewChatFragment, NewChatViewModel), whose pick creates the chat
 * (ChatApi.createChat) and opens it in ConversationActivity, where it takes a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NewChatTest {

    @get:Rule
    val backendStandIn = BackendStandIn()

    @Before
    fun start() {
        // Sets up FirebaseInitProvider ahead of each test, so the default Firebase app exists
        // before any activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    /**
     * Runs the main-looper tasks due within the next 50 ms of Robolectric's clock; it is called
     * inside waitFor conditions so that posted UI updates move forward between polls.
     */
    private fun idleFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    @Test
    fun aChatStartedFromTheChatTabWithATrainerOfACategoryTakesAMessage() {
        // use closes the controller at the end of the block, which destroys HomeActivity.
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            tap(home, "Chat")
            // The categories with staff (Physiotherapy has none), each with its professionals.
            val texts = composeTexts(home) { "Nutrition" in it }
            // A category's professionals appear as one comma-separated text.
            assertTrue("Laura Gómez, Marc Vidal" in texts)
            assertFalse("Physiotherapy" in texts)
            tap(home, "Personal trainers")
            // A tapped category starts another activity instead of navigating in place, so the
            // started intent is read from the shadow and checked by class name.
            val picker = shadowOf(home).nextStartedActivity
            assertEquals(ProfessionalForNewChatActivity::class.java.name, picker.component?.className)

            // Declared outside the inner use block, so the conversation intent outlives the
            // picker's controller and can open ConversationActivity afterwards.
            var chat: Intent? = null
            Robolectric.buildActivity(ProfessionalForNewChatActivity::class.java, picker).use {
                val activity = it.setup().get()
                // The professionals list is an XML RecyclerView inside the fragment rather than
                // Compose, so it is read with viewTexts.
                val list = activity.shown<ProfessionalForNewChatFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerProfessionals)!!
                assertTrue(waitFor { idleFrame(); viewTexts(list).containsAll(listOf("Laura Gómez", "Marc Vidal")) })
                // No chat with Marc yet: his chat button starts one, kept by the server, and opens it.
                (row(list, 2) as SearchViewHolder).binding.chatButton.performClick()
                // The assignment sits inside the condition, so polling goes on until the picker
                // starts its next activity.
                assertTrue(waitFor { chat = shadowOf(activity).nextStartedActivity; chat != null })
                assertTrue(activity.isFinishing)
            }
            assertEquals(ConversationActivity::class.java.name, chat!!.component?.className)
            // The new conversation travels as a ConversationActive extra under the key
            // conversation, and carries the picked professional's name.
            assertEquals("Marc Vidal", (chat!!.extras!!.get("conversation") as ConversationActive).name)
            Robolectric.buildActivity(ConversationActivity::class.java, chat).use {
                // ConversationActivity nests a nav host, so the fragment is the primary navigation
                // fragment of the outer primary fragment's child manager.
                val screen = (it.setup().get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ConversationFragment).binding
                screen.bottomBar.binding.messageInput.setText("Hi Marc, can you plan my week?")
                screen.bottomBar.binding.sendButton.performClick()
                // The message counts as sent once its text is among the conversation list's rows.
                assertTrue(waitFor { idleFrame(); "Hi Marc, can you plan my week?" in viewTexts(screen.recyclerView) })
                // Lets another second of main-looper work run before use destroys the activity.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
        }
    }

    @Test
    fun theSearchKeepsTheCategoriesWhoseNameHoldsItAndAMissShowsTheEmptyState() {
        Robolectric.buildActivity(HomeActivity::class.java, logIn()).use { controller ->
            val home = controller.setup().get()
            tap(home, "Chat")
            assertTrue(shows(home, "Personal trainers"))
            // The search field is found by the text it shows, Search, before anything is typed.
            typeInto(home, "Search", "NUTRI")
            // The condition waits for a filtered list (Nutrition present, Personal trainers gone),
            // so the check reads the result and not the unfiltered tab; the match ignores case.
            val texts = composeTexts(home) { "Nutrition" in it && "Personal trainers" !in it }
            assertTrue("Nutrition" in texts)
            assertFalse("Personal trainers" in texts)
            // The field now shows NUTRI, so typeInto finds it again by that text.
            typeInto(home, "NUTRI", "yoga")
            assertTrue(shows(home, "No category matches your search"))
        }
    }
}
