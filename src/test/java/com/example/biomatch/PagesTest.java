/*
 * Drives MainActivity's three pages through the Pages helpers as a user would: it picks dates in
 * dialogs and taps buttons, toggles and charts. It then reads back texts, the shown day and the
 * drawn bitmaps. A curve counts as drawn when pixels near its colour appear and as gone when none
 * do. Other tests save and load the adapter's state, recreate the activity and restart it to see
 * which dates, toggles and shown day persist.
 */
package com.example.biomatch;

import static com.example.biomatch.Pages.bitmap;
import static com.example.biomatch.Pages.count;
import static com.example.biomatch.Pages.pick;
import static com.example.biomatch.Pages.shownDay;
import static com.example.biomatch.Pages.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
        // Going to the middle page first attaches all three pages, so a date picked there can be
        // seen on every page.
        Pages.page(a, 1);
        // Fixing the shown day makes the age text independent of the real date.
        Pages.showDay(a, 2024, 5, 15);

        // Your birth date is picked on the match page, yet it must fill the field on all three
        // pages.
        pick(a, R.id.editTextDateMatch1, 1990, 5, 15);

        assertEquals("May 15, 1990", text(a, R.id.editTextDateBio1));
        assertEquals("May 15, 1990", text(a, R.id.editTextDateMatch1));
        assertEquals("May 15, 1990", text(a, R.id.editTextDateOffspring1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.textViewBioAge).getVisibility());
        // With only one date set, the match scores stay hidden.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textViewTPhysMatch).getVisibility());
        // May 15, 1990 to May 15, 2024 is exactly 34 years: 34 × 365 = 12,410, plus nine leap
        // days, gives 12,419.
        assertEquals("34 years (12,419 days)", text(a, R.id.textViewBioAge));
        ImageView chart = a.findViewById(R.id.imageViewBio);
        assertEquals(chart.getWidth(), bitmap(a, R.id.imageViewBio).getWidth());
        assertTrue(count(bitmap(a, R.id.imageViewBio), a.getColor(R.color.col_phys)) > 0);
        assertTrue(count(bitmap(a, R.id.checkBoxTotl), a.getColor(R.color.col_totl)) > 0);

        // A birth date one day after the shown day must switch the age text to the not-born
        // message.
        pick(a, R.id.editTextDateBio1, 2024, 5, 16);
        assertEquals(a.getString(R.string.message_not_born), text(a, R.id.textViewBioAge));
    }

    @Test
    public void bioTogglesFlipTheirCurveAndLook() {
        MainActivity a = start();
        pick(a, R.id.editTextDateBio1, 1990, 5, 15);
        int[] toggles = {R.id.checkBoxPhys, R.id.checkBoxEmot, R.id.checkBoxIntl, R.id.checkBoxTotl};
        int[] colours = {R.color.col_phys, R.color.col_emot, R.color.col_intl, R.color.col_totl};
        // The starting states have the first three curves on and the total off, as in the fresh
        // saved state.
        boolean[] on = {true, true, true, false};

        for (int i = 0; i < 4; i++) {
            Bitmap chart = bitmap(a, R.id.imageViewBio);
            a.findViewById(toggles[i]).performClick();

            // Each click must produce a new bitmap, so a stale image cannot pass the colour check.
            assertNotSame(chart, bitmap(a, R.id.imageViewBio));
            // After the flip, the curve's colour is present exactly when its toggle started off.
            assertEquals(!on[i], count(bitmap(a, R.id.imageViewBio), a.getColor(colours[i])) > 0);
            // a toggle that is on is filled with its colour, one that is off is white
            Bitmap look = bitmap(a, toggles[i]);
            assertEquals(!on[i], count(look, a.getColor(colours[i])) > look.getWidth() * look.getHeight() / 2);
        }
    }

    @Test
    public void arrowsTodayAndChartTapMoveTheShownDay() {
        MainActivity a = start();
        Pages.page(a, 1);
        Pages.showDay(a, 2026, 12, 16);
        pick(a, R.id.editTextDateBio1, 2000, 1, 1);
        // Each row holds a button and the year, month and day it must lead to. The buttons come in
        // forward and back pairs for day, month and year on the bio and match pages, so each step
        // is undone by the next. For example, December 16 plus a month is January 16, 2027.
        int[][] steps = {
            {R.id.imageButtonDR, 2026, 12, 17}, {R.id.imageButtonDL, 2026, 12, 16},
            {R.id.imageButtonMR, 2027, 1, 16}, {R.id.imageButtonML, 2026, 12, 16},
            {R.id.imageButtonYR, 2027, 12, 16}, {R.id.imageButtonYL, 2026, 12, 16},
            {R.id.imageButtonMDR, 2026, 12, 17}, {R.id.imageButtonMDL, 2026, 12, 16},
            {R.id.imageButtonMMR, 2027, 1, 16}, {R.id.imageButtonMML, 2026, 12, 16},
            {R.id.imageButtonMYR, 2027, 12, 16}, {R.id.imageButtonMYL, 2026, 12, 16},
        };
        for (int[] step : steps) {
            a.findViewById(step[0]).performClick();
            assertEquals(step[1] + "-" + step[2] + "-" + step[3], shownDay(a));
        }
        // the age follows the shown day
        assertEquals("26 years (9,846 days)", text(a, R.id.textViewBioAge));

        // December 2026 shows November 27 to 30 first, so day d is line 4 + d of 40
        float day = a.findViewById(R.id.imageViewBio).getWidth() / 40f;
        Bitmap bio = bitmap(a, R.id.imageViewBio);
        Bitmap match = bitmap(a, R.id.imageViewMat);
        Pages.tap(a, R.id.imageViewBio, 14 * day, 10);
        assertEquals("2026-12-10", shownDay(a));
        assertNotSame(bio, bitmap(a, R.id.imageViewBio));
        assertNotSame(match, bitmap(a, R.id.imageViewMat));
        // A tap near the left edge of the match chart falls before December's lines, so the month
        // steps back while the day of month, 10, is kept.
        Pages.tap(a, R.id.imageViewMat, 1, 10);
        assertEquals("2026-11-10", shownDay(a));
        // Near the right edge is past December's last line, 4 + 31 = 35, so the month steps
        // forward again.
        Pages.tap(a, R.id.imageViewBio, 40 * day - 1, 10);
        assertEquals("2026-12-10", shownDay(a));

        a.findViewById(R.id.buttonBToday).performClick();
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), shownDay(a));
        // Stepping a day away first makes sure the match page's today button actually moves the
        // shown day.
        a.findViewById(R.id.imageButtonMDR).performClick();
        a.findViewById(R.id.buttonMToday).performClick();
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), shownDay(a));
    }

    @Test
    public void partnerMatchShowsScoresBarsAndBothCurves() {
        MainActivity a = start();
        pick(a, R.id.editTextDateBio1, 1990, 5, 15);
        Pages.page(a, 1);
        pick(a, R.id.editTextDateMatch2, 1992, 3, 1);

        assertEquals("March 1, 1992", text(a, R.id.editTextDateMatch2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageViewMat).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.textViewOffMessage).getVisibility());
        // 656 days apart
        assertEquals("4.3% (+8.7%)", text(a, R.id.textViewTPhysMatch));
        assertEquals("14.3% (±7.1%)", text(a, R.id.textViewTEmotMatch));
        assertEquals("75.8% (±6.1%)", text(a, R.id.textViewTIntlMatch));
        assertEquals("31.5% (±2.5%)", text(a, R.id.textViewTTotlMatch));

        Pages.drawPass(a);
        Pages.drawPass(a);
        int[] bars = {R.id.imageViewPhysMatch, R.id.imageViewEmotMatch, R.id.imageViewIntlMatch, R.id.imageViewTotlMatch};
        int[][] shades = {{R.color.col_phys, R.color.col_phys1, R.color.col_phys2},
            {R.color.col_emot, R.color.col_emot1, R.color.col_emot2},
            {R.color.col_intl, R.color.col_intl1, R.color.col_intl2},
            {R.color.col_totl, R.color.col_totl1, R.color.col_totl2}};
        for (int i = 0; i < 4; i++) {
            // Each bar must be laid out at its set width and drawn to a bitmap of that width in
            // one or more of its curve's three shades.
            View bar = a.findViewById(bars[i]);
            assertEquals(bar.getLayoutParams().width, bar.getWidth());
            assertEquals(bar.getWidth(), bitmap(a, bars[i]).getWidth());
            int coloured = 0;
            for (int shade : shades[i]) {
                coloured += count(bitmap(a, bars[i]), a.getColor(shade));
            }
            assertTrue(coloured > 0);
        }

        int total = count(bitmap(a, R.id.imageViewMat), a.getColor(R.color.col_totl));
        a.findViewById(R.id.checkBoxCPart).performClick();
        int yours = count(bitmap(a, R.id.imageViewMat), a.getColor(R.color.col_totl));
        // Hiding the partner leaves only your total curve: fewer total-colour pixels than with
        // both persons, but still some.
        assertTrue(yours > 0 && yours < total);
        a.findViewById(R.id.checkBoxPhys1).performClick();
        // The match chart's physical curve starts off, so this click turns it on.
        assertTrue(count(bitmap(a, R.id.imageViewMat), a.getColor(R.color.col_phys)) > 0);
    }

    @Test
    public void offspringTableMarksTheConceptionCell() {
        MainActivity a = start();
        pick(a, R.id.editTextDateBio1, 1990, 5, 15);
        Pages.page(a, 2);
        pick(a, R.id.editTextDateOffspring2, 1992, 3, 1);
        pick(a, R.id.editTextDateOffspring3, 2020, 3, 14);

        assertEquals("March 14, 2020", text(a, R.id.editTextDateOffspring3));
        assertEquals(a.getString(R.string.message_conception), text(a, R.id.textViewOffMessage));
        ImageView table = a.findViewById(R.id.imageViewOff);
        assertEquals(View.VISIBLE, table.getVisibility());
        Bitmap drawn = bitmap(a, R.id.imageViewOff);
        assertTrue(count(drawn, a.getColor(R.color.table_boy)) > 0);
        assertTrue(count(drawn, a.getColor(R.color.table_girl)) > 0);
        // The table is drawn larger than it is shown, so its laid-out height is below the bitmap's
        // height.
        assertTrue(table.getLayoutParams().height < drawn.getHeight());
        assertTrue(count(drawn, Color.YELLOW) > 0);
    }

    @Test
    public void datesAndTogglesSurviveRecreationAndRestart() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        assertEquals("", text(a, R.id.editTextDateBio1));
        Bundle fresh = new Bundle();
        Pages.adapter(a).SaveState(fresh);
        assertArrayEquals(new boolean[]{true, true, true, false, false, true}, new boolean[]{
                fresh.getBoolean("bio_cphy_checked"), fresh.getBoolean("bio_cemo_checked"),
                fresh.getBoolean("bio_cint_checked"), fresh.getBoolean("bio_ctot_checked"),
                fresh.getBoolean("mat_cphy_checked"), fresh.getBoolean("mat_ctot_checked")});

        Pages.showDay(a, 2024, 5, 15);
        pick(a, R.id.editTextDateBio1, 1990, 5, 15);
        a.findViewById(R.id.checkBoxTotl).performClick();

        // Recreation must keep the dates, the shown day and the total toggle that was turned on.
        c.recreate();
        a = c.get();
        Pages.drawPass(a);
        assertEquals("May 15, 1990", text(a, R.id.editTextDateBio1));
        assertEquals("2024-5-15", shownDay(a));
        assertTrue(count(bitmap(a, R.id.imageViewBio), a.getColor(R.color.col_totl)) > 0);

        // A full restart keeps the dates and toggles but not the shown day.
        c.pause().stop().destroy();
        a = start();
        Pages.drawPass(a);
        assertEquals("May 15, 1990", text(a, R.id.editTextDateBio1));
        assertEquals(View.VISIBLE, a.findViewById(R.id.imageViewBio).getVisibility());
        assertTrue(count(bitmap(a, R.id.imageViewBio), a.getColor(R.color.col_totl)) > 0);
        assertNotEquals("2024-5-15", shownDay(a));
    }
}
