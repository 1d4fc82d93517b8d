/*
 * A contact-us screen that gives AbstractContactUsActivity a ContactUsHnzDataRequestor and the
 * current user's ClientVo from clientCache.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.servlet.ContactUsHnzDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;

public class ContactUsHnzActivity extends AbstractContactUsActivity {
  /**
   * Static, so every instance of this activity shares one requestor instance.
   */
  private static final ServletBase contactUsHnzDataRequestor = new ContactUsHnzDataRequestor();

  @Override
  protected ServletBase getContactUsDataRequestor() {
    return contactUsHnzDataRequestor;
  }
  
  @Override
  protected ClientVo getClientVo() {
    return clientCache.getClientVo(getUserCode());
  }
}
