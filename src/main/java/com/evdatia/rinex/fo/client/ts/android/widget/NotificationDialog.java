/*
 * Dialog that lists notification entries, each with a title, time and content, in a ListView. It
 * closes on its OK button or an outside tap. The caller's list is handed to the adapter as is and
 * read on every getView call, so it must not be null and should not change while the dialog is
 * showing. DialogListItem is the plain value type passed in, and the adapter reuses rows through a
 * ViewHolder stored as each row's tag.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;

public class NotificationDialog extends Dialog {
	
  private ListView listViewContent;
	private Display display;

	public NotificationDialog(Context context, List<DialogListItem> dialogListItemList) {
		super(context, R.style.custom_dialog_theme);
		initialize(context, dialogListItemList);
	}

	private void initialize(Context context, List<DialogListItem> dialogListItemList) {
		View viewDialog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_notification, null);
		setContentView(viewDialog);
		// Outside taps close the dialog. Cancelability by the back key is left at the Dialog
		// default.
		setCanceledOnTouchOutside(true);
		
    listViewContent = (ListView) findViewById(R.id.lvNotificationList);
    listViewContent.setAdapter(new DialogListAdapter(context, dialogListItemList));
		
		View btnOk = viewDialog.findViewById(R.id.btnOk);
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			  NotificationDialog.this.dismiss();
			}
		});
		
		// define dialog size:
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay(); 
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes()); 
		// The width is the display width scaled by the shared dialog ratio, the same rule the
		// disclaimer dialog uses.
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		getWindow().setAttributes(lp);
	}
	
	private class DialogListAdapter extends BaseAdapter {
		private LayoutInflater mInflater;
		private List<DialogListItem> listItemList;

		public DialogListAdapter(Context context, List<DialogListItem> listItemList) {
			this.listItemList = listItemList;
			mInflater = LayoutInflater.from(context);
		}

		public int getCount() {
			// The row count follows the list size, so an empty list gives an empty ListView with
			// only the OK button below it.
			return listItemList.size();
		}

		public Object getItem(int position) {
			return listItemList.get(position);
		}

		public long getItemId(int position) {
			// The position doubles as the id, so an id stays the same only while the list order
			// does.
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Fonts are set once, when a row is first inflated. Recycled rows keep them, so only
			// the text needs rebinding below.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.notification_list_item, null);
				holder = new ViewHolder();

				holder.tvTitle = (TextView) convertView.findViewById(R.id.tvNotifcationTitle);
				holder.tvTime = (TextView) convertView.findViewById(R.id.tvNotifcationTime);
				holder.tvContent = (TextView) convertView.findViewById(R.id.tvNotifcationContent);

				holder.tvTitle.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
				holder.tvTime.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
				holder.tvContent.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

			} else {
				// This cast works because every row this method returns has had its holder stored
				// as its tag first.
				holder = (ViewHolder) convertView.getTag();
			}

			holder.tvTitle.setText(listItemList.get(position).getTitle());
			holder.tvTime.setText(listItemList.get(position).getTime());
			holder.tvContent.setText(listItemList.get(position).getContent());

			convertView.setTag(holder);

			return convertView;
		}

		private class ViewHolder {
			TextView tvTitle;
			TextView tvTime;
			TextView tvContent;
		}
	}
	
	public static class DialogListItem {
		private String title;
		private String time;
		private String content;

		public DialogListItem(String title, String time, String content) {
			this.title = title;
			this.time = time;
			this.content = content;
		}

		public String getTitle() {
			return title;
		}

		public String getTime() {
			return time;
		}

		public String getContent() {
			return content;
		}
	}
}
