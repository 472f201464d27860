/*
 * A mail subscription of the mail module's domain model, as SubscribeMailInfo keeps it under a key.
 */
package com.tencent.qqmail.model.qmdomain;

public class SubscribeMail {
}
