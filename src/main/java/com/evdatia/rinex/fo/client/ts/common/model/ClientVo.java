/*
 * Adapts the inherited client record to the UserDetails contract, with the client code as the
 * username and the login password as the password. Equality and ordering both rest on the client
 * code alone.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.security.userdetails.UserDetails;
import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.common.util.builder.EqualsBuilder;

public class ClientVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo
		implements UserDetails, Comparable<ClientVo> {

	private static final long serialVersionUID = -3158497011853467429L;
	
	public String getAeCode() {
		return super.getAeCode();
	}

	@Override
	public String getUsername() {
		return this.getCltCode();
	}

	/**
	 * The password is the client's login password.
	 */
	@Override
	public String getPassword() {
		return this.getLpwd();
	}
	

	public boolean equals(Object obj) {
    	boolean result = false;
        if (obj != null) {
            if(obj == this){
            	result = true;
            }else{
	            // Requires exactly the same runtime class, so an instance of a subclass never
	            // equals a ClientVo, even with the same client code.
	            if (obj.getClass() == getClass()) {
	                final ClientVo rhs = (ClientVo) obj;
	                final EqualsBuilder builder = new EqualsBuilder();
	                builder.append(m_strCltCode, rhs.m_strCltCode);
	                result = builder.isEquals();
	            }
	        }
        }
        return result;
    }
	
	@Override
	public int compareTo(ClientVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Gives the same ordering key that equals uses to decide equality.
		builder.append(m_strCltCode, object.m_strCltCode);
		return builder.toComparison();
	}

}
