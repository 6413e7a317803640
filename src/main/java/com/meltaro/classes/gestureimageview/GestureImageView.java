/*
 * Keeps one Matrix that the ScaleGestureDetector scales about the pinch focus and that one-finger
 * moves translate, and shows the picture through it.
 */
package com.meltaro.classes.gestureimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that zooms with a pinch and pans with a one-finger drag.
 */
public class GestureImageView extends ImageView {
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float lastX, lastY;

	public GestureImageView(Context context) {
		super(context);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The first touch switches to MATRIX scaling; later touches skip this, so the zoom and pan
		// are kept.
		if (getScaleType() != ScaleType.MATRIX && getDrawable() != null) {
			// Starts from the picture stretched over the view, as FIT_XY shows it.
			matrix.setRectToRect(new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.FILL);
			setScaleType(ScaleType.MATRIX);
			setImageMatrix(matrix);
		}
		scaleDetector.onTouchEvent(event);
		// Panning is skipped during a pinch and while two fingers are down, so it never fights the
		// scale.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(matrix);
		}
		// These are updated on every event, down and pointer-up included, so the next one-finger
		// move pans by its own step: going from x 20 to x 50 moves the picture 30 px.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
