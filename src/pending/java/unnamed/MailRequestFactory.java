/*
 * Turns each mail operation into one request object and runs it through MailRequestClient. Most
 * methods copy their arguments onto the request and execute it synchronously. They wrap the
 * response in a result object together with the request's command and profile, call parse on it
 * and return it already parsed. deleteMail and forwardMail instead enqueue the request with a
 * MailCallback and return nothing, so their outcome arrives only through that callback. No state
 * is kept between calls apart from the shared instance, and MessageException is declared on every
 * operation and passed to the caller rather than caught.
 */
package unnamed;

import com.tencent.moai.mailsdk.exception.MessageException;

import java.util.ArrayList;

public class MailRequestFactory {

    /**
     * Created once when the class loads and returned by getInstance.
     */
    public static MailRequestFactory instance = new MailRequestFactory();

    public static MailRequestFactory getInstance() {
        return instance;
    }

    public MailFetchResult fetchMail(ContactProfile contactProfile, String serverId, String clientId,
            boolean hideQuote) throws MessageException {
        FetchMailRequest request = new FetchMailRequest(contactProfile);
        request.setClientId(clientId);
        request.setServerId(serverId);
        // hideQuote goes to both the request and the result, so the result parsed from the
        // response carries the same setting.
        request.setHideQuote(hideQuote);
        MailResponse response = MailRequestClient.execute(MailRequestClient.createRequest(request));
        MailFetchResult result = new MailFetchResult(request.getCommand(), request.getProfile(), response);
        result.setHideQuote(hideQuote);
        // Each method returns its result only after parse, so callers can read it straight away;
        // the same pattern repeats below.
        result.parse();
        return result;
    }

    public MailDetailResult fetchMailDetail(ContactProfile contactProfile, String clientId,
            MailItem item) throws MessageException {
        // Sends a SyncMailStateRequest built from the item's mail id, collection id and read
        // state, and parses the reply as a MailDetailResult; item must be non-null since its
        // getters are called.
        SyncMailStateRequest mailStateRequest = new SyncMailStateRequest(contactProfile);
        mailStateRequest.setClientId(clientId);
        mailStateRequest.setMailId(item.getMailId());
        mailStateRequest.setCollectionId(item.getCollectionId());
        mailStateRequest.setReadState(item.getReadState());
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(mailStateRequest));
        MailDetailResult result = new MailDetailResult(mailStateRequest.getCommand(),
                mailStateRequest.getProfile(), mailResponse);
        result.parse();
        return result;

    }

    public FolderResult fetchFolder(ContactProfile contactProfile, String folder,
            String parentServerId)
            throws MessageException {
        // The request sent here is a FolderDelete command: folder becomes its SyncKey and
        // parentServerId its ServerId in the XML, and the reply is parsed as a FolderResult.
        FolderDeleteRequest folderDeleteRequest = new FolderDeleteRequest(contactProfile);
        folderDeleteRequest.setSyncKey(folder);
        folderDeleteRequest.setServerId(parentServerId);
        MailResponse folderResponse = MailRequestClient
                .execute(MailRequestClient.createRequest(folderDeleteRequest));
        FolderResult result = new FolderResult(folderDeleteRequest.getCommand(),
                folderDeleteRequest.getProfile(), folderResponse);
        result.parse();
        return result;
    }

    public FolderInfoResult fetchFolderInfo(ContactProfile contactProfile,
            String folder) throws MessageException {
        // Only the folder is set before the request runs; the reply is parsed as a
        // FolderInfoResult.
        FolderInfoRequest folderInfoRequest = new FolderInfoRequest(contactProfile);
        folderInfoRequest.setFolder(folder);
        MailResponse infoResponse = MailRequestClient.execute(MailRequestClient.createRequest(folderInfoRequest));
        FolderInfoResult result = new FolderInfoResult(folderInfoRequest.getCommand(),
                folderInfoRequest.getProfile(), infoResponse);
        result.parse();
        return result;
    }

    public AttachmentResult fetchAttachment(ContactProfile contactProfile,
            String localMailId, String serverId, int type) throws MessageException {
        // localMailId, serverId and type are copied as given; type is passed through as an int
        // with no range check here.
        FetchAttachmentRequest attachmentRequest = new FetchAttachmentRequest(contactProfile);
        attachmentRequest.setLocalMailId(localMailId);
        attachmentRequest.setServerId(serverId);
        attachmentRequest.setType(type);
        MailResponse attachmentResponse = MailRequestClient.execute(MailRequestClient.createRequest(attachmentRequest));
        AttachmentResult attachmentResult = new AttachmentResult(
                attachmentRequest.getCommand(), attachmentRequest.getProfile(), attachmentResponse);

        attachmentResult.parse();
        return attachmentResult;
    }


    public void deleteMail(ContactProfile contactProfile, String serverId,
            final MailCallback mailCallback) throws MessageException {
        // Asynchronous: the request is queued with mailCallback and the method returns at once
        // without a result, so the deletion outcome is seen only in the callback.
        DeleteMailRequest deleteRequest = new DeleteMailRequest(contactProfile);
        deleteRequest.setServerId(serverId);
        MailRequestClient.enqueue(MailRequestClient.createRequest(deleteRequest), mailCallback);

    }

    public FetchMailIdsResult fetchMailIds(ContactProfile contactProfile,
            String folderId, String subjectFilter, ArrayList<String> conditionFlag)
            throws MessageException {
        FetchMailIdsRequest idsRequest = new FetchMailIdsRequest(contactProfile);
        // folderId, subjectFilter and the condition list are the only inputs; the reply is parsed
        // into a FetchMailIdsResult.
        idsRequest.setFolderId(folderId);
        idsRequest.setSubjectFilter(subjectFilter);
        idsRequest.setConditionFlags(conditionFlag);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(idsRequest));
        FetchMailIdsResult result = new FetchMailIdsResult(idsRequest.getCommand(),
                idsRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public FolderListResult fetchFolderList(ContactProfile contactProfile)
            throws MessageException {
        // Needs no parameters beyond the profile, so the request is held as a plain MailRequest.
        MailRequest request = new FetchFolderListRequest(contactProfile);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(request));
        FolderListResult result = new FolderListResult(request.getCommand(),
                request.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public ContactsResult fetchContacts(ContactProfile profile,
            String userId) throws MessageException {
        FetchContactsRequest contactsRequest = new FetchContactsRequest(profile);
        // userId is the only value set on the request besides the profile.
        contactsRequest.setUserId(userId);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(contactsRequest));
        ContactsResult result = new ContactsResult(contactsRequest.getCommand(),
                contactsRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public SettingsResult fetchSettings(ContactProfile profile)
            throws MessageException {
        // Like fetchFolderList, only the profile goes into the request.
        MailRequest settingsRequest = new FetchSettingsRequest(profile);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(settingsRequest));
        SettingsResult result = new SettingsResult(settingsRequest.getCommand(),
                settingsRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public PageResult fetchPage(ContactProfile contactProfile, String url,
            int pageType) throws MessageException {
        FetchPageRequest pageRequest = new FetchPageRequest(contactProfile);
        // url and pageType are copied onto the request; the reply becomes a PageResult.
        pageRequest.setUrl(url);
        pageRequest.setPageType(pageType);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(pageRequest));
        PageResult result = new PageResult(pageRequest.getCommand(),
                pageRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public MailRangeResult fetchMailRange(ContactProfile contactProfile, String serverId,
            long startTimes, long endTimes, String clientId, int count)
            throws MessageException {
        // The range request carries serverId, clientId, the start and end times and count, each
        // copied unchanged, so their order and units are whatever the caller supplies.
        FetchMailRangeRequest rangeRequest = new FetchMailRangeRequest(contactProfile);
        rangeRequest.setServerId(serverId);
        rangeRequest.setClientId(clientId);
        rangeRequest.setStartTime(startTimes);
        rangeRequest.setEndTime(endTimes);
        rangeRequest.setCount(count);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(rangeRequest));
        MailRangeResult result = new MailRangeResult(rangeRequest.getCommand(),
                rangeRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public void forwardMail(ForwardOptions forwardOptions, ContactProfile contactProfile,
            String sourceFolderId, String mailboxId, ForwardContent forwardContent,
            MailCallback mailCallback) throws MessageException {
        MailRequest forwardMailRequest;
        // Smart forward builds a SmartForwardRequest with the command name SmartForward; the plain
        // path builds a ForwardMailRequest and ignores the options' item ids. Both set
        // sourceFolderId, mailboxId and content.
        if (forwardOptions.isSmartForward()) {
            SmartForwardRequest forwardMailRequest2 = new SmartForwardRequest(
                    contactProfile, "SmartForward");
            forwardMailRequest2.setSourceFolderId(sourceFolderId);
            // With a long id, getSourceItemId is sent as the long id alone; otherwise it is sent
            // as the item id together with the options' own source folder id, which can differ
            // from the sourceFolderId argument.
            if (forwardOptions.hasLongId()) {
                forwardMailRequest2.setUseLongId(true);
                forwardMailRequest2.setLongId(forwardOptions.getSourceItemId());
            } else {
                forwardMailRequest2.setUseLongId(false);
                forwardMailRequest2.setItemId(forwardOptions.getSourceItemId());
                forwardMailRequest2.setItemFolderId(forwardOptions.getSourceFolderId());
            }
            forwardMailRequest2.setMailboxId(mailboxId);
            forwardMailRequest2.setContent(forwardContent);

            forwardMailRequest = forwardMailRequest2;
        } else {
            ForwardMailRequest forwardMailRequest2 = new ForwardMailRequest(contactProfile);
            forwardMailRequest2.setSourceFolderId(sourceFolderId);
            forwardMailRequest2.setMailboxId(mailboxId);
            forwardMailRequest2.setContent(forwardContent);
            forwardMailRequest = forwardMailRequest2;
        }
        // Forwarding is queued through enqueueSend with a send request, not through enqueue, and
        // its outcome reaches only mailCallback.
        MailRequestClient.enqueueSend(MailRequestClient.createSendRequest(forwardMailRequest), mailCallback);
    }

    public MailBodyResult fetchMailBody(ContactProfile contactProfile, String folder,
            String serverId, ArrayList<String> bodyTypes) throws MessageException {
        FetchMailBodyRequest bodyRequest = new FetchMailBodyRequest(contactProfile);
        bodyRequest.setFolder(folder);
        bodyRequest.setServerId(serverId);
        // bodyTypes is passed along with folder and serverId; the reply becomes a MailBodyResult.
        bodyRequest.setBodyTypes(bodyTypes);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(bodyRequest));

        MailBodyResult result = new MailBodyResult(bodyRequest.getCommand(),
                bodyRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public SendMailBatchResult sendMailBatch(ContactProfile contactProfile,
            String clientId, String serverId, boolean isReply,
            ArrayList<String> mailItems) throws MessageException {
        SendMailBatchRequest sendMailBatchRequest = new SendMailBatchRequest(contactProfile);
        sendMailBatchRequest.setClientId(clientId);

        sendMailBatchRequest.setServerId(serverId);
        // isReply and the mailItems list are set along with both ids; unlike forwardMail, this
        // batch send runs synchronously and returns a parsed SendMailBatchResult.
        sendMailBatchRequest.setReply(isReply);
        sendMailBatchRequest.setMailItems(mailItems);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(sendMailBatchRequest));
        SendMailBatchResult result = new SendMailBatchResult(sendMailBatchRequest.getCommand(),
                sendMailBatchRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public MailOperationResult moveMail(ContactProfile contactProfile,
            String serverId, String toFolder, String toClient)
            throws MessageException {
        MoveMailRequest mailRequest = new MoveMailRequest(contactProfile);
        // serverId, toFolder and toClient go onto a MoveMailRequest; the reply is parsed into the
        // same MailOperationResult type that copyMail returns.
        mailRequest.setServerId(serverId);
        mailRequest.setToFolder(toFolder);
        mailRequest.setToClient(toClient);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(mailRequest));

        MailOperationResult result = new MailOperationResult(mailRequest.getCommand(),
                mailRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public MailOperationResult copyMail(ContactProfile contactProfile,
            String originalFolder,
            String clientId,
            String targetFolder) throws MessageException {
        CopyMailRequest copyRequest = new CopyMailRequest(contactProfile);
        // originalFolder, clientId and targetFolder go onto a CopyMailRequest, and the reply
        // shares the MailOperationResult type with moveMail.
        copyRequest.setOriginalFolder(originalFolder);
        copyRequest.setClientId(clientId);
        copyRequest.setTargetFolder(targetFolder);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(copyRequest));

        MailOperationResult result = new MailOperationResult(copyRequest.getCommand(),
                copyRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public SearchMailResult searchMail(ContactProfile contactProfile,
            String query, String scope, int offset,
            int limit, ArrayList<String> propsList) throws MessageException {

        SearchMailRequest searchRequest = new SearchMailRequest(contactProfile);
        searchRequest.setQuery(query);
        searchRequest.setScope(scope);
        // query, scope, offset, limit and the property list are copied unchanged; no paging or
        // bounds are applied here.
        searchRequest.setOffset(offset);
        searchRequest.setLimit(limit);
        searchRequest.setProps(propsList);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(searchRequest));

        SearchMailResult result = new SearchMailResult(searchRequest.getCommand(),
                searchRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public MarkMailResult markMail(ContactProfile contactProfile,
            String clientId, String serverId,
            ArrayList<String> itemServerIds) throws MessageException {
        MarkMailRequest markMailRequest = new MarkMailRequest(contactProfile);
        markMailRequest.setClientId(clientId);
        // clientId, serverId and the list of item server ids are set, and the reply becomes a
        // MarkMailResult.
        markMailRequest.setServerId(serverId);
        markMailRequest.setItemServerIds(itemServerIds);
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(markMailRequest));

        MarkMailResult result = new MarkMailResult(markMailRequest.getCommand(),
                markMailRequest.getProfile(), mailResponse);
        result.parse();
        return result;
    }

    public SyncMailStateResponse syncMailState(ContactProfile contactProfile,
            String folderId, MailItem item) throws MessageException {
        // Unlike fetchMailDetail, which sends a SyncMailStateRequest with the read state, this
        // sends a MailStateSyncRequest carrying folderId plus seven values read from item: mail
        // id, subject, collection id, flag state, importance, categories and conversation id.
        MailStateSyncRequest request = new MailStateSyncRequest(contactProfile);
        request.setFolderId(folderId);
        request.setMailId(item.getMailId());
        request.setSubject(item.getSubject());
        request.setCollectionId(item.getCollectionId());
        request.setFlagState(item.getFlagState());
        request.setImportance(item.getImportance());
        request.setCategories(item.getCategories());
        request.setConversationId(item.getConversationId());
        MailResponse mailResponse = MailRequestClient.execute(MailRequestClient.createRequest(request));
        SyncMailStateResponse result = new SyncMailStateResponse(request.getCommand(),
                request.getProfile(), mailResponse);
        // The result here is a SyncMailStateResponse, parsed before return like the result types
        // above.
        result.parse();
        return result;

    }
}
