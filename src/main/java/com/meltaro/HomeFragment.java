/*
 * Shows the home menu as a vertical list of five entries and routes each tap to a screen or action
 * by its position. Creating the view clears the app's temporary directory. Every resume re-checks
 * the favorites table and rebuilds the list adapter, and on the first build only it attaches
 * spacing and the tap listener. Tap handling reads the isFavoritesAvailable flag set by that
 * resume check, so the favorites entry either opens the grid in favorites mode or shows an alert.
 */
package com.meltaro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltaro.classes.RecyclerItemClickListener;
import com.meltaro.classes.VerticalSpaceItemDecoration;
import com.meltaro.storage.DBConnection;
import com.meltaro.utility.FileUtil;
import com.meltaro.utility.L;
import com.meltaro.utility.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AppFragment { 
	View rootView;
	/**
	 * Set only in onResume from the favorites row count; stays false if the database check throws.
	 */
	boolean isFavoritesAvailable = false;
	private RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_home, container, false);
		try{
			// A failure to clear temporary files is logged and does not stop the screen from
			// loading.
			FileUtil.clearDirectory(new File(FileUtil.APP_TEMP_DIR));
		}catch(Exception e){
			L.error(e);
		}
		AppRater.app_launched(getActivity());
		setHasOptionsMenu(false);
		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if(savedInstanceState != null){
			debug("onViewCreated...");
		}	
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onResume() {
		debug("onResume()...");	
		// Reset before the query so a failed check leaves the flag false rather than keeping the
		// previous value.
		isFavoritesAvailable = false;
		try{
			// The table is counted on every resume, so the flag follows the table contents each
			// time the screen comes back.
			DBConnection connection= new DBConnection(getActivity());
			connection.open();
			if(connection.countRecords("tblFavorites") > 0){
				isFavoritesAvailable = true;
			}
			connection.close();
		}catch(Exception e){
			L.error(e);
		}
		initLayouts();
		super.onResume();
	}
	
	private void initLayouts(){
		L.log("Initialize Layouts...");
		// The order of these entries fixes the positions onItemClicked switches on; reordering
		// them needs the same change there.
		List<Item> myDataset = new ArrayList<>();
		myDataset.add(new Item("View Gallery", R.drawable.gallery_icon));
		myDataset.add(new Item("My Favorites", R.drawable.favorites));
		myDataset.add(new Item("Help", R.drawable.help_icon));
		myDataset.add(new Item("Share App", R.drawable.ic_share_black));
		myDataset.add(new Item("More Apps", R.drawable.more_apps));
		mRecyclerView = rootView.findViewById(R.id.my_recycler_view);
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		// A new adapter is set on every resume, so the list is rebuilt each time the screen comes
		// back.
		mAdapter = new RecylerAdapter(myDataset);
		mRecyclerView.setAdapter(mAdapter);
		// The spacing and the tap listener stay on the view from its first build.
		if(mRecyclerView.getItemDecorationCount() > 0){
			// Without this return, each resume would add another decoration and another touch
			// listener, and one tap would call onItemClicked once per listener.
			return;
		}
		
		mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(8));
		
		mRecyclerView.addOnItemTouchListener(
		        new RecyclerItemClickListener(getActivity(), mRecyclerView ,new RecyclerItemClickListener.OnItemClickListener() {
		            @Override public void onItemClick(View view, int position) {
		            	onItemClicked(position);
		            }

		            @Override public void onLongItemClick(View view, int position) {
		            }
		        })
		);
	}
	
	/**
	 * Positions follow initLayouts: 0 gallery, 1 favorites, 2 help, 3 share, 4 more apps; any
	 * other position does nothing.
	 */
	void onItemClicked(int position) {
		if(position == 0){
			showFragment(new GridFragment());
		}else if(position == 1){
			if(isFavoritesAvailable){			
				GridFragment newFragment = new GridFragment();
				Bundle args = new Bundle();
				// Uses the same IS_SHOWING_FAVORITES key as the navigation actions, passed in as
				// the new fragment's arguments.
				args.putString("IS_SHOWING_FAVORITES", "TRUE");
				newFragment.setArguments(args);
				showFragment(newFragment);		
			}else{
				alert(R.string.no_favorites);
			}	
		}else if(position == 2){
			showHelp();
		}else if(position == 3){
			((MainActivity)getActivity()).shareApp();
		}else if(position == 4){
			// More Apps opens only with a network connection; otherwise a toast explains why.
			if(Utility.isNetworkConnected(getActivity())) {
				showFragment(new RelatedAppsFragment());
			}else{
				toast(R.string.internet_unavailable);
			}
		}
	}
	
	@Override
	protected void goBack() {
		toast("Thank you very much for using our application!");
		super.goBack();
	}
	/**
	 * Immutable pair of a menu label and a drawable resource id, used by both adapters.
	 */
	private class Item {
        final String name;
        final int drawableId;

        Item(String name, int drawableId) {
            this.name = name;
            this.drawableId = drawableId;
        }
    }
	
	/**
	 * Binds each Item to a row inflated from home_recyler_item, setting its label and icon.
	 */
	public class RecylerAdapter extends RecyclerView.Adapter<RecylerAdapter.ViewHolder> {

	    private List<Item> mDataset;

	    // Provide a reference to the views for each data item
	    // Complex data items may need more than one view per item, and
	    // you provide access to all the views for a data item in a view holder
	    public  class ViewHolder extends RecyclerView.ViewHolder {
	        public TextView lblMenuText;
	        ImageView imgMenuIcon;
	        /**
	         * Looks up the label and icon once per row so that binding skips findViewById.
	         */
	        public ViewHolder(View v) {
	            super(v);
	            lblMenuText = v.findViewById(R.id.lblMenuText);
	            imgMenuIcon = v.findViewById(R.id.imgMenuIcon);
	        }
	    }

	    // Provide a suitable constructor (depends on the kind of dataset)
	    public RecylerAdapter(List<Item> myDataset) {
	        mDataset = myDataset;
	    }

	    // Create new views (invoked by the layout manager)
	    @Override
	    public RecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        // create a new view
	        View v = LayoutInflater.from(parent.getContext())
	                .inflate(R.layout.home_recyler_item, parent, false);

	        ViewHolder vh = new ViewHolder(v);
	        return vh;
	    }

	    // Replace the contents of a view (invoked by the layout manager)
	    @Override
	    public void onBindViewHolder(ViewHolder holder, int position) {
	        // - get element from your dataset at this position
	        // - replace the contents of the view with that element
	    	Item item = mDataset.get(position);
	    	holder.lblMenuText.setText(item.name);
	    	holder.imgMenuIcon.setImageResource(item.drawableId);

	    }

	    // Return the size of your dataset (invoked by the layout manager)
	    @Override
	    public int getItemCount() {
	        return mDataset.size();
	    }
	}
	
	/**
	 * Grid-style adapter with its own fixed list of four entries; it caches each row's child views
	 * as tags keyed by their view ids.
	 */
	private class MyAdapter extends BaseAdapter { 
		  private List<Item> items = new ArrayList<Item>(); 
		  private LayoutInflater inflater;
		  
		  public MyAdapter(Context context) { 
		    inflater = LayoutInflater.from(context); 
		    items.add(new Item("View Gallery", R.drawable.view_gallery_icon)); 
		    items.add(new Item("My Favorites", R.drawable.favorites)); 
		    items.add(new Item("Help", R.drawable.about_icon)); 
		    items.add(new Item("Share App", R.drawable.share_icon));
		  }
		  
		  @Override 
		  public int getCount() { 
		  return items.size(); 
		  } 
		  
		  @Override 
		  public Object getItem(int i) { 
		  return items.get(i); 
		  } 
		  
		  @Override 
		  public long getItemId(int i) { 
		  // Uses the drawable resource id as the item id, so ids stay distinct only while no two
		  // entries share an icon.
		  return items.get(i).drawableId; 
		  } 
		  
		  @Override public View getView(int position, View view, ViewGroup viewGroup) { 
		    // Only a freshly inflated view gets its child lookups stored; recycled views reuse the
		    // stored tags.
		    if (view == null) { 
		      view = inflater.inflate(R.layout.home_grid_item, viewGroup, false); 
		      view.setTag(R.id.imgMenuIcon, view.findViewById(R.id.imgMenuIcon)); 
		      view.setTag(R.id.lblMenuText, view.findViewById(R.id.lblMenuText)); 
		    } 
		    
		    ImageView picture = (ImageView)view.getTag(R.id.imgMenuIcon);
		    TextView name = (TextView)view.getTag(R.id.lblMenuText); 
		    Item item = (Item)getItem(position); 
		    picture.setImageResource(item.drawableId);
		    name.setText(item.name); 
		    return view; 
		  } 
	}
}
