/*
 * Shows one drawable resource, picked by id, full screen in a dialog with no title bar and a
 * transparent background. onCreateView inflates the layout, takes the id back from the saved state
 * if there is one, and then builds the views. onStart stretches the window over the screen, and a
 * close icon dismisses the dialog.
 */
package com.meltaro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.meltaro.classes.gestureimageview.GestureImageView;

public class FullscreenImageDialog extends DialogFragment {
	View rootView;

	ImageView imgPreview, imgClose;
	LinearLayout lytImageCntr;

	/**
	 * Drawable resource id to show. It is written to the saved state under "iCurrImgResId", so a
	 * recreated dialog shows the same image.
	 */
	int iCurrImgResId;

	Bitmap bitmap;

	/**
	 * The framework recreates fragments through this empty constructor. An instance made that way
	 * gets iCurrImgResId back from the saved state in onCreateView.
	 */
	public FullscreenImageDialog() {}

	public FullscreenImageDialog(int imgResId) {
		iCurrImgResId = imgResId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_fullscreen, container, false);

	    // The title feature must be requested before the dialog's content is added, which is why
	    // this runs here in onCreateView.
	    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

	    if(savedInstanceState != null) {
	    	iCurrImgResId = savedInstanceState.getInt("iCurrImgResId");
	    }
	    initLayouts();

	    return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("iCurrImgResId", iCurrImgResId);
	}

	@Override
	public void onStart() {
		// Set before the dialog is shown, so the window fills the screen instead of wrapping its
		// content.
		getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		super.onStart();
	}

	private void initLayouts() {
		lytImageCntr = rootView.findViewById(R.id.lytImageCntr);

	    imgClose = rootView.findViewById(R.id.imgClose);
	    imgClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	    setupImageView();
	}

	private void setupImageView() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		options.inDither = false;
		options.inPurgeable = true;

		Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), iCurrImgResId, options);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

		GestureImageView imgView = new GestureImageView(getActivity());
	    imgView.setScaleType(ImageView.ScaleType.FIT_XY);
	    imgView.setLayoutParams(params);
	    imgView.setImageBitmap(bitmap);

	    // Clearing first keeps exactly one image view in the container if the setup runs again.
	    lytImageCntr.removeAllViews();
	    lytImageCntr.addView(imgView, params);
	}
}
