/*
 * Shows a signal's title, summary and three paragraphs in a cancelable dialog, optionally with a
 * chart preview loaded from a URL in the background. Everything is built from the constructor in
 * initialize. It wires the close and action buttons, sizes the window width from the display and
 * the background height from whether a chart URL exists, fills the texts, hides blank paragraphs
 * together with their bullet views, and then starts the image download. Tapping the preview opens
 * the loaded bitmap in an ImageZoomDialog.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.TradingCentralUtils;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.TradingCentralSignalVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class TradingCentralSignalDetailDialog extends Dialog
{
	private TextView tvContentTitle;
	private TextView tvContentSummary;
	private TextView tvContent1;
	private TextView tvContent2;
	private TextView tvContent3;

	private TextView tvPoint1;
	private TextView tvPoint2;
	private TextView tvPoint3;

	private Button btnDialogClose;
	private Button btnDialogSignalAction;

	private ImageView ivChartPerview;
	private ImageView ivDialogBackground;

	/**
	 * Heights are in dp and pass through convertDpToPx before use; the first is used when the
	 * signal has a chart URL, the second otherwise.
	 */
	private int DIALOG_HEIGHT_WITH_IMAGE = 365;// DP
	private int DIALOG_HEIGHT_WITHOUT_IMAGE = 150;// DP

	public TradingCentralSignalDetailDialog(Context context, String language, final TradingCentralSignalVo signalVo, View.OnClickListener signalActionListener)
	{
		super(context, R.style.custom_dialog_theme);

		initialize(context, language, signalVo, signalActionListener);
	}

	private void initialize(final Context context, String language, final TradingCentralSignalVo signalVo, View.OnClickListener signalActionListener)
	{
		// The view is inflated without a parent and then set as content; the findViewById calls
		// below search the dialog's window, so they must come after setContentView.
		View viewDialog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_trading_central_signal_detail, null);

		setContentView(viewDialog);
		setCancelable(true);
		setCanceledOnTouchOutside(true);

		tvContentTitle = (TextView) findViewById(R.id.tvContentTitle);
		tvContentSummary = (TextView) findViewById(R.id.tvContentSummary);
		tvContent1 = (TextView) findViewById(R.id.tvContent1);
		tvContent2 = (TextView) findViewById(R.id.tvContent2);
		tvContent3 = (TextView) findViewById(R.id.tvContent3);

		tvPoint1 = (TextView) findViewById(R.id.tvPoint1);
		tvPoint2 = (TextView) findViewById(R.id.tvPoint2);
		tvPoint3 = (TextView) findViewById(R.id.tvPoint3);

		ivDialogBackground = (ImageView) findViewById(R.id.ivDialogBackground);
		ivChartPerview = (ImageView) findViewById(R.id.ivChartPerview);
		ivChartPerview.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				showImageZoomDialog(context);
			}
		});

		btnDialogSignalAction = (Button) findViewById(R.id.btnDialogSignalAction);
		// The caller's listener is used as is; this dialog does not dismiss itself when the action
		// button is clicked.
		btnDialogSignalAction.setOnClickListener(signalActionListener);

		btnDialogClose = (Button) findViewById(R.id.btnDialogClose);
		btnDialogClose.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});

		String chartImageURL = TradingCentralUtils.getChartImageStringURL(signalVo);
		// A blank URL means no chart: the preview is hidden below and the shorter background
		// height is chosen.
		boolean isIncludedImage = StringUtils.isNotBlank(chartImageURL);

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes());
		// The width is a fixed fraction of the display width, and the int cast truncates the
		// product toward zero.
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		if (isIncludedImage)
		{
			// Changing the height on the existing layout params takes effect at the first layout
			// pass, which has not happened yet during construction.
			ivDialogBackground.getLayoutParams().height = convertDpToPx(DIALOG_HEIGHT_WITH_IMAGE);
		}
		else
		{
			ivDialogBackground.getLayoutParams().height = convertDpToPx(DIALOG_HEIGHT_WITHOUT_IMAGE);
		}
		getWindow().setAttributes(lp);

		tvContentTitle.setText(TradingCentralUtils.getTitle(signalVo));
		tvContentSummary.setText(TradingCentralUtils.getSummary(signalVo));

		tvContent1.setText(TradingCentralUtils.getParagraphOurPreference(signalVo));
		tvContent2.setText(TradingCentralUtils.getParagraphAlternativeScenario(signalVo));
		tvContent3.setText(TradingCentralUtils.getParagraphComment(signalVo));

		// Only the last three content views have bullets: with 5 contents and 3 points the offset
		// is 2, so content 2 pairs with point 0, 3 with 1 and 4 with 2, while title and summary (0
		// and 1) get null.
		List<TextView> textViewContentList = new ArrayList<TextView>();
		textViewContentList.add(tvContentTitle);
		textViewContentList.add(tvContentSummary);
		textViewContentList.add(tvContent1);
		textViewContentList.add(tvContent2);
		textViewContentList.add(tvContent3);

		List<TextView> textViewPointList = new ArrayList<TextView>();
		textViewPointList.add(tvPoint1);
		textViewPointList.add(tvPoint2);
		textViewPointList.add(tvPoint3);

		TextView tempPoint = null;
		TextView tempContent = null;
		for (int i = 0; i < textViewContentList.size(); i++)
		{
			tempPoint = null;

			if (i >= (textViewContentList.size() - textViewPointList.size()))
			{
				tempPoint = textViewPointList.get(i - (textViewContentList.size() - textViewPointList.size()));
			}

			tempContent = textViewContentList.get(i);

			// Any content whose text is blank after being set is hidden together with its bullet;
			// views with text keep the visibility from the layout.
			if (StringUtils.isBlank(tempContent.getText().toString()))
			{
				if (tempPoint != null)
				{
					tempPoint.setVisibility(View.GONE);
				}

				tempContent.setVisibility(View.GONE);
			}
		}

		if (isIncludedImage)
		{
			// The AsyncTask runs the network read off the UI thread and delivers the bitmap in
			// onPostExecute on the UI thread, which is where the ImageView may be touched.
			new RequestImageInBackgroundTask().execute(chartImageURL);
		}
		else
		{
			ivChartPerview.setVisibility(View.GONE);
		}
	}

	private void showImageZoomDialog(Context context)
	{
		BitmapDrawable drawable = (BitmapDrawable) ivChartPerview.getDrawable();

		// A null drawable means no image is set yet, so the tap does nothing.
		if (drawable != null)
		{
			ImageZoomDialog imageZoomDialog = new ImageZoomDialog(context, drawable.getBitmap());
			imageZoomDialog.show();
		}
	}

	private class RequestImageInBackgroundTask extends AsyncTask<String, Void, Bitmap>
	{
		@Override
		protected Bitmap doInBackground(String... imageURL)
		{
			Bitmap bitmap = null;

			try
			{
				// The first varargs element is the chart URL; decodeStream returns null for data
				// it cannot decode, and any exception while fetching, casting or closing also
				// yields null.
				InputStream inputStream = (InputStream) new URL(imageURL[0]).getContent();
				bitmap = BitmapFactory.decodeStream(inputStream);
				inputStream.close();
			}
			catch (Exception e)
			{
				bitmap = null;
			}

			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result)
		{
			super.onPostExecute(result);

			// A null result leaves the preview as it was, and the dialog stays usable without a
			// chart.
			if (result != null)
			{
				ivChartPerview.setImageBitmap(result);
			}
		}
	}

	private int convertDpToPx(int dp)
	{
		// applyDimension scales by the display density: 150 dp at density 2.0 gives 300 px,
		// truncated by the cast.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
	}
}
