package com.example.biomatch;

import static com.example.biomatch.Pages.bitmap;
import static com.example.biomatch.Pages.count;
import static com.example.biomatch.Pages.pick;
import static com.example.biomatch.Pages.shownDay;
import static com.example.biomatch.Pages.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesTest {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void yourBirthDateShowsOnEveryPageWithAgeAndChart() {
        MainActivity a = start();
        Pages.page(a, 1);
        Pages.showDay(a, 2024, 5, 15);

        pick(a, R.id.editTextDateMatch1, 1990, 5, 15);

        assertEquals("May 15, 1990", text(a, R.id.editTextDateBio1));
        assertEquals("May 15, 1990", text(a, R.id.editTextDateMatch1));
        assertEquals("May 15, 1990", text(a, R.id.editTextDateOffspring1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textViewBioAge).getVisibility());
        assertEquals("34 years (12,419 days)", text(a, R.id.textViewBioAge));
        ImageView chart = a.findViewById(R.id.imageViewBio);
        assertEquals(chart.getWidth(), bitmap(a, R.id.imageViewBio).getWidth());
        assertTrue(count(a, bitmap(a, R.id.imageViewBio), R.color.col_phys) > 0);
        assertTrue(count(a, bitmap(a, R.id.checkBoxTotl), R.color.col_totl) > 0);

        pick(a, R.id.editTextDateBio1, 2024, 5, 16);
        assertEquals(a.getString(R.string.message_not_born), text(a, R.id.textViewBioAge));
    }

    @Test
    public void bioTogglesFlipTheirCurveAndLook() {
        MainActivity a = start();
        pick(a, R.id.editTextDateBio1, 1990, 5, 15);
        int[] toggles = {R.id.checkBoxPhys, R.id.checkBoxEmot, R.id.checkBoxIntl, R.id.checkBoxTotl};
        int[] colours = {R.color.col_phys, R.color.col_emot, R.color.col_intl, R.color.col_totl};
        boolean[] on = {true, true, true, false};

        for (int i = 0; i < 4; i++) {
            Bitmap chart = bitmap(a, R.id.imageViewBio);
            a.findViewById(toggles[i]).performClick();

            assertNotSame(chart, bitmap(a, R.id.imageViewBio));
            assertEquals(!on[i], count(a, bitmap(a, R.id.imageViewBio), colours[i]) > 0);
            // a toggle that is on is filled with its colour, one that is off is white
            Bitmap look = bitmap(a, toggles[i]);
            assertEquals(!on[i], count(a, look, colours[i]) > look.getWidth() * look.getHeight() / 2);
        }
    }
}
