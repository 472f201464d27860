package com.tencent.weworklocal.foundation.model;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwRichmessageBase;

/**
 * Converts the models of the local deployment to those of the SaaS deployment and back. The two
 * share their info, so a conversion keeps what the other side set.
 */
public class ModelConverterUtil {

    public static Message convertToLocalModelMessage(com.tencent.wework.foundation.model.Message message) {
        return message == null ? null : new Message(message);
    }

    public static Message[] convertToLocalModelMessageList(com.tencent.wework.foundation.model.Message[] messages) {
        if (messages == null) {
            return null;
        }
        Message[] result = new Message[messages.length];
        for (int i = 0; i < messages.length; i++) {
            result[i] = convertToLocalModelMessage(messages[i]);
        }
        return result;
    }

    public static com.tencent.wework.foundation.model.Message convertToSaasModelMessage(Message message) {
        return message == null ? null : message.toSaasMessage();
    }

    public static com.tencent.wework.foundation.model.Message[] convertToSaasModelMessageList(Message[] messages) {
        if (messages == null) {
            return null;
        }
        com.tencent.wework.foundation.model.Message[] result = new com.tencent.wework.foundation.model.Message[messages.length];
        for (int i = 0; i < messages.length; i++) {
            result[i] = convertToSaasModelMessage(messages[i]);
        }
        return result;
    }

    public static com.tencent.wework.foundation.model.Conversation convertToSaasModelConversation(Conversation conversation) {
        return conversation == null ? null : conversation.toSaasConversation();
    }

    /** The SaaS user bound to the user, or one made from its info. */
    public static com.tencent.wework.foundation.model.User convertToSaasModelUser(User user) {
        if (user == null) {
            return null;
        }
        return user.hasSaasUser() ? user.getSaasUser() : new com.tencent.wework.foundation.model.User(user.getInfo());
    }

    public static com.tencent.wework.foundation.model.User[] convertToSaasModelUserList(User[] users) {
        if (users == null) {
            return null;
        }
        com.tencent.wework.foundation.model.User[] result = new com.tencent.wework.foundation.model.User[users.length];
        for (int i = 0; i < users.length; i++) {
            result[i] = convertToSaasModelUser(users[i]);
        }
        return result;
    }

    public static Conversation convertToLocalModelConversation(com.tencent.wework.foundation.model.Conversation conversation) {
        return conversation == null ? null : new Conversation(conversation);
    }

    public static Conversation[] convertToLocalModelConversationList(com.tencent.wework.foundation.model.Conversation[] conversations) {
        if (conversations == null) {
            return null;
        }
        Conversation[] result = new Conversation[conversations.length];
        for (int i = 0; i < conversations.length; i++) {
            result[i] = convertToLocalModelConversation(conversations[i]);
        }
        return result;
    }

    /** A local user standing for a SaaS user: only on the SaaS side, with the SaaS user bound and its vid as the SaaS vid. */
    public static User convertToLocalModelUser(com.tencent.wework.foundation.model.User user) {
        if (user == null) {
            return null;
        }
        User local = User.getTemp(0L);
        local.getInfo().saasVid = user.getRemoteId();
        local.setSaasUser(user);
        return local;
    }

    public static User[] convertToLocalModelUserList(com.tencent.wework.foundation.model.User[] users) {
        if (users == null) {
            return null;
        }
        User[] result = new User[users.length];
        for (int i = 0; i < users.length; i++) {
            result[i] = convertToLocalModelUser(users[i]);
        }
        return result;
    }

    public static com.tencent.weworklocal.foundation.logic.search.SearchUserResult convertToLocalSearchResult(
            com.tencent.wework.foundation.logic.search.SearchUserResult result) {
        return result == null ? null : new com.tencent.weworklocal.foundation.logic.search.SearchUserResult(
                convertToLocalModelUserList(result.getUsers()));
    }

    public static com.tencent.weworklocal.foundation.logic.search.SearchConversationResult convertToLocalModelSearchConversationResult(
            com.tencent.wework.foundation.logic.search.SearchConversationResult result) {
        return result == null ? null : new com.tencent.weworklocal.foundation.logic.search.SearchConversationResult(
                convertToLocalModelConversationList(result.getConversations()));
    }

    public static com.tencent.weworklocal.foundation.logic.search.SearchMessageResult convertToLocalModelSearchMessageResult(
            com.tencent.wework.foundation.logic.search.SearchMessageResult result) {
        return result == null ? null : new com.tencent.weworklocal.foundation.logic.search.SearchMessageResult(
                convertToLocalModelMessageList(result.getMessages()));
    }

    /** A corp's brief info from the SaaS core, as the local side reads it (the same message layout). */
    public static com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo convertToLocalModelBriefInfo(com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo info) {
        return info == null ? null : mergeFrom(new com.tencent.wework.foundation.model.pb.GrandLogin.CorpBriefInfo(), info);
    }

    /** Both sides read the same message layout: the SaaS side gets its own copy. */
    public static WwRichmessageBase.RichMessage convertToSaasRichMessage(WwRichmessageBase.RichMessage richMessage) {
        return richMessage == null ? null : mergeFrom(new WwRichmessageBase.RichMessage(), richMessage);
    }

    public static WwConversation.Conversation covertToSaasPbConversation(WwConversation.Conversation conversation) {
        return conversation == null ? null : mergeFrom(new WwConversation.Conversation(), conversation);
    }

    /** Merges the fields set in source into target, as a parse of source's bytes would, and returns target. */
    public static <T extends MessageNano> T mergeFrom(T target, MessageNano source) {
        if (target == null || source == null) {
            return target;
        }
        try {
            return MessageNano.mergeFrom(target, MessageNano.toByteArray(source));
        } catch (InvalidProtocolBufferNanoException e) {
            return target;
        }
    }
}
