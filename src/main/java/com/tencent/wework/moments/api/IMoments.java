/*
 * The moments (customer timeline) service, as MomentsServiceLocator looks it up through MK.service.
 */
package com.tencent.wework.moments.api;

public interface IMoments {
}
