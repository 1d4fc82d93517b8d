package com.evdatia.rinex.common.ui;

import com.evdatia.rinex.common.util.Delegate;

/**
 *
 * Manager and delegate for UI-related controls, e.g. form, button, text box, ...
 * pattern inspired by delegate.
 *
 */
public interface ControlManager extends Delegate {

}
