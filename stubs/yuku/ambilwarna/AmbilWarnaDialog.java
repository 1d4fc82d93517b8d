/*
 * Stand-in for yuku.ambilwarna.AmbilWarnaDialog (the AmbilWarna colour picker library), which no
 * registry serves in the form the code uses. A small working replacement with only the members
 * the chart and settings screens call: a dialog with hue, saturation and value bars over a
 * preview swatch, reporting the chosen colour (keeping the first colour's alpha) on OK.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Unlike the library's dialog, which picks saturation and value on a touch square beside a hue
 * strip, this stub uses three seek bars: hue moves in whole degrees, and saturation and value move
 * in steps of one hundredth once a bar is dragged.
 */
public class AmbilWarnaDialog {

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	private final AlertDialog dialog;
	private final float[] hsv = new float[3];
	private final int alpha;
	private final View preview;

	public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener, int okTextResId, int cancelTextResId) {
		Color.colorToHSV(color, hsv);
		alpha = Color.alpha(color);

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		layout.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
		int[] maxima = { 360, 100, 100 };
		float[] scales = { 1f, 100f, 100f };
		for (int i = 0; i < 3; i++) {
			final int component = i;
			final float scale = scales[i];
			SeekBar seekBar = new SeekBar(context);
			seekBar.setMax(maxima[i]);
			seekBar.setProgress(Math.round(hsv[i] * scale));
			seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
					hsv[component] = progress / scale;
					updatePreview();
				}

				@Override
				public void onStartTrackingTouch(SeekBar bar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar bar) {
				}
			});
			layout.addView(seekBar);
		}
		updatePreview();

		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(okTextResId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (listener != null) {
							listener.onOk(AmbilWarnaDialog.this, getColor());
						}
					}
				}).setNegativeButton(cancelTextResId, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (listener != null) {
							listener.onCancel(AmbilWarnaDialog.this);
						}
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface d) {
						if (listener != null) {
							listener.onCancel(AmbilWarnaDialog.this);
						}
					}
				}).create();
	}

	private int getColor() {
		return Color.HSVToColor(alpha, hsv);
	}

	private void updatePreview() {
		preview.setBackgroundColor(getColor());
	}

	public void show() {
		dialog.show();
	}
}
