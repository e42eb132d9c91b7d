package com.ralrirex.app_advertise.Banners.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class CircularViewPager extends ViewPager {

    private int pageCount;

    public interface GetFragmentItemListener {
        Fragment getFragment(int position);
    }

    public CircularViewPager(Context context) {
        super(context);
    }

    public CircularViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read by the adapter as its page count and by setCurrentItem for wrapping.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setFragmentPagerAdapter(FragmentManager fragmentManager, final GetFragmentItemListener listener) {
        // Its own id: the pages' fragments find their pager, and are tagged, by it (several banners share the layout id)
        setId(generateViewId());
        // Only the page on screen is resumed; the others stay started.
        setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return listener.getFragment(position);
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        });
    }

    // A page past the last one is the first again
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // With 2 pages, item 2 becomes 0 and item 3 becomes 1; a count of 0 leaves the item as
        // given.
        super.setCurrentItem(pageCount > 0 ? item % pageCount : item, smoothScroll);
    }
}
