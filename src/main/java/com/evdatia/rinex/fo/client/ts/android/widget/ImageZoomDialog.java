/*
 * Full-width, cancelable dialog that shows a bitmap in a pinch-zoomable GestureImageView. The
 * close button, the back key or an outside tap dismisses it. Zoom is limited to between 1x and 5x.
 * A null bitmap leaves the view showing whatever the layout supplies.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.polites.android.GestureImageView;
import com.evdatia.rinex.tradingStationPrototype.R;

public class ImageZoomDialog extends Dialog {
  
	private Display display;
  
	private GestureImageView ivZoom;
	private Button btnCloseZoomView;
	
	public ImageZoomDialog(Context context, Bitmap bitmap) {
		super(context, R.style.custom_dialog_theme);
		initialize(context, bitmap);
	}
  
	private void initialize(Context context, Bitmap bitmap) {
    View viewDialog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_image_zoom, null);
		setContentView(viewDialog);
    setCancelable(true);
	  setCanceledOnTouchOutside(true);	
	  
	  // View's Initialisation
	  ivZoom = (GestureImageView)findViewById(R.id.ivZoom);
	  // A minimum of 1.0 keeps the image from shrinking below its starting scale, and a maximum of
	  // 5.0 allows up to five times that.
	  ivZoom.setMinScale(1.0f);
	  ivZoom.setMaxScale(5.0f);
	  ivZoom.setStrict(false);
	  
	  btnCloseZoomView = (Button)findViewById(R.id.btnCloseZoomView);
    btnCloseZoomView.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        ImageZoomDialog.this.dismiss();
      }
    });
	  
    // define dialog size:
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    display = windowManager.getDefaultDisplay(); 
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(getWindow().getAttributes()); 
    // Unlike the disclaimer and notification dialogs, this one takes the whole display width
    // rather than a ratio of it.
    lp.width = display.getWidth(); // set width
    getWindow().setAttributes(lp);
	  
    // Bitmap
    if(bitmap != null){
    	// The bitmap is set after the view and window are configured. A null bitmap is skipped
    	// rather than passed on.
    	ivZoom.setImageBitmap(bitmap);
    }
	}
}
