/*
 * Abstract base activity that hands each incoming TPF event, together with itself, to
 * TpfEventDispatcher and defines the extra_key_param key.
 */
package com.tencent.wework.customerservice.controller;

import com.tencent.wework.common.controller.SuperActivity;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public abstract class EnterpriseCustomerSelectListActivity
  extends SuperActivity
{
  public static final String EXTRA_KEY_PARAM = "extra_key_param";
  
  @Override
  public void onTPFEvent(TpfEvent event)
  {
    TpfEventDispatcher.dispatch(this, event);
  }
}
