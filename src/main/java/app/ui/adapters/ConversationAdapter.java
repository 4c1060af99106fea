/*
 * Shows a chat conversation in a RecyclerView from the adapter's own sorted copy of the messages,
 * together with a paging cursor (nextPage and token). Each message's author is compared with the
 * session user id to choose one of two row layouts. Binding fills either text with links or an
 * attachment row, and shows a date header when needsDateHeader says so. Rows of the user's own
 * type also get an avatar on the last message of a run. Binding position 15 starts one load of the
 * next page through the fragment's ChatViewModel, guarded by lastRequestedPage.
 */
package app.ui.adapters;

import android.view.ViewGroup;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.dispatch.ComparatorFactory;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.DateUtils;
import app.ui.LinkTransformationMethod;

import kotlin.Pair;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Message;

import app.video.ChatViewModel;
import app.video.ConversationLoadKt;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.TimeZoneEditViewHolder;
import app.ui.clicks.TimeZoneViewHolder;
import timezone.TimeZoneListener;

import app.bindings.ConstraintItemBinding;
import app.bindings.IncomingMessageItemBinding;
import app.bindings.InputMessageItemBinding;
import app.bindings.OutgoingMessageItemBinding;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;

import utils.ScheduledCallDatesKt;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConversationAdapter extends BaseListAdapter {

    /**
     * Holds the ConversationFragment passed to the constructor. Both holder types receive it, and
     * the paging code casts it back to that type.
     */
    public final TimeZoneListener fragment;
    /**
     * First is the session user's id, which decides the view type. Second is the avatar URL shown
     * on rows of view type 1.
     */
    public final Pair session;
    public final TimeZoneData timeZone;
    public final int tintColor;
    /**
     * Last page number handed to the loader. It starts at -1, so the first request for any page
     * other than -1 goes through.
     */
    public final AtomicInteger lastRequestedPage;
    /**
     * Adapter positions index straight into this list, and needsDateHeader also reads the entry
     * just before a position, so its order decides headers and avatar runs.
     */
    public final ArrayList messages;
    /**
     * Paging cursor copied from the initial Conversation. While nextPage or token is null, no page
     * request is made.
     */
    public Integer nextPage;
    public String token;

    public ConversationAdapter(Conversation initMessages, ConversationFragment conversationFragment, Pair session, TimeZoneData timeZone, int tintColor) {
        super();
        Intrinsics.checkNotNullParameter(initMessages, "initMessages");

        this.fragment = conversationFragment;
        this.session = session;
        this.timeZone = timeZone;
        this.tintColor = tintColor;
        this.nextPage = initMessages.getNextPage();
        this.token = initMessages.getToken();
        ArrayList list = new ArrayList();
        // The rows live in a separate ArrayList, sorted once here with the comparator from
        // ComparatorFactory(17).
        list.addAll(CollectionsKt.sortedWith(initMessages.getMessages(), new ComparatorFactory(17)));
        this.messages = list;
        this.lastRequestedPage = new AtomicInteger(-1);
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The author is compared with the session's user id (first) in a null-aware way. A match gives type 1 and
        // anything else gives type 0. onCreateViewHolder maps 1 to the TimeZoneViewHolder layout
        // and every other value to the TimeZoneEditViewHolder layout.
        return Intrinsics.areEqual(((Message) messages.get(position)).getIdAuthor(), (String) session.getFirst()) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only view type 1 uses showTail. It stays true unless the next message has the same
        // author.
        boolean showTail = true;

        if (holder instanceof TimeZoneViewHolder) {
            Object itemObj = messages.get(position);
            Intrinsics.checkNotNullExpressionValue(itemObj, "get(...)");
            Message message = (Message) itemObj;

            boolean showHeader = needsDateHeader(position);

            // The avatar is only shown on the last message of a run by the same author
            int nextIndex = position + 1;
            // The last message has no successor, so it always keeps its avatar. For example,
            // authors A, A, B give showTail false, true, true.
            if (nextIndex < messages.size() && Intrinsics.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(nextIndex)).getIdAuthor())) {
                showTail = false;
            }

            String avatarUrl = (String) session.getSecond();

            TimeZoneViewHolder typedHolder = (TimeZoneViewHolder) holder;
            boolean hasMedia = !message.getMedia().isEmpty();

            // Attachment rows show a leading icon and the first media item's file name instead of
            // the text. Clicks on the attachment area go to ActionClickListener with the message.
            if (hasMedia) {
                TextView textView = typedHolder.binding.messageText;
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), 2131231177), null, null, null);
                // Stays empty if first finds no media element.
                String fileName = "";
                try {
                    fileName = CollectionsKt.first(message.getMedia()).getFileName();
                } catch (NoSuchElementException e) {
                }
                typedHolder.binding.messageText.setText(fileName);
                typedHolder.binding.attachmentLayout.setVisibility(View.VISIBLE);
                typedHolder.binding.attachmentLayout.setOnClickListener(new ActionClickListener(typedHolder, 0, message));
            } else {
                // A recycled holder may still carry an attachment row's icon, listener and
                // visibility. This branch therefore resets all three and sets up link handling for
                // the plain text.
                typedHolder.binding.attachmentLayout.setVisibility(View.GONE);
                typedHolder.binding.messageText.setText(message.getMessage());
                typedHolder.binding.messageText.setTransformationMethod(new LinkTransformationMethod(typedHolder.linkColor));
                typedHolder.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                typedHolder.binding.messageText.setCompoundDrawables(null, null, null, null);
                typedHolder.binding.attachmentLayout.setOnClickListener(null);
            }

            // INVISIBLE keeps the avatar's space in the layout, unlike GONE. A null avatar URL
            // hides it the same way as a non-tail row.
            if (!showTail || avatarUrl == null) {
                typedHolder.binding.avatarImage.setVisibility(View.INVISIBLE);
            } else {
                // Glide loads the avatar with a null thumbnail request and DiskCacheStrategy.ALL
                // caching.
                ShapeableImageView avatarImageView = typedHolder.binding.avatarImage;
                Intrinsics.checkNotNull(avatarImageView);
                ((RequestBuilder) Glide.with(avatarImageView).load(avatarUrl)
                        .thumbnail(Glide.with(avatarImageView).load((String) null))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(avatarImageView);
                typedHolder.binding.avatarImage.setVisibility(View.VISIBLE);
            }

            // The date text is cleared as well as hidden, so a reused row cannot show an old date.
            if (!showHeader) {
                typedHolder.binding.dateText.setText("");
                typedHolder.binding.dateText.setVisibility(View.GONE);
            } else {
                // The date goes through formatDate with a string resource, the default locale and
                // the holder's IANA zone id.
                typedHolder.binding.dateText.setText(ScheduledCallDatesKt.formatDate(message.getDate(), typedHolder.itemView.getContext().getString(2131952716), Locale.getDefault(), typedHolder.timeZone.getZoneIana()));
                typedHolder.binding.dateText.setVisibility(View.VISIBLE);
            }

        } else if (holder instanceof TimeZoneEditViewHolder) {
            // Same steps as the branch above minus the avatar. The attachment listener here gets 1
            // where that branch passes 0.
            Object itemObj = messages.get(position);
            Intrinsics.checkNotNullExpressionValue(itemObj, "get(...)");
            Message message = (Message) itemObj;

            boolean showHeader = needsDateHeader(position);

            TimeZoneEditViewHolder typedHolder = (TimeZoneEditViewHolder) holder;
            boolean hasMedia = !message.getMedia().isEmpty();

            if (hasMedia) {
                TextView textView = typedHolder.binding.messageText;
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), 2131231177), null, null, null);
                String fileName = "";
                try {
                    fileName = CollectionsKt.first(message.getMedia()).getFileName();
                } catch (NoSuchElementException e) {
                }
                typedHolder.binding.messageText.setText(fileName);
                typedHolder.binding.attachmentLayout.setVisibility(View.VISIBLE);
                typedHolder.binding.attachmentLayout.setOnClickListener(new ActionClickListener(typedHolder, 1, message));
            } else {
                typedHolder.binding.attachmentLayout.setVisibility(View.GONE);
                typedHolder.binding.messageText.setText(message.getMessage());
                typedHolder.binding.messageText.setTransformationMethod(new LinkTransformationMethod(typedHolder.linkColor));
                typedHolder.binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                typedHolder.binding.messageText.setCompoundDrawables(null, null, null, null);
                typedHolder.binding.attachmentLayout.setOnClickListener(null);
            }

            if (!showHeader) {
                typedHolder.binding.dateText.setText("");
                typedHolder.binding.dateText.setVisibility(View.GONE);
            } else {
                typedHolder.binding.dateText.setText(ScheduledCallDatesKt.formatDate(message.getDate(), typedHolder.itemView.getContext().getString(2131952716), Locale.getDefault(), typedHolder.timeZone.getZoneIana()));
                typedHolder.binding.dateText.setVisibility(View.VISIBLE);
            }
        }

        // Request the next page once when binding reaches position 15
        if (position == 15 && nextPage != null && token != null) {
            // Comparing with nextPage means a rebind of position 15 does not reload a page it
            // already requested. For example, nextPage 2 against -1 sends a request and stores 2,
            // and a later bind with nextPage still 2 skips.
            int lastRequestedPageVal = lastRequestedPage.get();
            if (nextPage.intValue() != lastRequestedPageVal) {
                Integer nextPageVal = nextPage;
                Intrinsics.checkNotNull(nextPageVal);
                // Recorded before the launch, so a bind that happens while the load is running
                // already sees this page as requested.
                lastRequestedPage.set(nextPageVal);

                Integer nextPageVal2 = nextPage;
                Intrinsics.checkNotNull(nextPageVal2);
                String tokenVal = token;
                Intrinsics.checkNotNull(tokenVal);

                // The cast holds because the constructor stores a ConversationFragment in this
                // field.
                ConversationFragment conversationFragment = (ConversationFragment) fragment;
                conversationFragment.getClass();
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                String idConversation = conversationFragment.getArgs().conversation.getIdConversation();
                Intrinsics.checkNotNullParameter(idConversation, "idConversation");
                // The load runs in the view model's scope, so its lifetime follows the view model
                // rather than this adapter. The page number and token are captured as they were at
                // this bind.
                BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ConversationLoadKt.loadConversationPage(chatViewModel, idConversation, nextPageVal2, tokenVal, continuation));
            }
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1, meaning messages by the session user, gets the TimeZoneViewHolder layout that
        // shows avatars. Every other type gets TimeZoneEditViewHolder.
        if (viewType == 1) {
            IncomingMessageItemBinding binding = IncomingMessageItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131558723,
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            InputMessageItemBinding bindingImpl = (InputMessageItemBinding) binding;
            // Data binding pattern: assign the variable and OR its dirty bit 1 under the binding's
            // lock. notifyChange and requestRebind then schedule a rebind so expressions using
            // tintColor are re-evaluated.
            bindingImpl.tintColor = tintColor;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            // The icon is also tinted directly, so the color applies without waiting for the
            // scheduled rebind.
            binding.iconImage.setImageTintList(ColorStateList.valueOf(tintColor));
            return new TimeZoneViewHolder(binding, timeZone, fragment, tintColor);
        }

        OutgoingMessageItemBinding binding = OutgoingMessageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                2131558735,
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Same tint setup as the other layout, on the outgoing binding.
        ConstraintItemBinding bindingImpl = (ConstraintItemBinding) binding;
        bindingImpl.tintColor = tintColor;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
        }
        bindingImpl.notifyChange();
        bindingImpl.requestRebind();
        binding.iconImage.setImageTintList(ColorStateList.valueOf(tintColor));
        return new TimeZoneEditViewHolder(binding, timeZone, fragment, tintColor);
    }

    /**
     * True for the first row, when the author differs from the previous row, or when at least 10
     * whole minutes separate the two dates. Position 0 short-circuits, so position - 1 is only
     * read when it exists. Dates are parsed as UTC, and the gap is truncated to seconds, then to
     * minutes. For example, 12:00:00 then 12:09:59 is 599 s, 9 min and no header, while 12:10:00
     * gives 10 min and a header. An earlier date placed after a later one gives a negative gap and
     * no header.
     */
    public final boolean needsDateHeader(int position) {
        return position == 0 ||
                (!Intrinsics.areEqual(((Message) messages.get(position)).getIdAuthor(),
                        ((Message) messages.get(position - 1)).getIdAuthor())) ||
                (((DateUtils.INSTANCE.parseUtcDate(((Message) messages.get(position)).getDate(), "yyyy-MM-dd'T'HH:mm:ss").getTime() -
                        DateUtils.INSTANCE.parseUtcDate(((Message) messages.get(position - 1)).getDate(), "yyyy-MM-dd'T'HH:mm:ss").getTime()) /
                        1000) / 60 >= 10);
    }
}
