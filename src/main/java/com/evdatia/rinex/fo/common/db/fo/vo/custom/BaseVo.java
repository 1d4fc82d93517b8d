/*
 * Empty Serializable root; BoDefVo extends it to become serializable.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.io.Serializable;

public class BaseVo implements Serializable
{
	public BaseVo()
	{
		super();
	}
}
