/*
 * Runs a looping slideshow of image resources: onCreateView takes all images or only favourites
 * from DBUtil and fills a ViewFlipper with three reusable ImageViews. The flipper advances on its
 * own every 4000 ms, and a listener on its in-animation calls changeViewImages after each slide
 * moves in, which shifts currentImgIndex and reloads the shown slide and both neighbours.
 * moveToNext and moveToPrevoius swap animations and listener, the play/pause button stops or
 * restarts flipping, and goBack returns to the grid with the same favourites choice.
 */
package com.meltaro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.meltaro.utility.DBUtil;

import java.util.ArrayList;

public class SlideshowFragment extends AppFragment implements View.OnClickListener{

    private ViewFlipper mViewFlipper;
    private Context mContext;
    ArrayList<Integer> arrLstImages;
    private ImageView imgCurrent;
    private ImageView imgNext;
    private ImageView imgPrev;
    private TextView lblShowingImg;
    private Animation.AnimationListener mPrevAnimationListener;
    private Animation.AnimationListener mNextAnimationListener;
    private ImageView imgSlide1;
    private ImageView imgSlide2;
    private ImageView imgSlide3;
    ImageView imgPlayPause;
    private boolean isShowingFavorites = false;
    View rootView;
    int totalImages = 0;
    int currentImgIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_slideshow, container, false);

        isShowingFavorites = false;
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Only the exact string "TRUE" selects favourites; a missing key or any other value,
            // such as the quote-pair default from the generated args, shows all images.
            if(bundle.containsKey("IS_SHOWING_FAVORITES") && bundle.getString("IS_SHOWING_FAVORITES").equals("TRUE")){
                isShowingFavorites = true;
            }
        }

        if(!isShowingFavorites)
            arrLstImages = DBUtil.getImagesIdentifiers(getActivity());
        else
            arrLstImages = DBUtil.getFavoriteImagesIdentifiers(getActivity());
        mContext = getActivity();
        // Starts at -1 so the first changeViewImages("next") call below moves it to 0, the first
        // image.
        currentImgIndex = -1;
        // With an empty list changeViewImages loads nothing, and the slides stay blank.
        totalImages = arrLstImages.size() ;
        lblShowingImg = rootView.findViewById(R.id.lblShowingImg);
        imgSlide1 = new ImageView(getActivity());
        imgSlide2 = new ImageView(getActivity());
        imgSlide3 = new ImageView(getActivity());
        mViewFlipper = rootView.findViewById(R.id.view_flipper);
        // Leaves exactly the three slides in the flipper, in the child order 1, 2, 3 that
        // changeViewImages relies on to find each slide's neighbours.
        mViewFlipper.removeAllViews();
        mViewFlipper.addView(imgSlide1);
        mViewFlipper.addView(imgSlide2);
        mViewFlipper.addView(imgSlide3);

        // Runs when a forward flip's in-animation ends, when the flipper's current view is already
        // the new slide, so changeViewImages maps neighbours from the right view.
        mNextAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                changeViewImages("next");
            }
        };
        mPrevAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                changeViewImages("prev");
            }
        };

        // Loads images before any flip: the current view is imgSlide1, so it gets image 0,
        // imgSlide2 image 1 and imgSlide3 the last image.
        changeViewImages("next");
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
        // With this listener on the in-animation, every automatic flip also advances the index.
        mViewFlipper.getInAnimation().setAnimationListener(mNextAnimationListener);
        mViewFlipper.setFlipInterval(4000);
        // Flipping starts by itself once the flipper is attached to the window.
        mViewFlipper.setAutoStart(true);

        imgPlayPause = rootView.findViewById(R.id.imgPlayPause);
        imgPlayPause.setOnClickListener(this);
        // The tag holds the button state: "Pause" while flipping runs, "Resume" while stopped.
        imgPlayPause.setTag("Pause");


        return rootView;
    }

    /**
     * Moves the index one step and wraps it into 0..totalImages-1, then wraps the neighbours the
     * same way: with 5 images and index 4, "next" gives 5, wrapped to 0, with prev 4 and next 1.
     * With one image all three indices are 0. Any other type keeps the index.
     */
    public void changeViewImages(String type) {   // "next" or "prev"

        if (totalImages == 0) {
            return;
        }
        View currentView = mViewFlipper.getCurrentView();

        if (type.equals("next")) {
            currentImgIndex++;
        } else if (type.equals("prev")) {
            currentImgIndex--;
        }

        if (currentImgIndex < 0) {
            currentImgIndex = totalImages - 1;
        }
        if (currentImgIndex >= totalImages) {
            currentImgIndex = 0;
        }

        int prevImgIndex = currentImgIndex - 1;
        if (prevImgIndex < 0) {
            prevImgIndex = totalImages - 1;
        }
        int nextImgIndex = currentImgIndex + 1;
        if (nextImgIndex >= totalImages) {
            nextImgIndex = 0;
        }

        Log.i("","currentImgIndex => "+ currentImgIndex +", nextImgIndex => "+nextImgIndex+", prevImgIndex => "+prevImgIndex);



        // Neighbours follow the child order cyclically, the order showNext and showPrevious walk,
        // so the slide that enters next already holds the right image.
        if (currentView == imgSlide1) {
            imgCurrent = imgSlide1;
            imgNext = imgSlide2;
            imgPrev = imgSlide3;
        } else if (currentView == imgSlide2) {
            imgCurrent = imgSlide2;
            imgNext = imgSlide3;
            imgPrev = imgSlide1;
        } else if (currentView == imgSlide3) {
            imgCurrent = imgSlide3;
            imgNext = imgSlide1;
            imgPrev = imgSlide2;
        }


        // Each call decodes three bitmaps at full size (sample size 1) on the main thread, where
        // animation callbacks run.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inDither = false;
        options.inPurgeable = true;
        Bitmap currentimg = BitmapFactory.decodeResource(getResources(), arrLstImages.get(currentImgIndex), options);
        Bitmap nextimg = BitmapFactory.decodeResource(getResources(), arrLstImages.get(nextImgIndex), options);
        Bitmap previmg = BitmapFactory.decodeResource(getResources(), arrLstImages.get(prevImgIndex), options);

        imgCurrent.setImageBitmap(currentimg);
        imgNext.setImageBitmap(nextimg);
        imgPrev.setImageBitmap(previmg);
        // Shows the position counted from 1.
        lblShowingImg.setText("Showing "+(currentImgIndex+1)+" of "+totalImages);



    }

    /**
     * Loads reversed animations so the slide enters from the other side. The listener has to be
     * attached to the newly loaded in-animation, or the index would be updated in the wrong
     * direction. The forward animations are put back afterwards for the automatic flips.
     */
    public void moveToPrevoius() {
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.right_out));
        mViewFlipper.getInAnimation().setAnimationListener(mPrevAnimationListener);
        mViewFlipper.showPrevious();
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
        mViewFlipper.getInAnimation().setAnimationListener(mNextAnimationListener);
    }

    /**
     * Puts back the forward animations and listener before flipping, so a manual step updates the
     * index like an automatic one.
     */
    public void moveToNext() {
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_in));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.left_out));
        mViewFlipper.getInAnimation().setAnimationListener(mNextAnimationListener);
        mViewFlipper.showNext();
    }

    /**
     * The tag decides the action: "Pause" stops flipping and switches to "Resume" with the play
     * icon; "Resume" restarts flipping at 4000 ms and switches back. Any other tag changes
     * nothing.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.imgPlayPause) {
            if (v.getTag().equals("Pause")) {
                mViewFlipper.stopFlipping();
                imgPlayPause.setTag("Resume");
                imgPlayPause.setImageResource(R.drawable.play);
            }else if (v.getTag().equals("Resume")) {
                mViewFlipper.setFlipInterval(4000);
                mViewFlipper.startFlipping();
                imgPlayPause.setTag("Pause");
                imgPlayPause.setImageResource(R.drawable.pause);
            }else {
                v.getTag().equals("Resume");
            }
        }


    }

    /**
     * Opens a new GridFragment; the favourites flag is passed on only as "TRUE", otherwise the
     * bundle stays empty.
     */
    @Override
    public void goBack() {

        GridFragment fragment = new GridFragment();
        Bundle mNewArgs = new Bundle();
        if(isShowingFavorites)
            mNewArgs.putString("IS_SHOWING_FAVORITES", "TRUE");
        fragment.setArguments(mNewArgs);
        showFragment(fragment);
    }
}
