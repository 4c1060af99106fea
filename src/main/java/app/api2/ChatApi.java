package app.api2;

import network.ApiCall;

import com.zalnerix.common.entities.api.chat.ProfessionalCategoryDto;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ChatApi {

    /**
     * Posts the new-chat body and returns the single conversation item that was created.
     */
    @POST
    ApiCall<ConversationActiveDtoItem> createChat(@Url String url, @Body CreateNewChat body);

    /**
     * Wrapped in Response so callers can read the status and headers, not only the parsed body.
     */
    @GET
    ApiCall<Response<ChatAuth>> fetchChatAuth(@Url String url);

    @GET
    ApiCall<ConversationDto> fetchConversation(@Url String url);

    @GET
    ApiCall<ConversationActiveDtoItem> fetchActiveConversationItem(@Url String url);

    @GET
    ApiCall<ConversationActiveDto> fetchActiveConversations(@Url String url);

    @GET
    ApiCall<List<ProfessionalCategoryDto>> fetchProfessionalCategories(@Url String url);

}
