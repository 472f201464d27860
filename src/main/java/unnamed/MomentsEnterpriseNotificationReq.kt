/*
 * Request payload whose only field is the raw byte array nextKey.
 */
package unnamed

data class MomentsEnterpriseNotificationReq(val nextKey: ByteArray)
