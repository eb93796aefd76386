/*
 * Builds a pager over the URL array read once from the intent, with a null extra treated as an
 * empty array. The adapter creates a zoomable view only when the pager asks for a page. It loads
 * that page's image through the image loader with a placeholder, and removes the view again when
 * the pager drops the page. The page-change listener and the call at the end of onCreate both go
 * through showIndicator, so the text follows the starting page and each later swipe.
 */
package com.telsario.filedwork.ui.imagebrower;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.galnovex.imageloader.ImageLoderManager;
import com.telsario.filedwork.R;
import com.telsario.filedwork.databinding.AcImagePagerBinding;

/**
 * The image browser: pages through the URLs given as the "image_urls" extra, starting at
 * "image_index", with a zoomable image a page and a "n/total" indicator. A tap closes it.
 */
public class ImagePagerActivity extends AppCompatActivity {

    private AcImagePagerBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AcImagePagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        String[] urls = getIntent().getStringArrayExtra("image_urls");
        if (urls == null) {
            urls = new String[0];
        }
        // This effectively final copy is what the adapter and listener below capture; urls is
        // reassigned above and so cannot be captured by them.
        final String[] images = urls;
        mBinding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext(), null);
                photoView.enable();
                photoView.setOnClickListener(v -> finish());
                ImageLoderManager.getInstance().displayImageForView(photoView, images[position], R.drawable.found_ui_image_placeholder);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position, images.length);
            }
        });
        int index = getIntent().getIntExtra("image_index", 0);
        mBinding.pager.setCurrentItem(index);
        // Reads the position back from the pager instead of reusing index, so the indicator shows
        // where the pager settled. Positions are zero-based and shown one-based: position 2 of
        // five images is passed as 3 and 5.
        showIndicator(mBinding.pager.getCurrentItem(), images.length);
    }

    private void showIndicator(int position, int total) {
        mBinding.indicator.setText(getString(R.string.found_ui_image_indicator, position + 1, total));
    }
}
