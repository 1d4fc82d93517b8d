/*
 * Lays out panes one under another, each with a divider above it, and lets the user drag a divider
 * to trade height between its two neighbours. The three lists are parallel: index i holds the i-th
 * divider, pane and height, kept aligned by addSplitSubView and clearSplitSubView. onMeasure turns
 * the heights into pixels when they no longer fill the room, onLayout then places each divider and
 * its pane in list order, and onInterceptTouchEvent picks the divider that onTouchEvent moves.
 */
package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks its panes (the main chart, then one pane per indicator) from top to bottom, each pane
 * after the first under a divider that the user drags to move height between the two panes next
 * to it. Pane heights are kept as weights: adjustLayoutByRatio shares the room left by the
 * dividers out in proportion to them.
 */
public class MultipleViewContainer extends ViewGroup {

	/**
	 * Called on each drag step that changes heights, once with the upper pane's index and once
	 * with the lower pane's.
	 */
	public interface OnMultipleViewContainerScaleListener {
		void onMultipleViewContainerScale(int index);
	}

	/**
	 * Called when a drag ends with ACTION_UP or ACTION_CANCEL.
	 */
	public interface OnMultipleViewContainerScaleFinishListener {
		void onMultipleViewContainerScaleFinish();
	}

	/**
	 * Used when the divider's drawable has no positive intrinsic height.
	 */
	private static final int DEFAULT_DIVIDER_HEIGHT_DP = 10;
	/**
	 * Only dragging keeps panes at or above this height; applyRatio does not enforce it.
	 */
	private static final int MINIMUM_CONTENT_HEIGHT_DP = 30;

	private List<View> contentViewList = new ArrayList<View>();
	private List<View> dividerList = new ArrayList<View>();
	/**
	 * Weights from addSplitSubView until onMeasure converts them to pixels; after that, drags move
	 * pixels between neighbouring entries.
	 */
	private List<Integer> contentHeightList = new ArrayList<Integer>();
	/**
	 * Set by adjustLayoutByRatio and cleared by the next onMeasure.
	 */
	private boolean isRequireAdjustByRatio;
	/**
	 * When false, ACTION_DOWN does not look for a divider, so draggingDividerIndex keeps its
	 * previous value.
	 */
	private boolean isEnableChartTouchEvent = true;

	/**
	 * Index into dividerList, never 0 while dragging because findDividerIndex starts at 1; -1
	 * means no drag.
	 */
	private int draggingDividerIndex = -1;
	/**
	 * Advanced only by the clamped movement, so the divider does not move again until the finger
	 * comes back past the point where the limit was hit.
	 */
	private float lastTouchY;

	private OnMultipleViewContainerScaleListener onMultipleViewContainerScaleListener;
	private OnMultipleViewContainerScaleFinishListener onMultipleViewContainerScaleFinishListener;

	public MultipleViewContainer(Context context) {
		super(context);
	}

	public MultipleViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnMultipleViewContainerScaleListener(OnMultipleViewContainerScaleListener listener) {
		this.onMultipleViewContainerScaleListener = listener;
	}

	public void setOnMultipleViewContainerScaleFinishListener(OnMultipleViewContainerScaleFinishListener listener) {
		this.onMultipleViewContainerScaleFinishListener = listener;
	}

	public void setIsEnableChartTouchEvent(boolean enable) {
		this.isEnableChartTouchEvent = enable;
	}

	/**
	 * Clears the child views and all three lists together so their indices stay aligned.
	 */
	public void clearSplitSubView() {
		removeAllViews();
		contentViewList.clear();
		dividerList.clear();
		contentHeightList.clear();
	}

	/**
	 * Adds a pane below the others. Its divider (shown above it, for every pane but the first)
	 * draws the given drawable; the height is the pane's weight against the others.
	 */
	public void addSplitSubView(View view, int dividerDrawableResId, int height) {
		// A view that still has a parent cannot be added, so it is detached first.
		if (view.getParent() instanceof ViewGroup) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		ImageView divider = new ImageView(getContext());
		divider.setBackgroundResource(dividerDrawableResId);
		// The first divider is GONE, so getDividerHeight gives it zero height and findDividerIndex
		// skips it.
		divider.setVisibility(contentViewList.isEmpty() ? View.GONE : View.VISIBLE);
		addView(divider);
		addView(view);
		dividerList.add(divider);
		contentViewList.add(view);
		// Keeps each weight at least 1, so a pane never gets a zero or negative share.
		contentHeightList.add(Math.max(height, 1));
	}

	public void adjustLayoutByRatio() {
		// The conversion happens in the next onMeasure; this call only marks it as due.
		isRequireAdjustByRatio = true;
		requestLayout();
	}

	public List<Integer> getContentHeightList() {
		// A copy, so callers cannot change the stored heights.
		return new ArrayList<Integer>(contentHeightList);
	}

	private int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	private int getDividerHeight(View divider) {
		if (divider.getVisibility() == View.GONE) {
			return 0;
		}
		Drawable background = divider.getBackground();
		// getIntrinsicHeight returns -1 for drawables with no size of their own, such as colour
		// drawables, and the default height applies then.
		int height = background == null ? -1 : background.getIntrinsicHeight();
		return height > 0 ? height : dpToPx(DEFAULT_DIVIDER_HEIGHT_DP);
	}

	/**
	 * Shares the room the dividers leave among the panes by their weights; the last pane takes
	 * what rounding leaves over.
	 */
	private void applyRatio(int contentRoom) {
		int totalWeight = 0;
		for (int weight : contentHeightList) {
			totalWeight += weight;
		}
		// Heights stay as they are when the dividers leave no room.
		if (totalWeight <= 0 || contentRoom <= 0) {
			return;
		}
		int used = 0;
		for (int i = 0; i < contentHeightList.size(); i++) {
			// For example, room 500 and weights 1, 1, 1 give 166, 166 and 500 - 332 = 168; the
			// long cast keeps room times weight from overflowing.
			int height = i == contentHeightList.size() - 1 ? contentRoom - used
					: (int) ((long) contentRoom * contentHeightList.get(i) / totalWeight);
			contentHeightList.set(i, height);
			used += height;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The spec's size is used whatever its mode.
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);

		int dividerRoom = 0;
		for (View divider : dividerList) {
			dividerRoom += getDividerHeight(divider);
		}
		int contentRoom = height - dividerRoom;
		int sum = 0;
		for (int contentHeight : contentHeightList) {
			sum += contentHeight;
		}
		// Runs when asked to, or when the heights do not add up to the room, as after adding panes
		// or a size change; a drag keeps the sum, so it does not trigger this.
		if (isRequireAdjustByRatio || sum != contentRoom) {
			applyRatio(contentRoom);
			isRequireAdjustByRatio = false;
		}

		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		for (int i = 0; i < contentViewList.size(); i++) {
			dividerList.get(i).measure(widthSpec, MeasureSpec.makeMeasureSpec(getDividerHeight(dividerList.get(i)), MeasureSpec.EXACTLY));
			// Clamps negative heights to zero, because a measure spec cannot hold a negative size.
			contentViewList.get(i).measure(widthSpec, MeasureSpec.makeMeasureSpec(Math.max(contentHeightList.get(i), 0), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int top = 0;
		int width = r - l;
		for (int i = 0; i < contentViewList.size(); i++) {
			View divider = dividerList.get(i);
			int dividerHeight = getDividerHeight(divider);
			// A GONE divider gets an empty frame at the current top.
			divider.layout(0, top, width, top + dividerHeight);
			top += dividerHeight;
			View content = contentViewList.get(i);
			// Uses the measured height so that placement matches onMeasure.
			content.layout(0, top, width, top + content.getMeasuredHeight());
			top += content.getMeasuredHeight();
		}
	}

	private int findDividerIndex(float y) {
		// Starts at 1 because divider 0 is hidden above the first pane; its bounds come from the
		// last layout pass.
		for (int i = 1; i < dividerList.size(); i++) {
			View divider = dividerList.get(i);
			if (y >= divider.getTop() && y <= divider.getBottom()) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN chooses the divider; later events of the gesture reuse it.
		if (isEnableChartTouchEvent && event.getAction() == MotionEvent.ACTION_DOWN) {
			draggingDividerIndex = findDividerIndex(event.getY());
			lastTouchY = event.getY();
		}
		// Returning true takes the gesture from the child panes, so its remaining events go to
		// onTouchEvent.
		return draggingDividerIndex != -1;
	}

	/**
	 * Moves the dragged divider: the pane above it gains what the pane below loses, neither going
	 * under the minimum height.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves touches that did not start on a divider unhandled here.
		if (draggingDividerIndex == -1) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int upperIndex = draggingDividerIndex - 1;
			int minimumHeight = dpToPx(MINIMUM_CONTENT_HEIGHT_DP);
			int upperHeight = contentHeightList.get(upperIndex);
			int lowerHeight = contentHeightList.get(draggingDividerIndex);
			// For example, with a 30px minimum, upper 100 and lower 50, a 40px drag down gives
			// min(max(40, -70), 20) = 20, so upper becomes 120 and lower 30.
			int moved = (int) (event.getY() - lastTouchY);
			moved = Math.max(moved, minimumHeight - upperHeight);
			moved = Math.min(moved, lowerHeight - minimumHeight);
			if (moved != 0) {
				contentHeightList.set(upperIndex, upperHeight + moved);
				contentHeightList.set(draggingDividerIndex, lowerHeight - moved);
				lastTouchY += moved;
				requestLayout();
				if (onMultipleViewContainerScaleListener != null) {
					onMultipleViewContainerScaleListener.onMultipleViewContainerScale(upperIndex);
					onMultipleViewContainerScaleListener.onMultipleViewContainerScale(draggingDividerIndex);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Ends the drag, so the next gesture must start on a divider again.
			draggingDividerIndex = -1;
			if (onMultipleViewContainerScaleFinishListener != null) {
				onMultipleViewContainerScaleFinishListener.onMultipleViewContainerScaleFinish();
			}
			break;
		}
		// Consumes every event of a divider drag.
		return true;
	}
}
