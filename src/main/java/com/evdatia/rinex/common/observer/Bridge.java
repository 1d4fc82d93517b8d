package com.evdatia.rinex.common.observer;

import com.evdatia.rinex.common.util.ResetAware;

/**
 * Notification bridge.
 * Acts as an observer and publisher at the same time.
 *
 */
public interface Bridge extends Observer, Publisher, ResetAware {
    
}
