/*
 * Declares the chat HTTP endpoints as a Retrofit interface. Each method receives its full address
 * at call time through @Url, so the annotations carry only the HTTP verb. Each returns a Deferred
 * that a coroutine awaits.
 */
package app.api2;

import kotlinx.coroutines.Deferred;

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

    @POST
    Deferred<ConversationActiveDtoItem> createChat(@Url String url, @Body CreateNewChat body);

    /**
     * Wrapping the result in Response lets the caller read the status code and headers before
     * using the ChatAuth body, unlike the body-only methods here.
     */
    @GET
    Deferred<Response<ChatAuth>> fetchChatAuth(@Url String url);

    @GET
    Deferred<ConversationDto> fetchConversation(@Url String url);

    @GET
    Deferred<ConversationActiveDtoItem> fetchActiveConversationItem(@Url String url);

    @GET
    Deferred<ConversationActiveDto> fetchActiveConversations(@Url String url);

    @GET
    Deferred<List<ProfessionalCategoryDto>> fetchProfessionalCategories(@Url String url);

}
