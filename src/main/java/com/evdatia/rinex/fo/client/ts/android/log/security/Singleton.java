package com.evdatia.rinex.fo.client.ts.android.log.security;

//WARNING: the classes (non-interface ones) should be created via  
//static getInstance factory methods. Example:   
//public static final <yourclass> INSTANCE = new <yourclass>();   
//public static final <yourclass> getInstance(){  
//       return INSTANCE;  
//}  
public interface Singleton {}
