/*
 * Abstract BaseActivity subclass that declares no members of its own.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

public abstract class JeffActivity extends BaseActivity {
}
