/*
 * A growable first-in, first-out ring buffer kept in an Object array. enqueue and dequeue lock a
 * shared monitor and get the next slot from getEnqueuePos or getDequeuePos. Both indexes point at
 * the slot last written or last read, and -1 means none yet. When the array is full, expandQueue
 * copies the items in arrival order into an array the capacity factor times larger and resets the
 * read index to -1.
 */
package com.evdatia.common.util;

public class Queue<T> {

	private T[] m_objQueue = null;
	private int m_iInitialCapcity = 2;
	private int m_iCapFactor = 2;
	private int m_ienqueuePos = -1;
	private int m_idequeuePos = -1;
	private int m_iCurSize = 0;
	private Object m_objLock;
	
	@SuppressWarnings("unchecked")
	public Queue(int p_iInitialCapacity, int p_iCapFactor) {
		m_iInitialCapcity = p_iInitialCapacity;
		m_iCapFactor = p_iCapFactor;
		m_ienqueuePos = -1;
		m_idequeuePos = -1;
		m_iCurSize = 0;
		m_objQueue = (T[])new Object[m_iInitialCapcity];
		m_objLock = new Object();
	}
	
	public Queue() {
		this(2, 2);
	}

	@SuppressWarnings("unchecked")
	public void reset() {
		m_ienqueuePos = -1;
		m_idequeuePos = -1;
		m_iCurSize = 0;
		if(m_objQueue != null) {
			for(int i=0; i<m_objQueue.length; i++) {
				m_objQueue[i] = null;
			}
		} 
		m_objQueue = (T[])new Object[m_iInitialCapcity];
		m_objLock = new Object();
	}
	
	private int getEnqueuePos() {
		// The array grows only when it is full and the next write slot would be the next read
		// slot. That happens when nothing has been read and the write index is at the end, or when
		// the read and write indexes meet after wrapping. E.g. capacity 2 with A, B written, one
		// read, then C wrapped into slot 0 leaves both indexes at 0, so the next enqueue grows the
		// array.
		if(m_iCurSize >= m_objQueue.length) {
			if(m_idequeuePos == -1 && m_ienqueuePos >= (m_objQueue.length -1)) {
				expandQueue();
			} else if(m_idequeuePos > -1 && m_idequeuePos == m_ienqueuePos) {
				expandQueue();
			}
		}
		if((m_objQueue.length - 1) > m_ienqueuePos) {
			++m_ienqueuePos;
		} else {
			// The write index wraps to 0 only after a read has freed a slot.
			if(m_idequeuePos > -1) {
				m_ienqueuePos = 0;
			}
		}
		++m_iCurSize;
		return m_ienqueuePos;
	}
	
	private int getDequeuePos() {
		if((m_objQueue.length - 1) > m_idequeuePos) {
			++m_idequeuePos;
		} else {
			m_idequeuePos = 0;
		}
		
		--m_iCurSize;
		return m_idequeuePos;
	}
	
	public void enqueue(T p_objElement) {
		synchronized(m_objLock) {
			int l_iIdx = getEnqueuePos();
			m_objQueue[l_iIdx] = p_objElement;
		}
	}
	
	public T dequeue() {
		T l_objReturn = null;
		synchronized(m_objLock) {
			// null is returned both for an empty queue and for a stored null element.
			if(!isEmpty()) {
				int l_iIdx = getDequeuePos();
				l_objReturn = m_objQueue[l_iIdx];
				m_objQueue[l_iIdx] = null;
			} 
		}
		return l_objReturn;
	}
	
	public boolean isEmpty() {
		return (m_iCurSize <= 0);
	}
	
	public int getCapacity() {
		return m_objQueue.length;
	}
	
	public int getSize() {
		return m_iCurSize;
	}
	
	@SuppressWarnings("unchecked")
	private void expandQueue() {
		synchronized(m_objLock) {
			T[] l_objNewQueue = (T[])new Object[(m_objQueue.length * m_iCapFactor)];
			// Unwrapped contents are copied as they are. Wrapped contents are copied starting
			// after the read index and then from 0, so the oldest item lands at 0. In the example
			// above, B goes to 0 and C to 1, the write index becomes 1, and the next enqueue uses
			// slot 2.
			if(m_idequeuePos == -1) {
				System.arraycopy(m_objQueue, 0, l_objNewQueue, 0, m_objQueue.length);
			} else if (m_idequeuePos == m_ienqueuePos) {
				System.arraycopy(m_objQueue, m_idequeuePos + 1, l_objNewQueue, 0, m_objQueue.length - m_idequeuePos - 1);
				System.arraycopy(m_objQueue, 0, l_objNewQueue, m_objQueue.length - m_idequeuePos - 1, m_idequeuePos + 1);
			}
			m_ienqueuePos = m_objQueue.length - 1;
			m_objQueue = l_objNewQueue;
			m_idequeuePos = -1;
		}
	}
	
	@Override
	public String toString() {
		StringBuilder l_oSB = new StringBuilder();
		l_oSB.append("m_iCurSize=").append(m_iCurSize).append("/").append(m_objQueue.length)
		     .append(", m_ienqueuePos=").append(m_ienqueuePos)
		     .append(", m_idequeuePos=").append(m_idequeuePos);
		return l_oSB.toString();
	}
	
	public void dispose() {
		if(m_objQueue != null) {
			for(int i=0; i<m_objQueue.length; i++) {
				m_objQueue[i] = null;
			}
		}
		m_objQueue = null;
		m_ienqueuePos = -1;
		m_idequeuePos = -1;
		// A size of -1 still reads as empty. enqueue and dequeue must not be called afterwards,
		// because synchronizing on the null lock throws NullPointerException.
		m_iCurSize = -1;
		m_iCapFactor = -1;
		m_iInitialCapcity = -1;
		m_objLock = null;
	}
}
