package unnamed;

/** A message of the document pages' Flutter channel (DocChannelsGrpc); its fields travel as they came, kept with the message. */
public final class SelectConversationsResponse extends DocChannelsMessage<SelectConversationsResponse> {
}
