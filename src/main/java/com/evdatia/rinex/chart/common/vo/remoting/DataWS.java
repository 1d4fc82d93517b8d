/*
 * Declares the remote calls: tick and historic data requests that return result objects, plus a
 * string test call.
 */
package com.evdatia.rinex.chart.common.vo.remoting;

public interface DataWS {

    InitialTickDataResult requestInitialTickData(InitialTickDataRequest initialTickDataRequest);
    
    InitialHistoricDataResult requestInitialHistoricData(InitialHistoricDataRequest initialHistoricDataRequest);

    String requestTest(String test);

}
