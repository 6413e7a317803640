/*
 * Shows a list of apps whose package names come from the related_apps.txt asset, and lets the user
 * open each one, or the developer's full listing, in the store. onCreateView sets up the list and
 * image loader, then readFromAssets splits the asset into package names and starts GetDetailsTask.
 * That task fetches each package's store details page off the main thread and scrapes a title and
 * icon URL from the HTML. It then passes the surviving StoreItems to setAdapter on the main
 * thread, which relies on rootView and mRecyclerView already being set by onCreateView.
 */
package com.meltaro;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.meltaro.classes.VerticalSpaceItemDecoration;
import com.meltaro.utility.FileUtil;
import com.meltaro.utility.L;
import com.meltaro.utility.Utility;
import com.meltaro.utility.Validator;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RelatedAppsFragment extends AppFragment{

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecylerAdapter mAdapter;
    /**
     * Singleton from the image loading library; the adapter's onBindViewHolder uses it to show
     * each icon from its URL, so it is initialised here before any list is bound.
     */
    ImageLoader imageLoader;
    private Context mContext;
    View rootView;
    Button btnBrowseOtherApps;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because setAdapter, which runs later when the background task completes,
        // looks up the progress view through it.
        rootView = inflater.inflate(R.layout.fragment_related_apps, container, false);
        setHasOptionsMenu(true);
        mContext = getActivity();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(mContext));

        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(8));

        btnBrowseOtherApps = rootView.findViewById(R.id.btnBrowseOtherApps);

        btnBrowseOtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAllApps();

            }
        });

        // Only starts the background fetch; the list stays empty and the progress view stays
        // visible until GetDetailsTask finishes and calls setAdapter.
        readFromAssets();

        disableMenu();




        return rootView;
    }


    /**
     * Tries the store app's market URI first; if no activity can handle it, startActivity throws
     * ActivityNotFoundException and the same developer listing is opened through its web address
     * instead.
     */
    protected void showAllApps() {
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://dev?id=White+Clouds"));
            setFlags(intent);

            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=White+Clouds"));
            setFlags(intent);
            startActivity(intent);
        }
    }
    /**
     * NO_HISTORY keeps the opened store screen out of the back stack once the user leaves it, and
     * NEW_DOCUMENT asks for it to open as its own entry in the recent tasks list.
     */
    public void setFlags(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }


    /**
     * The asset text is split on CRLF, so each line is one package name: "a.b\r\nc.d" gives two
     * entries, while text with plain LF endings stays one entry. When Validator.isEmpty reports
     * the text empty, no task starts and the list is never filled.
     */
    private void readFromAssets() {

        String relatedApps = FileUtil.getAssetData("related_apps.txt", getActivity());
        if(!Validator.isEmpty(relatedApps)){
            ArrayList<StoreItem> myDataset = new ArrayList<>();
            String[] listRelatedApps = relatedApps.split("\r\n");
            new GetDetailsTask(listRelatedApps).execute();
        }

    }


    /**
     * Packages are fetched one after another in doInBackground, off the main thread, where the
     * blocking network call is allowed; onPostExecute then hands the finished list to setAdapter
     * on the main thread.
     */
    class GetDetailsTask extends AsyncTask<Void, Void, ArrayList<StoreItem>> {

        String[] packages;

        public GetDetailsTask(String[] listRelatedApps) {
            this.packages = listRelatedApps;
        }

        @Override
        protected ArrayList<StoreItem> doInBackground(Void... voids) {
            ArrayList<StoreItem> myDataset = new ArrayList<>();
            for(int i=0;i<packages.length;i++){
                String pack = packages[i];
                // Never null. When a fetch fails the item comes back with all fields null and is
                // left out.
                StoreItem item = getPlayStoreDetails(pack);
                L.debug("name => "+ item.getName());
                if(item.getPackage() != null) {
                    myDataset.add(item);
                }
            }

            return myDataset;
        }

        @Override
        protected void onPostExecute(ArrayList<StoreItem> myDataset) {
            setAdapter(myDataset);
        }
    }

    /**
     * Formats Utility.PLAY_STORE_DETAILS_URL with the package name and the device's language code,
     * downloads the page synchronously and scrapes it. Any exception from building the URL, the
     * call or reading the body is caught and printed, and the item comes back with nothing set.
     */
    private StoreItem getPlayStoreDetails(String pack) {
        StoreItem item = new StoreItem();
        OkHttpClient client = new OkHttpClient();
        String formedString = String.format(Utility.PLAY_STORE_DETAILS_URL, pack, Locale.getDefault().getLanguage());
        L.debug("formedString => "+formedString);
        URL url ;
        String name ="",iconURL="";
        try {
            url = new URL(formedString);
            Request request = new Request.Builder()
                    .url(url)
                    .build();

            Response response;
            String html;
            response = client.newCall(request).execute();
            html = response.body().string();

            // DOTALL lets the lazy .*? run across line breaks, so the head and title may span many
            // lines while each match still stops at the nearest closing tags.
            Pattern titlePattern = Pattern.compile("<head>.*?<title id=\"main-title\">(.*?)</title>.*?</head>", Pattern.DOTALL);
            Matcher titleMatcher = titlePattern.matcher(html);

            // Each find overwrites name, so when several matches occur the last one is kept.
            while (titleMatcher.find()) {
                name = titleMatcher.group(1);
            }

            L.debug(name);

            if(!Validator.isEmpty(name)){
                // Cuts at the first hyphen and keeps what comes before it, spaces included: "Foo -
                // Bar" becomes "Foo ".
                if(name.contains("-")){
                    name = name.substring(0,name.indexOf("-"));
                }
            }
            // Every cover-container div is searched for src attributes; iconURL is reset for each
            // div and then takes its last src, so the result comes from the last such div.
            Pattern imagePattern = Pattern.compile("<div class=\"cover-container\">(.*?)</div>", Pattern.DOTALL);
            Matcher imageMatcher = imagePattern.matcher(html);

            while (imageMatcher.find()) {
                String imageHtml = imageMatcher.group(1);
                Pattern srcPattern = Pattern.compile("src=\"(.*?)\"", Pattern.DOTALL);
                Matcher srcMatcher = srcPattern.matcher(imageHtml);
                iconURL = "";
                while (srcMatcher.find()) {
                    iconURL = srcMatcher.group(1);
                }
            }

            L.debug(iconURL);

            iconURL = "http://"+ iconURL;

            item.setName(name);
            item.setImage(iconURL);
            // Set only after both patterns have run without an exception, so a non-null package is
            // what doInBackground treats as a successful fetch.
            item.setPackage(pack);


        } catch (Exception e) {
            e.printStackTrace();
        }


        return item;
    }

    /**
     * Builds a new adapter over the given list on each call, replacing any earlier one, routes
     * item taps to openPlaystoreApp and hides the progress view.
     */
    public void setAdapter(ArrayList<StoreItem> myDataset){
        mAdapter = new RecylerAdapter(myDataset);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(StoreItem item) {
                openPlaystoreApp(item.getPackage());


            }
        });

        rootView.findViewById(R.id.prgLoading).setVisibility(View.GONE);


    }


    /**
     * Same market-first, web-second fallback as showAllApps, but for one app's details page and
     * without the flags from setFlags.
     */
    private void openPlaystoreApp(String pkgName) {
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }

    }

    /**
     * Reads the list passed to its constructor for counts and binding; taps go to the listener set
     * by setListener and are ignored while none is set.
     */
    public class RecylerAdapter extends RecyclerView.Adapter<RecylerAdapter.ViewHolder> {
        private List<StoreItem> mDataset;
        private OnItemClickListener listener;


        public RecylerAdapter(List<StoreItem> myDataset) {
            mDataset = myDataset;
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public OnItemClickListener getListener() {
            return listener;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout lytMenuItem;
            public TextView lblMenuText;
            ImageView imgMenuIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                lytMenuItem = itemView.findViewById(R.id.lytMenuItem);
                lblMenuText = itemView.findViewById(R.id.lblMenuText);
                imgMenuIcon = itemView.findViewById(R.id.imgMenuIcon);
            }


        }


        @Override
        public RecylerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.related_recyler_item, parent, false);
            ViewHolder vh = new ViewHolder(view);
            return vh;
        }


        @Override
        public void onBindViewHolder(final RecylerAdapter.ViewHolder holder, final int position) {
            // The outer fragment's imageLoader loads the icon from the item's URL and sets it on
            // the ImageView when ready.
            final StoreItem item = mDataset.get(position);
            holder.lblMenuText.setText(item.getName());
            imageLoader.displayImage(item.getImage(), holder.imgMenuIcon);

            // A fresh click listener is attached on every bind and captures this position's item,
            // so a recycled row reports the item it currently shows.
            holder.lytMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });


        }


        @Override
        public int getItemCount() {
            return mDataset.size();
        }
    }

    class StoreItem{
        String name;
        String image;
        String pkg;

        public StoreItem(String name, String image) {
            this.name = name;
            this.image = image;
        }

        public StoreItem(){

        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getPackage() {
            return pkg;
        }

        public void setPackage(String pkg) {
            this.pkg = pkg;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(StoreItem item);
    }

    private class Item {
        final String name;
        final int drawableId;

        Item(String name, int drawableId) {
            this.name = name;
            this.drawableId = drawableId;
        }
    }
}
