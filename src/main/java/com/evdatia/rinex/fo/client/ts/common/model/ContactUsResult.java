/*
 * Maps a ContactUsResult XML root onto Result and adds no fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import org.simpleframework.xml.Root;

@Root(name = "ContactUsResult", strict = false)
public class ContactUsResult extends Result{
	
	

}
