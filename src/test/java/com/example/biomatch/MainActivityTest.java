/*
 * Starts MainActivity under Robolectric and checks its first screen. The toolbar must act as the
 * support action bar and carry four menu items, and the tab strip must have three titled tabs. The
 * pager must hold the page adapter. With no dates chosen, each page shows only its date fields,
 * while ages, charts, scores and the offspring message stay invisible.
 */
package com.example.biomatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsWithToolbarTabsAndPages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // A title set through the support action bar must show on this toolbar, which proves the
        // toolbar was installed as that bar.
        activity.getSupportActionBar().setTitle("BioMatch!");
        assertEquals("BioMatch!", toolbar.getTitle().toString());
        assertEquals(4, toolbar.getMenu().size());

        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.tab_text_1), tabs.getTabAt(0).getText().toString());
        assertEquals(activity.getString(R.string.tab_text_2), tabs.getTabAt(1).getText().toString());
        assertEquals(activity.getString(R.string.tab_text_3), tabs.getTabAt(2).getText().toString());

        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertSame(pager.getAdapter(), Pages.adapter(activity));
        // At start only the first page and its neighbour are attached, because the pager keeps one
        // page on either side of the current one.
        assertEquals(2, pager.getChildCount());
        assertSame(activity.findViewById(R.id.imageViewBio).getRootView(), pager.getRootView());

        // with no dates set, each page shows only its date fields
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextDateBio1).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textViewBioAge).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageViewBio).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textViewTPhysMatch).getVisibility());
        // Moving to the third page attaches it, so the offspring views can be found.
        Pages.page(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.editTextDateOffspring3).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.textViewOffMessage).getVisibility());
    }
}
