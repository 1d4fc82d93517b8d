/*
 * Builds a web-message factory for one data-profile version and registers it on BaseWebMsg. It
 * then loads the TsApp data profile, creates a trade-add request message, derives a second message
 * from the first and prints both.
 */
package com.evdatia.rinex.fo.clientapi.test;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.WebMsgFactory;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileFactory;

import java.math.BigDecimal;

public class WebMsgFactoryExample {
    
    public static void main(String[] args) {
        try {
            // Create the web-msg-factory, and set it to be the default one
            String l_strFoDataProfileVer = "042000";
            WebMsgFactory l_objWebMsgFactory = new WebMsgFactory(l_strFoDataProfileVer);
            // Registered before any message is built; both factories get the same version string.
            BaseWebMsg.setWebMsgFactory(l_objWebMsgFactory);
            // start, extract the TsApp data-profile
            DataProfileFactory l_objDataProfileFactory = new DataProfileFactory(l_strFoDataProfileVer);
            // The returned profile is not kept.
            l_objDataProfileFactory.getDataProfile("TsApp");
            WebTradeAddReqMsg l_objWebTradeAddReqMsg = WebTradeAddReqMsg.create("HBL", null, null, null, null, null, null, new BigDecimal("0"), new BigDecimal("0"), Boolean.TRUE, null, null, Boolean.TRUE, "ABC");
            System.out.println(l_objWebTradeAddReqMsg);
            // Uses the create overload that takes an existing message, so the two printed forms
            // can be compared.
            WebTradeAddReqMsg l_objWebTradeAddReqMsg1 = WebTradeAddReqMsg.create(l_objWebTradeAddReqMsg);
            System.out.println(l_objWebTradeAddReqMsg1);
        }
        catch(Exception e) {
            // Any failure prints its trace and skips the later steps.
            e.printStackTrace();
        }
    }
    
}
