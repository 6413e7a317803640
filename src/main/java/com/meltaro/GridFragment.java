/*
 * Shows the gallery's images as a grid of thumbnails, or only the favorites when the navigation
 * arguments carry IS_SHOWING_FAVORITES set to "TRUE". onCreateView shows a loading message and
 * starts a thread that reads the list of image resource ids from DBUtil. That thread then posts
 * initLayouts to the handler's thread, which builds the grid and hides the message. Tapping a
 * thumbnail, entering a picture number or starting the slideshow navigates onward with the same
 * favorites flag, and the first two also pass a 0-based IMAGE_INDEX. Thumbnails are decoded at
 * reduced size each time a cell is bound.
 */
package com.meltaro;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.dialogs.AppAlert;
import com.meltaro.utility.DBUtil;
import com.meltaro.utility.L;
import com.meltaro.utility.Utility;
import com.meltaro.utility.Validator;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class GridFragment extends AppFragment {
	View rootView;

	private Thread loadingThread;
	RecyclerView recylerview;
	/**
	 * Reset to false on every onCreateView and set only by the loading thread, before initLayouts
	 * reads it through the posted runnable.
	 */
	private boolean isShowingFavorites = false;
	private TextView lblScreenTitle;

	private ArrayList<Integer> arrlstImages;
	/**
	 * Tied to the looper of the thread that creates the fragment. The loading thread posts
	 * initLayouts through it so that view work runs on that thread.
	 */
	final Handler mHandler = new Handler();

	/**
	 * Size of arrlstImages, kept as the upper bound for the number typed into the go-to dialog.
	 */
	private int iTotalImages = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_gallery_grid, container, false);

		isShowingFavorites = false;

		setHasOptionsMenu(true);

		showLoading("Loading gallery. Please wait");

		loadingThread = new Thread() {
			@Override
			public void run() {
				Bundle args = getArguments();
				if(args != null) {
					if(args.containsKey("IS_SHOWING_FAVORITES")) {
						String value = args.getString("IS_SHOWING_FAVORITES");
						// Only the exact string "TRUE" switches to favorites; any other value
						// keeps the full gallery.
						if(value.equals("TRUE")) {
							isShowingFavorites = true;
						}
					}
				}

				arrlstImages = new ArrayList<>();

				if(!isShowingFavorites) {
					arrlstImages = DBUtil.getImagesIdentifiers(getActivity());
				} else {
					arrlstImages = DBUtil.getFavoriteImagesIdentifiers(getActivity());
				}

				iTotalImages = arrlstImages.size();

				try {
					Thread.sleep(100);
				} catch (Exception e) {}

				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// The user may have left the grid while the list was read.
						if(isAdded()) {
							initLayouts();
						}
					}
				});
			}
		};

		loadingThread.start();

		return rootView;
	}

	private void initLayouts() {
		L.log("Initialize Layouts...");

		disableMenu();

		lblScreenTitle = rootView.findViewById(R.id.lblScreenTitle);

		if(isShowingFavorites) {
			lblScreenTitle.setText(R.string.title_favorites);
		}

		// The column count comes from the thumbnail height dimension through
		// Utility.calculateNoOfColumns.
		int iColCount = Utility.calculateNoOfColumns(getActivity(), getResources().getDimension(R.dimen.glry_grid_img_hgt));

		recylerview = rootView.findViewById(R.id.list);
		recylerview.setLayoutManager(new GridLayoutManager(getActivity(), iColCount));
		recylerview.setHasFixedSize(true);

		MyAdapter adapter = new MyAdapter(arrlstImages);
		recylerview.setAdapter(adapter);

		hideLoading();

		// By now the loading thread has posted this call and finished its work, so its reference
		// is cleared.
		try {
			if(loadingThread != null) {
				loadingThread.interrupt();
				loadingThread = null;
			}
		} catch (Exception e) {}

		try {
			// Logs the name of each raw resource. Any failure is ignored, so it cannot stop the
			// grid from showing.
			listRaw();
		} catch (Exception e) {}
	}

	public void listRaw(){

	    Field[] idFields = R.raw.class.getFields();
	    for( int i = 0; i < idFields.length; i++){

	      Log.i("Raw Asset: ", idFields[i].getName() );
	    }
	}

	/**
	 * Decodes a thumbnail in two passes: first the bounds only, then the pixels at a power-of-two
	 * sample size.
	 */
	private Bitmap decodeFile(int res)
	{
		try
		{
			//Decode image size
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(getResources(), res, o);

			final int REQUIRED_SIZE = 70;
			int width_tmp = o.outWidth, height_tmp = o.outHeight;
			int scale = 1;
			// Doubles scale as long as halving once more still leaves both sides at least 70. A
			// 300x300 image passes at 1 (150) and at 2 (75), stops at 4 (37), and is decoded at
			// 75x75.
			while(true){
				if(width_tmp/scale/2 < REQUIRED_SIZE || height_tmp/scale/2 < REQUIRED_SIZE)
					break;
				scale *= 2;
			}

			BitmapFactory.Options o2 = new BitmapFactory.Options();
			o2.inSampleSize = scale;
			return BitmapFactory.decodeResource(getResources(), res, o2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached when decoding throws; the image view then gets a null bitmap.
		return null;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_grid, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			case R.id.mnGoto:
				new AppAlert(getActivity(), "Enter the picture number to go", "Numeric") {
					@Override
					public void okClickListener(String strValue) {
						if(Validator.isEmpty(strValue)) {
							GridFragment.this.toast(R.string.enter_pic_num);
							return;
						}

						// The user enters a 1-based number. Entries of 0 or above iTotalImages
						// are rejected, and subtracting 1 gives the 0-based IMAGE_INDEX, so 5
						// becomes index 4.
						if(Validator.convertToInt(strValue) > 0 && Validator.convertToInt(strValue) <= GridFragment.this.iTotalImages) {
							Bundle bndlArgs = new Bundle();
							if(GridFragment.this.isShowingFavorites) {
								bndlArgs.putString("IS_SHOWING_FAVORITES", "TRUE");
							}
							bndlArgs.putInt("IMAGE_INDEX", Validator.convertToInt(strValue) - 1);

							Navigation.findNavController(GridFragment.this.getView()).navigate(R.id.action_nav_gallery_to_nav_view, bndlArgs);
						} else {
							GridFragment.this.toast(R.string.enter_vld_pic_num);
						}
					}
				};
				break;
			case R.id.mnSlideshow:
				Bundle bndlArgs = new Bundle();
				if(isShowingFavorites) {
					bndlArgs.putString("IS_SHOWING_FAVORITES", "TRUE");
				}

				Navigation.findNavController(getView()).navigate(R.id.action_nav_gallery_to_nav_slideshow, bndlArgs);
				break;

			case R.id.mnHelp:
				showHelp();
				break;
		}
		// Returns true for every item, including ones the switch does not handle.
		return true;
	}
	@Override
	protected void goBack() {
		toast("Thank you very much for using our application!");
		super.goBack();
	}

	public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
		private ArrayList<Integer> values;

		public class ViewHolder extends RecyclerView.ViewHolder {
			public View layout;
			public ImageView img;

			public ViewHolder(View v) {
				super(v);
				layout = v;
				img = v.findViewById(R.id.imgGalleryImage);
			}
		}

		/**
		 * add and remove change the same list the fragment loaded and notify the grid of the
		 * single affected position.
		 */
		public void add(int position, Integer item) {
			values.add(position, item);
			notifyItemInserted(position);
		}

		public void remove(int position) {
			values.remove(position);
			notifyItemRemoved(position);
		}

		public MyAdapter(ArrayList<Integer> myDataset) {
			values = myDataset;
		}

		@Override
		public MyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_gallery_grid, parent, false);

			ViewHolder vh = new ViewHolder(v);
			return vh;
		}

		@Override
		public void onBindViewHolder(ViewHolder holder, final int position) {
			// Each value is an image resource id, decoded here on the main thread each time the
			// cell is bound.
			Integer curObj = values.get(position);

			holder.img.setImageBitmap(decodeFile(curObj));

			holder.img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Bundle bndlArgs = new Bundle();
					if(isShowingFavorites) {
						bndlArgs.putString("IS_SHOWING_FAVORITES", "TRUE");
					}
					// The adapter position is already 0-based, so it is passed as IMAGE_INDEX
					// unchanged, unlike the go-to dialog's 1-based entry.
					bndlArgs.putInt("IMAGE_INDEX", position);

					Navigation.findNavController(getView()).navigate(R.id.action_nav_gallery_to_nav_view, bndlArgs);
				}
			});
		}

		@Override
		public int getItemCount() {
			return values.size();
		}
	}

	static class ImageHolder {
		ImageView imgProduct;
	}
}
