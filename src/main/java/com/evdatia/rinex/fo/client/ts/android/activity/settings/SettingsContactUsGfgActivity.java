/*
 * Shows the customer service hotline, e-mail and website as a list and starts the matching app
 * when a row is tapped. initializeWidgets builds three ContactUs entries from label strings and
 * the constants, binds them through ContactUsListAdapter and dispatches taps by row position: the
 * dialer for row 0, a mail composer for row 1 and a browser for row 2. applyDefaultValues writes
 * the title and the label_gfg_company_name text into views that initializeWidgets looked up, so
 * that lookup must come first. The settings action goes back.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsContactUsGfgActivity extends TradingStationActivity
{
	/**
	 * Shown as the row values and also used to build the dial, mail and web links.
	 */
	private static final String CS_HOTLINE 		 = "(852) 0000 0005";
	private static final String EMAIL  			 = "cs@company-e.example";
	private static final String WEBSITE  		 = "www.company-e.example";
	
	/**
	 * Prefixes that turn the stored values into URIs for the dial, mail and view intents.
	 */
	private static final String PHONE_CALL_PREFIX = "tel:";
	private static final String EMAIL_PREFIX 	  = "mailto:";
	private static final String HTTP_PREFIX   	  = "http://";
	
	private ListView 				lvContactUs;
	private TextView 				tvTitle;
	private TextView 				tvCompanyName;
	/**
	 * Filled in initializeWidgets; the order of entries decides which action each row gets.
	 */
	private List<ContactUs> 		contactUsList 		   = new ArrayList<ContactUs>();
	private ContactUsListAdapter 	contactUsListAdapter;
	
	@Override
	protected int getLayoutResourceId()
	{
		return R.layout.settings_contact_us;
	}

	@Override
	protected void initializeWidgets()
	{
		super.initializeWidgets();
		
		
		// The add order must match the switch cases below: hotline at 0, e-mail at 1, website at
		// 2.
		contactUsList.add(new ContactUs(getString(R.string.label_cs_hotline), CS_HOTLINE));
		contactUsList.add(new ContactUs(getString(R.string.label_email), 	  EMAIL));
		contactUsList.add(new ContactUs(getString(R.string.label_website), 	  WEBSITE));
		
		tvTitle 		= findTextViewById(R.id.tvTitle, true);
		tvCompanyName   = findTextViewById(R.id.tvCompanyName);
		lvContactUs 	= (ListView) findViewById(R.id.lvContactUs);
		contactUsListAdapter = new ContactUsListAdapter(contactUsList, this);
		
		lvContactUs.setAdapter(contactUsListAdapter);
		lvContactUs.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				switch (position)
				{
					case 0:
						handlePhoneCallAction(position);
						break;
						
					case 1:
						// The address becomes a mailto URI: "mailto:" followed by the EMAIL
						// constant.
						Uri uri = Uri.parse(EMAIL_PREFIX + contactUsList.get(position).getContactUsValue());
						// ACTION_SENDTO with a mailto URI is answered only by apps that handle
						// mail.
						Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
						try
						{
							startActivity(intent);
						}
						catch (ActivityNotFoundException e)
						{
							// No mail application is installed; nothing to open.
						}
						
						break;
						
					case 2:	//website
						Intent intent2 = new Intent(Intent.ACTION_VIEW);
						// The website constant carries no scheme, so the http prefix is added to
						// form a URL the browser can open.
						intent2.setData(Uri.parse(HTTP_PREFIX + contactUsList.get(position).getContactUsValue()));
								
						startActivity(intent2);
						break;
				}
			}
		});
	}
	
	@Override
	protected void handleSettingsAction()
	{
		// The settings button on this screen returns to the previous screen instead of opening
		// settings.
		onBackPressed();
	}
	
	@Override
	protected void applyDefaultValues()
	{
		super.applyDefaultValues();
		
		tvTitle.setText(getString(R.string.header_settings_contact_us));
		tvCompanyName.setText(getString(R.string.label_gfg_company_name));
	}
	
	/**
	 * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
	 * user; trim drops only the outer spaces, so the inner ones stay in the number.
	 */
	private void handlePhoneCallAction(int index)
	{
		Intent intentCall = new Intent(Intent.ACTION_DIAL);
		intentCall.setData(Uri.parse(PHONE_CALL_PREFIX + contactUsList.get(index).getContactUsValue().trim()));
		startActivity(intentCall);
	}
	
	/**
	 * Pairs a row label with a value that is both shown and used to build the intent.
	 */
	public class ContactUs
	{
		private String contactUsType;
		private String contactUsValue;
		
		public ContactUs(String contactUsType, String contactUsValue)
		{
			this.contactUsType 	= contactUsType;
			this.contactUsValue = contactUsValue;
		}
		
		public String getContactUsType()
		{
			return contactUsType;
		}
		
		public String getContactUsValue()
		{
			return contactUsValue;
		}
	}
	
	private class ContactUsListAdapter extends BaseAdapter
	{
		private List<ContactUs> contactUsItemList;
		private LayoutInflater  layoutInflater;
		
		public ContactUsListAdapter(List<ContactUs> contactUsItemList, Context context)
		{
			this.contactUsItemList 	= contactUsItemList;
			layoutInflater 			= LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() 
		{
			return contactUsItemList.size();
		}

		@Override
		public Object getItem(int position) 
		{
			return contactUsItemList.get(position);
		}
	
		@Override
		public long getItemId(int position) 
		{
			// The row position serves as the id.
			return position;
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder viewHolder;
			
			// Rows are reused: the holder is built and tagged once per inflated view, and a
			// recycled view returns it through getTag.
			if (convertView == null)
			{
				convertView 		= layoutInflater.inflate(R.layout.settings_contact_us_item, null);
				
				viewHolder 			  	 	 = new ViewHolder();
				viewHolder.tvContactUsItem   = findTextViewById(convertView, R.id.tvContactUsItem);
				viewHolder.tvContactUsValue  = findTextViewById(convertView, R.id.tvContactUsValue, true);
				convertView.setTag(viewHolder);
			}
			else
			{
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			viewHolder.tvContactUsItem.setText(contactUsItemList.get(position).getContactUsType());
			viewHolder.tvContactUsValue.setText(contactUsItemList.get(position).getContactUsValue());
			
			return convertView;
		}
		
		private class ViewHolder
		{
			TextView tvContactUsItem;
			TextView tvContactUsValue;
		}
	}

}
