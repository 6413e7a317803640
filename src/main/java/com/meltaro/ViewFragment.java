/*
 * Reads a picture index and a "TRUE"-or-other mode string from the navigation arguments, looks the
 * index up in either the favorites list or the full gallery list from DBUtil, and shows that
 * picture. The favorite button toggles the picture's row in the database and relabels itself from
 * a fresh lookup. The fullscreen button opens a dialog on the same resource id.
 */
package com.meltaro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.meltaro.utility.DBUtil;

import java.util.ArrayList;

/**
 * Shows one picture of the gallery, or of the favorites, with buttons to add it to or remove it
 * from the favorites and to see it full screen.
 */
public class ViewFragment extends AppFragment {
	View rootView;
	Button btnFavorite;
	/**
	 * The raw resource id shown; the tests read it to check which picture opened.
	 */
	int iCurrImgResId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_view, container, false);

		ViewFragmentArgs args = ViewFragmentArgs.fromBundle(getArguments());
		ArrayList<Integer> arrlstImages;
		if (args.getISSHOWINGFAVORITES().equals("TRUE")) {
			arrlstImages = DBUtil.getFavoriteImagesIdentifiers(getActivity());
		} else {
			arrlstImages = DBUtil.getImagesIdentifiers(getActivity());
		}
		// The same index means different pictures in the two modes: favorites are in the order
		// added, the gallery in name order.
		iCurrImgResId = arrlstImages.get(args.getIMAGEINDEX());

		((ImageView) rootView.findViewById(R.id.imgView)).setImageResource(iCurrImgResId);

		btnFavorite = rootView.findViewById(R.id.btnFavorite);
		showFavoriteState();
		btnFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DBUtil.isFavorite(getActivity(), iCurrImgResId)) {
					DBUtil.removeFavorite(getActivity(), iCurrImgResId);
				} else {
					DBUtil.addFavorite(getActivity(), iCurrImgResId);
				}
				showFavoriteState();
			}
		});

		rootView.findViewById(R.id.btnFullscreen).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new FullscreenImageDialog(iCurrImgResId).show(getParentFragmentManager(), "fullscreen");
			}
		});
		return rootView;
	}

	private void showFavoriteState() {
		btnFavorite.setText(DBUtil.isFavorite(getActivity(), iCurrImgResId) ? "Remove from favorites" : "Add to favorites");
	}
}
