/*
 * Gives the account balance screen the current user's client company, looked up by user code in
 * clientCompanyCache, and business-date parameters, looked up by code in an injected
 * SystemParamCache.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;

public class AccountBalanceActivity extends AbstractAccountBalanceActivity {
  @Inject
  private SystemParamCache systemParamCache;

  @Override
  protected void initializeWidgets() {
    super.initializeWidgets();
  }

  @Override
  protected ClientCompanyVo getClientCompanyVo() {
    return clientCompanyCache.get(getUserCode());
  }

  @Override
  protected SystemParamVo getBusinessDateSystemParam(final String code) {
    return systemParamCache.get(code);
  }
}
