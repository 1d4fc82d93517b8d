/*
 * Product detail screen using the base implementation without changes.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

public class ProductDetailActivity extends AbstractProductDetailActivity {
}
