/*
 * Holds an RSA modulus and exponent read from a two-line hex text source, the layout
 * GenerateRSAKeys writes, for building RSA key specs. The getters return zero for a field that is
 * unset.
 */
package com.evdatia.rinex.fo.client.ts.android.log.security.rsa;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RawRSAKey {

	private static final transient Logger logger = LoggerFactory.getLogger(RawRSAKey.class);
	private static final BigInteger EMPTY_BIG_INTEGER = new BigInteger("0");
	
	private BigInteger modulus;
	private BigInteger exponent;
	
	private RawRSAKey(){}
	
	private RawRSAKey(BigInteger modulus, BigInteger exponent){
		this.modulus = modulus;
		this.exponent = exponent;
	}
	
	/**
	 * Line one is the modulus and line two the exponent, both parsed as base 16. A missing line
	 * makes readLine return null and the BigInteger constructor throw, and non-hex text throws
	 * NumberFormatException.
	 */
	public static RawRSAKey getInstance(URL url) throws IOException{
		BufferedReader keyIn = new BufferedReader(new InputStreamReader(url.openStream()));
		
		BigInteger keyModulus = new BigInteger(keyIn.readLine(),16);
	    BigInteger keyExponent = new BigInteger(keyIn.readLine(),16);
	    
	    keyIn.close();
	    
	    return new RawRSAKey(keyModulus, keyExponent);
	}
	
	public BigInteger getModulus(){
		// Returns zero instead of null when the field is unset, as it is after the no-argument
		// constructor.
		if(this.modulus == null) return EMPTY_BIG_INTEGER;
		
		return this.modulus;
	}
	
	public BigInteger getExponent(){
		if(this.exponent == null) return EMPTY_BIG_INTEGER;
		
		return this.exponent;
	}
	
	/**
	 * Writes the same two-line upper-case hex layout that getInstance reads; unlike the getters,
	 * it throws NullPointerException if a field is unset.
	 */
	@Override
	public String toString(){
		return this.modulus.toString(16).toUpperCase()+"\n"
				+this.exponent.toString(16).toUpperCase();
	}
}
