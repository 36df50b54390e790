/*
 * Calls the page adapter directly to set birth and conception dates, step the shown day, and save
 * or load its state. It then checks the texts, shown day and bitmaps that appear on MainActivity's
 * pages. Each test isolates one rule: age wording, date steps at month, year and range edges,
 * chart taps, match scores, offspring messages and table codes, and the per-person curve toggles.
 */
package com.example.biomatch.ui.main;

import static com.example.biomatch.Pages.bitmap;
import static com.example.biomatch.Pages.count;
import static com.example.biomatch.Pages.showDay;
import static com.example.biomatch.Pages.shownDay;
import static com.example.biomatch.Pages.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.example.biomatch.MainActivity;
import com.example.biomatch.Pages;
import com.example.biomatch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SectionsPagerAdapterTest {
    private MainActivity activity;
    private SectionsPagerAdapter adapter;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = Pages.adapter(activity);
        // Moving to the middle page attaches all three pages, so every id these tests look up is
        // present.
        Pages.page(activity, 1);
    }

    private String age(int[] born, int[] shown) {
        // The shown day is set before the birth date, so the age written after SetYourDOB is
        // measured up to that day.
        showDay(activity, shown[0], shown[1], shown[2]);
        adapter.SetYourDOB(born[0], born[1], born[2]);
        return text(activity, R.id.textViewBioAge);
    }

    @Test
    public void ageCountsWholeYearsAndDaysInTheirWordForms() {
        // A count of 1 takes the singular year or day, while 0 and larger counts take the plural,
        // and thousands get a comma.
        assertEquals("0 years (365 days)", age(new int[]{2000, 1, 1}, new int[]{2000, 12, 31}));
        assertEquals("33 years (12,418 days)", age(new int[]{1990, 5, 15}, new int[]{2024, 5, 14}));
        // The span is 367 days because it crosses February 29, 2024.
        assertEquals("1 year (367 days)", age(new int[]{2023, 5, 14}, new int[]{2024, 5, 15}));
        assertEquals("0 years (1 day)", age(new int[]{2024, 5, 14}, new int[]{2024, 5, 15}));
        assertEquals("0 years (0 days)", age(new int[]{2024, 5, 15}, new int[]{2024, 5, 15}));
    }

    /** From the shown day {y, m, d}, the step {ndx, val} gives the day that follows. */
    private void assertStep(int[] from, int ndx, int val, String to) {
        showDay(activity, from[0], from[1], from[2]);
        // ndx picks the field to step (0 year, 1 month, 2 day), and val is the signed amount.
        adapter.ButtonClick(ndx, val);
        assertEquals(to, shownDay(activity));
    }

    @Test
    public void dayStepsRollOverMonthAndYearEndsByTheLeapRule() {
        adapter.SetYourDOB(1, 1, 1);
        // 2000 is a leap year as a multiple of 400, 1900 is not because it is a multiple of 100,
        // and 2001 is not because it is not a multiple of 4.
        assertStep(new int[]{2000, 2, 28}, 2, 1, "2000-2-29");
        assertStep(new int[]{1900, 2, 28}, 2, 1, "1900-3-1");
        assertStep(new int[]{2001, 2, 28}, 2, 1, "2001-3-1");
        assertStep(new int[]{2000, 3, 1}, 2, -1, "2000-2-29");
        assertStep(new int[]{2001, 1, 1}, 2, -1, "2000-12-31");
        assertStep(new int[]{2000, 12, 31}, 2, 1, "2001-1-1");
        assertStep(new int[]{2000, 4, 30}, 2, 1, "2000-5-1");
    }

    @Test
    public void monthAndYearStepsClampTheDay() {
        adapter.SetYourDOB(1, 1, 1);
        // A month step keeps the day unless the target month is shorter; then the day becomes that
        // month's last day, 29 in a leap February and 28 otherwise.
        assertStep(new int[]{2000, 3, 31}, 1, -1, "2000-2-29");
        assertStep(new int[]{2001, 3, 31}, 1, -1, "2001-2-28");
        assertStep(new int[]{2000, 1, 15}, 1, -1, "1999-12-15");
        assertStep(new int[]{2000, 12, 31}, 1, 1, "2001-1-31");
        // A year step from February 29 into a common year lands on the 28th.
        assertStep(new int[]{2000, 2, 29}, 0, 1, "2001-2-28");
        assertStep(new int[]{2004, 2, 29}, 0, -4, "2004-2-29");
    }

    @Test
    public void stepsStayWithinYears1To2999() {
        adapter.SetYourDOB(1, 1, 1);
        // A step that would leave years 1 to 2999 is dropped entirely rather than clamped to the
        // edge; only the valid step from 2998 moves.
        assertStep(new int[]{2999, 6, 1}, 0, 1, "2999-6-1");
        assertStep(new int[]{2999, 12, 1}, 1, 1, "2999-12-1");
        assertStep(new int[]{2999, 12, 31}, 2, 1, "2999-12-31");
        assertStep(new int[]{1, 6, 1}, 0, -1, "1-6-1");
        assertStep(new int[]{1, 1, 31}, 1, -1, "1-1-31");
        assertStep(new int[]{1, 1, 1}, 2, -1, "1-1-1");
        assertStep(new int[]{2998, 6, 1}, 0, 1, "2999-6-1");
    }

    @Test
    public void chartTapPicksTheDayUnderItOrStepsAMonth() {
        // February 2000 shows January 27 to 31 first, so day d is line 5 + d of 40
        showDay(activity, 2000, 2, 10);
        adapter.SetYourDOB(1990, 5, 15);
        // One day line is a fortieth of the chart width, and a tap picks the line nearest its x
        // position.
        float day = activity.findViewById(R.id.imageViewBio).getWidth() / 40f;

        Pages.tap(activity, R.id.imageViewBio, 34 * day, 5);
        assertEquals("2000-2-29", shownDay(activity));
        Pages.tap(activity, R.id.imageViewBio, 6 * day + day * 0.4f, 5);
        assertEquals("2000-2-1", shownDay(activity));
        Bitmap drawn = bitmap(activity, R.id.imageViewBio);
        // A tap on the day already shown keeps the same bitmap object, so no redraw happens.
        Pages.tap(activity, R.id.imageViewBio, 6 * day, 5);
        assertSame(drawn, bitmap(activity, R.id.imageViewBio));
        Pages.tap(activity, R.id.imageViewBio, 6 * day, 199);
        assertEquals("2000-2-1", shownDay(activity));
        Pages.tap(activity, R.id.imageViewBio, 6 * day - day * 0.6f, 5);
        assertEquals("2000-1-1", shownDay(activity));
        showDay(activity, 2000, 2, 1);
        adapter.ButtonClick(2, 1);
        Pages.tap(activity, R.id.imageViewBio, 34 * day + day * 0.6f, 5);
        assertEquals("2000-3-2", shownDay(activity));
    }

    private String[] scores(int[] your, int[] part) {
        adapter.SetYourDOB(your[0], your[1], your[2]);
        adapter.SetPartDOB(part[0], part[1], part[2]);
        return new String[]{text(activity, R.id.textViewTPhysMatch), text(activity, R.id.textViewTEmotMatch),
            text(activity, R.id.textViewTIntlMatch), text(activity, R.id.textViewTTotlMatch)};
    }

    @Test
    public void matchScoresSignTheLargerChangeToANeighbourDay() {
        // whole periods apart: every score is at its top, so it can only fall
        assertArrayEquals(new String[]{"100.0% (-8.7%)", "100.0% (-7.1%)", "100.0% (-6.1%)", "100.0% (-7.3%)"},
                scores(new int[]{1990, 5, 15}, new int[]{1990, 5, 15}));
        // 656 days apart either way round: phys 4.3% can only rise
        String[] gap656 = {"4.3% (+8.7%)", "14.3% (±7.1%)", "75.8% (±6.1%)", "31.5% (±2.5%)"};
        // Swapping the two dates must not change any score.
        assertArrayEquals(gap656, scores(new int[]{1990, 5, 15}, new int[]{1992, 3, 1}));
        assertArrayEquals(gap656, scores(new int[]{1992, 3, 1}, new int[]{1990, 5, 15}));
    }

    private String message(int[] your, int[] part) {
        adapter.SetYourDOB(your[0], your[1], your[2]);
        adapter.SetPartDOB(part[0], part[1], part[2]);
        // Conception on January 1, 2000 is the reference for every case: the 2001 dates are
        // unborn, 1990 is ten years old and 1980 is twenty.
        adapter.SetConcDate(2000, 1, 1);
        return text(activity, R.id.textViewOffMessage);
    }

    @Test
    public void offspringMessageSaysWhoIsNotBornOrTooYoung() {
        Pages.page(activity, 2);
        int[] unborn = {2001, 1, 1};
        int[] adult = {1980, 1, 1};
        int[] child = {1990, 1, 1};

        assertEquals(activity.getString(R.string.message_not_born), message(unborn, adult));
        assertEquals(activity.getString(R.string.message_not_born_part), message(adult, unborn));
        assertEquals(activity.getString(R.string.message_not_born_both), message(unborn, unborn));
        assertEquals(activity.getString(R.string.message_too_young), message(child, adult));
        assertEquals(activity.getString(R.string.message_too_young_part), message(adult, child));
        assertEquals(activity.getString(R.string.message_too_young_both), message(child, child));
        assertEquals(activity.getString(R.string.message_conception), message(adult, adult));
        // 14 whole years at conception is old enough, a day less is not
        assertEquals(activity.getString(R.string.message_conception), message(new int[]{1986, 1, 1}, adult));
        assertEquals(activity.getString(R.string.message_too_young), message(new int[]{1986, 1, 2}, adult));
    }

    @Test
    public void offspringTableCodesEachCellAndMarksTheConceptionDay() {
        Pages.page(activity, 2);
        // 440 days apart, conceived in 2000: 440 + 120 * 3 = 800 days, base (435 * 2) / 30 + 2 = 31
        adapter.SetYourDOB(2001, 3, 16);
        adapter.SetPartDOB(2000, 1, 1);
        adapter.SetConcDate(2000, 1, 31);
        // Five rows by twelve months; the comments number cell [r][m] as idx 5 × m + r + 1, so
        // [1][7] is idx 37.
        int[][] table = new int[5][12];

        // get_offspring must fill the table and report success for these dates.
        assertTrue(adapter.get_offspring(table));
        // cell idx 1 is row 0 of month 1: (0.2 + 31) / 7 = 4.457, first decimal 4: boy
        assertEquals(1, table[0][0]);
        // idx 3: 31.6 / 7 = 4.514, decimal 5 but not 5.5x: unknown
        assertEquals(0, table[2][0]);
        // idx 11: 33.2 / 7 = 4.742, decimal 7: girl
        assertEquals(2, table[0][2]);
        // idx 37 and 38: 38.4 / 7 = 5.485 is a boy, 38.6 / 7 = 5.514 twins
        assertEquals(1, table[1][7]);
        assertEquals(3, table[2][7]);
        // the 31st belongs to the last row, 25-xx, and its cell is marked
        assertTrue(count(bitmap(activity, R.id.imageViewOff), Color.YELLOW) > 0);
    }

    @Test
    public void personTogglesKeepEachPersonsCurveFlags() {
        showDay(activity, 2024, 5, 15);
        adapter.SetYourDOB(1990, 5, 15);
        adapter.SetPartDOB(1992, 3, 1);
        int total = activity.getColor(R.color.col_totl);
        int both = count(bitmap(activity, R.id.imageViewMat), total);

        // Turning your curves off leaves only the partner's total curve.
        activity.findViewById(R.id.checkBoxCYour).performClick();
        int partner = count(bitmap(activity, R.id.imageViewMat), total);
        activity.findViewById(R.id.checkBoxCPart).performClick();
        assertEquals(0, count(bitmap(activity, R.id.imageViewMat), total));
        activity.findViewById(R.id.checkBoxCYour).performClick();
        int yours = count(bitmap(activity, R.id.imageViewMat), total);
        // The partner's curve alone must cover fewer pixels than yours alone, and either alone
        // fewer than both.
        assertTrue(0 < partner && partner < yours && yours < both);

        // a curve turned off and on again comes back for the persons that are on
        activity.findViewById(R.id.checkBoxTotl1).performClick();
        assertEquals(0, count(bitmap(activity, R.id.imageViewMat), total));
        activity.findViewById(R.id.checkBoxTotl1).performClick();
        assertEquals(yours, count(bitmap(activity, R.id.imageViewMat), total));

        // the saved state rebuilds the same flags
        Bundle state = new Bundle();
        adapter.SaveState(state);
        adapter.LoadState(state);
        // A step forward and back forces a redraw at the same day, so the chart shows the flags
        // rebuilt from the bundle.
        adapter.ButtonClick(2, 1);
        adapter.ButtonClick(2, -1);
        assertEquals(yours, count(bitmap(activity, R.id.imageViewMat), total));
        // Turning the partner back on must restore exactly the pixel count of both persons.
        activity.findViewById(R.id.checkBoxCPart).performClick();
        assertEquals(both, count(bitmap(activity, R.id.imageViewMat), total));
    }
}
