package com.evdatia.rinex.common.ui;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Base class for UI-related control managers.
 *
 */
public abstract class AbstractControlManager implements ControlManager {

    /**
     * Named after the concrete subclass; transient keeps the logger out of serialized state.
     */
    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

}
