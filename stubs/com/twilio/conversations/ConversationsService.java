// Stand-in for Twilio Conversations (com.twilio:conversations-android is not served by Maven
// Central): no class of the SDK, but the service side the SDK talks to, kept in this process.
package com.twilio.conversations;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * The chat service, one for every client as Twilio's is: the copies of each conversation that
 * clients hold open. A message sent through any copy is delivered to the listeners of every open
 * copy (the sender's too, as Twilio does), then to the service's onMessageAdded webhook, which the
 * backend (stubs/backend ChatEndpoints) sets and which keeps the conversation's history.
 */
public final class ConversationsService {
    private static final Map<String, List<Conversation>> OPEN = new ConcurrentHashMap<>();
    private static volatile BiConsumer<String, Message> webhook;

    private ConversationsService() {
    }

    /** The post-event webhook: called with the conversation sid and each message added to it. */
    public static void setWebhook(BiConsumer<String, Message> onMessageAdded) {
        webhook = onMessageAdded;
    }

    static void open(Conversation conversation) {
        OPEN.computeIfAbsent(conversation.getSid(), sid -> new CopyOnWriteArrayList<>()).add(conversation);
    }

    /** A closed copy (its client shut down) hears nothing more. */
    static void close(Conversation conversation) {
        List<Conversation> open = OPEN.get(conversation.getSid());
        if (open != null) {
            open.remove(conversation);
        }
    }

    static void deliver(String sid, Message message) {
        List<Conversation> open = OPEN.get(sid);
        if (open != null) {
            for (Conversation conversation : open) {
                conversation.messageAdded(message);
            }
        }
        BiConsumer<String, Message> hook = webhook;
        if (hook != null) {
            hook.accept(sid, message);
        }
    }
}
