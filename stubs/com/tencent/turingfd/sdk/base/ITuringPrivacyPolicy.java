/*
 * Stand-in for the Turing risk-control SDK's privacy policy type (com.tencent.turingfd, not
 * available): the type the app's TuringPrivacyPolicyImpl implements; the SDK asks it nothing here.
 */
package com.tencent.turingfd.sdk.base;

public interface ITuringPrivacyPolicy {
}
