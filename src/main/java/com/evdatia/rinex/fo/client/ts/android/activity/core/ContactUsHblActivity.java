/*
 * A contact-us screen that gives AbstractContactUsActivity a ContactUsHblDataRequestor and the
 * current user's ClientVo from clientCache.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.servlet.ContactUsHblDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;

public class ContactUsHblActivity extends AbstractContactUsActivity {
  /**
   * Static, so every instance of this activity shares one requestor instance.
   */
  private static final ServletBase contactUsHblDataRequestor = new ContactUsHblDataRequestor();

  @Override
  protected ServletBase getContactUsDataRequestor() {
    return contactUsHblDataRequestor;
  }
  
  @Override
  protected ClientVo getClientVo() {
    return clientCache.getClientVo(getUserCode());
  }
}
