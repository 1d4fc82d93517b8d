// Stand-in for com.polites.android.GestureImageView (a pinch-zoom ImageView library), which no registry
// serves. An ImageView that scales its bitmap with two-finger pinches between a minimum and a maximum
// scale and moves it with one-finger drags. Strict mode keeps the scale inside the limits while
// pinching; otherwise a pinch may pass them and the scale returns inside them when the fingers lift.
package com.polites.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class GestureImageView extends ImageView {

	private float minScale = 0.75f;
	private float maxScale = 5.0f;
	private boolean strict = false;

	private float scale = 1.0f;
	private float translateX;
	private float translateY;
	private float lastX;
	private float lastY;
	private final ScaleGestureDetector scaleDetector;

	public GestureImageView(Context context) {
		this(context, null);
	}

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float newScale = scale * detector.getScaleFactor();
				if (strict) {
					newScale = clamp(newScale);
				}
				scaleAround(newScale, detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
	}

	public void setMinScale(float minScale) {
		this.minScale = minScale;
	}

	public void setMaxScale(float maxScale) {
		this.maxScale = maxScale;
	}

	public void setStrict(boolean strict) {
		this.strict = strict;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		scale = clamp(1.0f);
		translateX = 0;
		translateY = 0;
		applyMatrix();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				translateX += event.getX() - lastX;
				translateY += event.getY() - lastY;
				applyMatrix();
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (clamp(scale) != scale) {
				scaleAround(clamp(scale), getWidth() / 2f, getHeight() / 2f);
			}
			break;
		default:
			break;
		}
		return true;
	}

	private float clamp(float value) {
		return Math.max(minScale, Math.min(maxScale, value));
	}

	/** Scales to newScale keeping the image point under (focusX, focusY) in place. */
	private void scaleAround(float newScale, float focusX, float focusY) {
		float factor = newScale / scale;
		translateX = focusX - (focusX - translateX) * factor;
		translateY = focusY - (focusY - translateY) * factor;
		scale = newScale;
		applyMatrix();
	}

	private void applyMatrix() {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		matrix.postTranslate(translateX, translateY);
		setImageMatrix(matrix);
	}
}
