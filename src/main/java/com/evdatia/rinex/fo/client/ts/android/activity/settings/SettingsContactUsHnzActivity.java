/*
 * Builds a settings screen listing six contact rows: phone lines, a fax, an email address and a
 * website. It inflates the shared contact layout and fills a ListView through an inner adapter.
 * initializeWidgets picks the row values by the device's default locale, stores them in
 * contactUsList, binds the views and installs a click handler. The click handler maps each row
 * position to a dial, mail or browser intent. applyDefaultValues then sets the title and company
 * name, and relies on the views assigned earlier.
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
import java.util.Locale;

public class SettingsContactUsHnzActivity extends TradingStationActivity
{
	/**
	 * These are compared case-insensitively with Locale.getDefault().toString(), which joins
	 * language and country with an underscore.
	 */
	private static final String LANGUAGE_CN = "ZH_CN";
	private static final String LANGUAGE_HK = "ZH_HK";
	private static final String LANGUAGE_TW = "ZH_TW";
	
	private static final String HNZ_CN_TOLL_FREE_HOTLINE = "4000 000 000";
	private static final String HNZ_TW_TOLL_FREE_HOTLINE = "0080 000 0000";
	private static final String HNZ_CS_HOTLINE 			 = "+85300000000";
	private static final String HNZ_EMAIL  				 = "info@company-a.example";
	private static final String HNZ_FAX    				 = "+649-0000000";
	private static final String HNZ_WEBSITE  			 = "company-a.example";
	/**
	 * The Chinese-locale branch uses these two in place of HNZ_CS_HOTLINE and HNZ_FAX. The fax
	 * value holds two numbers joined by a vertical bar, and it is only shown because no click case
	 * handles the fax row.
	 */
	private static final String HNZ_CS_HOTLINE_ZH		 = "852 - 0000 0001";
	private static final String HNZ_FAX_ZH    			 = "+853-00000001 | +649-0000000";
	
	private static final String PHONE_CALL_PREFIX = "tel:";
	private static final String EMAIL_PREFIX 	  = "mailto:";
	private static final String HTTP_PREFIX   	  = "http://";
	
	private ListView 				lvContactUs;
	private TextView 				tvTitle;
	private TextView 				tvCompanyName;
	/**
	 * The adapter receives this same list by reference, so the position a click reports indexes
	 * the entry shown in that row.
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
		
		// Rows are appended to a list that starts empty, so running this method a second time
		// would show every row twice.
		String currentLanguage = Locale.getDefault().toString();
		
		// Example: a default locale of zh_HK gives "zh_HK", which equals LANGUAGE_HK ignoring
		// case, so the Chinese hotline and fax values are used. Any other locale, such as en_US,
		// takes the else branch.
		if (currentLanguage.equalsIgnoreCase(LANGUAGE_CN) || currentLanguage.equalsIgnoreCase(LANGUAGE_HK) || currentLanguage.equalsIgnoreCase(LANGUAGE_TW))
		{
			// Both branches add the same six labels in the same order and differ only in rows 2
			// and 3. The switch in onItemClick depends on that order.
			contactUsList.add(new ContactUs(getString(R.string.label_cn_toll_free_hotline), HNZ_CN_TOLL_FREE_HOTLINE));
			contactUsList.add(new ContactUs(getString(R.string.label_tw_toll_free_hotline), HNZ_TW_TOLL_FREE_HOTLINE));
			contactUsList.add(new ContactUs(getString(R.string.label_cs_hotline), 		 	HNZ_CS_HOTLINE_ZH));
			contactUsList.add(new ContactUs(getString(R.string.label_fax), 				 	HNZ_FAX_ZH));
			contactUsList.add(new ContactUs(getString(R.string.label_email), 				HNZ_EMAIL));
			contactUsList.add(new ContactUs(getString(R.string.label_website), HNZ_WEBSITE));
		}
		else
		{
			contactUsList.add(new ContactUs(getString(R.string.label_cn_toll_free_hotline), HNZ_CN_TOLL_FREE_HOTLINE));
			contactUsList.add(new ContactUs(getString(R.string.label_tw_toll_free_hotline), HNZ_TW_TOLL_FREE_HOTLINE));
			contactUsList.add(new ContactUs(getString(R.string.label_cs_hotline), 		 	HNZ_CS_HOTLINE));
			contactUsList.add(new ContactUs(getString(R.string.label_fax), 				 	HNZ_FAX));
			contactUsList.add(new ContactUs(getString(R.string.label_email), 				HNZ_EMAIL));
			contactUsList.add(new ContactUs(getString(R.string.label_website), 			 	HNZ_WEBSITE));
		}
		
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
				// Positions 0 to 2 open the dialer and 4 opens a mail app. Position 5 opens the
				// browser. Position 3, the fax, has no case, so tapping it does nothing.
				switch (position)
				{
					case 0:
						handlePhoneCallAction(position);
						break;
						
					case 1:
						handlePhoneCallAction(position);
						break;
						
					case 2:
						handlePhoneCallAction(position);
						break;
						
					case 4:
						Uri uri = Uri.parse(EMAIL_PREFIX + contactUsList.get(position).getContactUsValue());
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
				
					case 5:	//website
						Intent intent2 = new Intent(Intent.ACTION_VIEW);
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
		// The settings action here only leaves the screen by going back.
		onBackPressed();
	}
	
	@Override
	protected void applyDefaultValues()
	{
		// tvTitle and tvCompanyName are assigned in initializeWidgets, so this method must run
		// after it or these calls fail on null views.
		super.applyDefaultValues();
		
		tvTitle.setText(getString(R.string.header_settings_contact_us));
		tvCompanyName.setText(getString(R.string.label_hnz_company_name));
	}
	
	/**
	 * ACTION_DIAL opens the dialer with the number filled in but does not place the call. trim
	 * removes only outer whitespace, so the inner spaces stay in the tel: URI.
	 */
	private void handlePhoneCallAction(int index)
	{
		Intent intentCall = new Intent(Intent.ACTION_DIAL);
		intentCall.setData(Uri.parse(PHONE_CALL_PREFIX + contactUsList.get(index).getContactUsValue().trim()));
		startActivity(intentCall);
	}
	
	/**
	 * Pairs a localized label from resources with the constant value shown beside it and used by
	 * the click actions.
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
	
	/**
	 * Serves contactUsList rows to the ListView. It uses the activity's findTextViewById helper,
	 * which it can reach because it is an inner class.
	 */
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
			// The list is fixed after setup, so a row's position is a stable id.
			return position;
		}
	
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder viewHolder;
			
			// A new row view is inflated only when the ListView has none to recycle. Its TextViews
			// are cached in a ViewHolder tag, so recycled rows skip the lookups and just get new
			// text.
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
