/*
 * Holds two java.util.TimerTask references, a start task and an end task, which are set and read
 * independently; both stay null until their setters are called.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.util.TimerTask;

public class StartEndTimerTaskVo extends BaseVo {

	protected TimerTask		m_objStartTimerTask	= null;
	protected TimerTask		m_objEndTimerTask	= null;

	public void setStartTimerTask(TimerTask p_objTimerTask) {
		m_objStartTimerTask = p_objTimerTask;
	}

	public TimerTask getStartTimerTask() {
		return m_objStartTimerTask;
	}

	public void setEndTimerTask(TimerTask p_objTimerTask) {
		m_objEndTimerTask = p_objTimerTask;
	}

	public TimerTask getEndTimerTask() {
		return m_objEndTimerTask;
	}

}
