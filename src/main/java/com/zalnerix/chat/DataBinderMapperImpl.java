/*
 * Resolves a view and a numeric layout key to the matching binding class for this module's chat
 * screens and items. Lookup runs in two steps: layoutIdToCode turns the key into a code from 1 to
 * 15, then getDataBinder switches on that code and checks the root view's tag before constructing
 * the binding. Keys not in the table yield null. createDataBinders supplies seven further mappers
 * from other packages.
 */
package com.zalnerix.chat;

import android.util.SparseIntArray;
import android.view.View;

import databinding.DataBinderMapperBase;
import androidx.databinding.ViewDataBinding;

import app.bindings.BottomBarSendMessageBindingImpl;
import app.bindings.CardTextBinding;
import app.bindings.ChooseProfessionalsItemBinding;
import app.bindings.ConstraintItemBinding;
import app.bindings.ConversationBinding;
import app.bindings.CoordinatorTextBinding;
import app.bindings.HeaderMyChatBinding;
import app.bindings.InputMessageItemBinding;
import app.bindings.MyChatBinding;
import app.bindings.ProfessionalForNewChatBinding;
import app.bindings.ScheduledVideoCallBinding;
import app.bindings.ToolbarConversationBindingImpl;
import app.bindings.VideoCallBinding2;
import app.bindings.VideoCallGroupBinding2;
import app.bindings.VideoViewParticipantLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    /**
     * Switch codes used by getDataBinder. Each must equal the value stored for its layout key in
     * the static block, which writes the literals 1 to 15 rather than these constants, so
     * renumbering only one side silently sends keys to the wrong case.
     */
    private static final int LAYOUT_BOTTOMBARSENDMESSAGECONVERSATION = 1;
    private static final int LAYOUT_FRAGMENTCONVERSATION = 2;
    private static final int LAYOUT_FRAGMENTMYCHAT = 3;
    private static final int LAYOUT_FRAGMENTPROFESSIONALFORNEWCHAT = 4;
    private static final int LAYOUT_FRAGMENTSCHEDULEDVIDEOCALL = 5;
    private static final int LAYOUT_FRAGMENTVIDEOCALL = 6;
    private static final int LAYOUT_FRAGMENTVIDEOCALLGROUP = 7;
    private static final int LAYOUT_HEADERMYCHAT = 8;
    private static final int LAYOUT_ITEMCHOOSEPROFESSIONALSFORNEWCHAT = 9;
    private static final int LAYOUT_ITEMINPUTMESSAGE = 10;
    private static final int LAYOUT_ITEMOUTPUTMESSAGE = 11;
    private static final int LAYOUT_ITEMPROFESSIONALCATEGORY = 12;
    private static final int LAYOUT_LAYOUTVIDEOPARTICIPANT = 13;
    private static final int LAYOUT_LAYOUTVIDEOVIEWPARTICIPANT = 14;
    private static final int LAYOUT_TOOLBARCONVERSATION = 15;

    /**
     * Maps a layout key to its switch code. SparseIntArray.get returns 0 for a missing key and 0
     * is never stored, so 0 means the key is not handled here. The initial capacity of 15 equals
     * the number of entries put below.
     */
    public static final SparseIntArray layoutIdToCode = new SparseIntArray(15);

    static {
        // Example: key 2131558580 is stored with code 2, so getDataBinder routes it to the
        // LAYOUT_FRAGMENTCONVERSATION case.
        layoutIdToCode.put(2131558461, 1);
        layoutIdToCode.put(2131558580, 2);
        layoutIdToCode.put(2131558611, 3);
        layoutIdToCode.put(2131558624, 4);
        layoutIdToCode.put(2131558631, 5);
        layoutIdToCode.put(2131558655, 6);
        layoutIdToCode.put(2131558656, 7);
        layoutIdToCode.put(2131558667, 8);
        layoutIdToCode.put(2131558692, 9);
        layoutIdToCode.put(2131558723, 10);
        layoutIdToCode.put(2131558735, 11);
        layoutIdToCode.put(2131558740, 12);
        layoutIdToCode.put(2131558789, 13);
        layoutIdToCode.put(2131558790, 14);
        layoutIdToCode.put(2131558867, 15);
    }

    /**
     * Returns the other mappers to consult, one per dependent package; the capacity of 7 matches
     * the seven entries added. A new list and new mapper instances are built on every call.
     */
    @Override
    public final List createDataBinders() {
        ArrayList result = new ArrayList(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. A key absent from layoutIdToCode returns null
     * without reading the tag, so untagged views of other layouts do not throw here.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = view.getTag();
            // A mapped layout needs a tag on its root view; a missing tag is a RuntimeException,
            // not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag string for its layout; any other tag throws
            // IllegalArgumentException naming the layout and the received tag. Example: code 2
            // with tag "layout/fragment_conversation_0" returns a ConversationBinding, while
            // "layout/fragment_conversation_1" throws.
            switch(code) {
                case LAYOUT_BOTTOMBARSENDMESSAGECONVERSATION: {
                    if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
                        return new BottomBarSendMessageBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_bar_send_message_conversation is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONVERSATION: {
                    if ("layout/fragment_conversation_0".equals(tag)) {
                        return new ConversationBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMYCHAT: {
                    if ("layout/fragment_my_chat_0".equals(tag)) {
                        return new MyChatBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_chat is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROFESSIONALFORNEWCHAT: {
                    if ("layout/fragment_professional_for_new_chat_0".equals(tag)) {
                        return new ProfessionalForNewChatBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_professional_for_new_chat is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSCHEDULEDVIDEOCALL: {
                    if ("layout/fragment_scheduled_video_call_0".equals(tag)) {
                        return new ScheduledVideoCallBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheduled_video_call is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEOCALL: {
                    if ("layout/fragment_video_call_0".equals(tag)) {
                        return new VideoCallBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIDEOCALLGROUP: {
                    if ("layout/fragment_video_call_group_0".equals(tag)) {
                        return new VideoCallGroupBinding2(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_video_call_group is invalid. Received: " + tag);
                }
                case LAYOUT_HEADERMYCHAT: {
                    if ("layout/header_my_chat_0".equals(tag)) {
                        return new HeaderMyChatBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for header_my_chat is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCHOOSEPROFESSIONALSFORNEWCHAT: {
                    if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
                        return new ChooseProfessionalsItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_choose_professionals_for_new_chat is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMINPUTMESSAGE: {
                    if ("layout/item_input_message_0".equals(tag)) {
                        return new InputMessageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_input_message is invalid. Received: " + tag);
                }
                // Binding class names do not always follow layout names; here item_output_message
                // yields ConstraintItemBinding. Keep each layout and class pair exactly as written
                // when editing cases.
                case LAYOUT_ITEMOUTPUTMESSAGE: {
                    if ("layout/item_output_message_0".equals(tag)) {
                        return new ConstraintItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_output_message is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPROFESSIONALCATEGORY: {
                    if ("layout/item_professional_category_0".equals(tag)) {
                        return new CardTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_professional_category is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTVIDEOPARTICIPANT: {
                    if ("layout/layout_video_participant_0".equals(tag)) {
                        return new CoordinatorTextBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_participant is invalid. Received: " + tag);
                }
                case LAYOUT_LAYOUTVIDEOVIEWPARTICIPANT: {
                    if ("layout/layout_video_view_participant_0".equals(tag)) {
                        return new VideoViewParticipantLayoutBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for layout_video_view_participant is invalid. Received: " + tag);
                }
                case LAYOUT_TOOLBARCONVERSATION: {
                    if ("layout/toolbar_conversation_0".equals(tag)) {
                        return new ToolbarConversationBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for keys not in layoutIdToCode, because every code from 1 to 15 has a case
        // that either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. An empty array returns null before any lookup. For a mapped key it only
     * requires the first view to carry a tag and throws if it has none. Every path then returns
     * null, because this method constructs no binding.
     */
    @Override
    public final ViewDataBinding getDataBinderForViews(View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int code = layoutIdToCode.get(layoutId);
        if (code > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
