package com.belvalix.app;

import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PictureRemoteScreenTest {
    @Test
    public void avatarScreenHasSixTabs() {
        AvatarActivity activity = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        assertEquals(6, ((ViewPager2) activity.findViewById(R.id.view_pager)).getAdapter().getItemCount());
    }

    @Test
    public void dimensionalWallpaperHasThreeTabs() {
        DimensionalWallpaperActivity activity = Robolectric.buildActivity(DimensionalWallpaperActivity.class).setup().get();
        assertEquals(3, ((ViewPager2) activity.findViewById(R.id.viewpager)).getAdapter().getItemCount());
    }
}
