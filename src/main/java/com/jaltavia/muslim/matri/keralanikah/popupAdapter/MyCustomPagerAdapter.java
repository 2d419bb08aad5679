/*
 * Builds one ViewPager page per banner image URL, each an ImageView inflated from item_banner and
 * loaded with Glide. The tap listener reports the btntype and btnaction of the single Bottomimg
 * given to the constructor, so every page reports the same values whatever its position.
 * destroyItem removes the page that instantiateItem added.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Bottomimg;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;

import java.util.List;

/**
 * The paywall's banner pages; tapping one reports the banner's button type and action.
 */
public class MyCustomPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<String> images;
    private final BannerClickinterface listener;
    private final Bottomimg bottomimg;

    public MyCustomPagerAdapter(Context context, List<String> images, BannerClickinterface listener, Bottomimg bottomimg) {
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.bottomimg = bottomimg;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is the ImageView itself, as returned by instantiateItem, so
        // identity is the match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching to the container; it is added explicitly below.
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_banner, container, false);
        Glide.with(context).load(images.get(position)).centerCrop().into(page);
        // The position is not used here, so tapping any page sends the same type and action.
        page.setOnClickListener(v -> listener.onClickedlistener(bottomimg.getBtntype(), bottomimg.getBtnaction()));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView returned earlier by instantiateItem for this page.
        container.removeView((View) object);
    }
}
