/*
 * Backs a three-page pager: page 0 shows the user's age and biorhythm curves over a 40-day window
 * around a movable date, page 1 compares two birth dates with percentage scores, bars and overlaid
 * curves, and page 2 shows a conception message and a month-by-day offspring table. SetYourDOB,
 * SetPartDOB and SetConcDate store the three dates and call SetDateExec, which shows and redraws
 * each page whose required dates are present. instantiateItem inflates a page, caches its widgets
 * in fields, wires click, touch and draw listeners, and draws the page at once when it can. Every
 * chart, checkbox, bar and table is drawn into a Bitmap that is then set on an ImageView. The
 * dates, the moving date and the checkbox flags are shared by all pages and persist through a
 * Bundle or SharedPreferences; age and leap-year arithmetic come from two native methods.
 */
package com.example.biomatch.ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.biomatch.R;

import java.time.LocalDate;
import java.util.Locale;

/**
 * The {@link PagerAdapter} that provides the views for each of the
 * three primary sections of the activity.
 */
public class SectionsPagerAdapter extends PagerAdapter {

    /*
        Adapter data
     */

    final private int MAX_BIO_DAYS = 40;
    /**
     * Cycle lengths in days for the three curves, with MAX_BIO_DAYS above giving the number of
     * days in the plotted window. PER_TOTL is 0 and marks the averaged total. ExecBioCurve
     * branches on value != PER_TOTL and MatchExecDrawImage on value > 0, so the total never has to
     * be used as a period.
     */
    final private int PER_PHYS = 23;
    final private int PER_EMOT = 28;
    final private int PER_INTL = 33;
    final private int PER_TOTL = 0;
    /**
     * Text sizes in sp. ConvertTextSize multiplies them by scaledDensity to get the pixel size
     * that Paint expects.
     */
    final private int text_size = 14;
    final private int text_size_small = 12;

    private Context mContext;
    /**
     * Returned by getCount. instantiateItem inflates only positions 0 to 2 and returns null for
     * any other position, so raising this needs new cases there.
     */
    private int num_pages = 3;

    /**
     * Display strings built by StringDate. Each stays "" while its date is unset or invalid, and
     * the comparisons against "" across the class use that to decide which pages may be drawn.
     */
    public String param_your_dob = "";
    public String param_part_dob = "";
    public String param_conc_dat = "";

    /**
     * Dates as {year, month, day}, where all zeros means not set. These arrays go straight to the
     * native bio_get_age, so they must keep three entries.
     */
    private int[] data_your_dob = {0, 0, 0};
    private int[] data_part_dob = {0, 0, 0};
    private int[] data_conc_dat = {0, 0, 0};

    /**
     * Today's date, refreshed only by SetMovingDate(2). SetMovingDate(1) copies it into
     * moving_date, so this array holds zeros until a flag-2 call has run.
     */
    private int[] current_date = {0, 0, 0};
    /**
     * The date the charts are centred on. A year of 0 means it is not chosen yet; the draw
     * listeners test moving_date[0] to redraw either with flag 0, keeping the date, or with flag
     * 2, filling it from today.
     */
    private int[] moving_date = {0, 0, 0};

    /**
     * SharedPreferences keys. Each date component is stored as a separate int, so a missing key
     * reads back as 0 (unset).
     */
    private static final String DATA_YOUR_DOB_Y   = "data_your_dob_y";  // preferences names
    private static final String DATA_YOUR_DOB_M   = "data_your_dob_m";
    private static final String DATA_YOUR_DOB_D   = "data_your_dob_d";
    private static final String DATA_PART_DOB_Y   = "data_part_dob_y";
    private static final String DATA_PART_DOB_M   = "data_part_dob_m";
    private static final String DATA_PART_DOB_D   = "data_part_dob_d";
    private static final String DATA_CONC_DAT_Y   = "data_conc_dat_y";
    private static final String DATA_CONC_DAT_M   = "data_conc_dat_m";
    private static final String DATA_CONC_DAT_D   = "data_conc_dat_d";

    /**
     * Bundle keys. Here each date is one int array, and moving_date is stored only in the Bundle,
     * never in preferences.
     */
    private static final String DATA_YOUR_DOB     = "data_your_dob";    // state names
    private static final String DATA_PART_DOB     = "data_part_dob";
    private static final String DATA_CONC_DAT     = "data_conc_dat";
    private static final String DATA_MOVING_DATE  = "data_moving_date";

    /**
     * The bio checkbox keys are used for both the Bundle and SharedPreferences.
     */
    private static final String BIO_CPHY_CHECKED = "bio_cphy_checked";
    private static final String BIO_CEMO_CHECKED = "bio_cemo_checked";
    private static final String BIO_CINT_CHECKED = "bio_cint_checked";
    private static final String BIO_CTOT_CHECKED = "bio_ctot_checked";

    /**
     * Only the four period flags and the two person flags are stored. The per-person flags ending
     * in 1 and 2 are rebuilt from these on load.
     */
    private static final String MAT_CPHY_CHECKED = "mat_cphy_checked";
    private static final String MAT_CEMO_CHECKED = "mat_cemo_checked";
    private static final String MAT_CINT_CHECKED = "mat_cint_checked";
    private static final String MAT_CTOT_CHECKED = "mat_ctot_checked";
    private static final String MAT_CYOUR_CHECKED = "mat_cyour_checked";
    private static final String MAT_CPART_CHECKED = "mat_cpart_checked";


    /**
     * The context is used for inflation and for every string, color, locale and display metric
     * lookup, so it must outlive the adapter's use.
     */
    public SectionsPagerAdapter(Context context) {
        super();
        mContext = context;
    }

    /*
        Date helper functions
     */

    String StringDate(int y, int m, int d) {
        // Returns "" when any part is 0 or the month is outside 1 to 12. Otherwise it builds the
        // text from GetMonth(m, 2). For example (1990, 3, 14) gives "14. <month> 1990" in the "cs"
        // branch and "<month> 14, 1990" in the other.
        String text = "";
        Locale locale = null;

        if (y == 0 || m == 0 || d == 0) return text;
        if (m < 1 || m > 12) return text;

        // The locale comes from the context's current configuration, so the string follows the
        // language in force at call time.
        locale = mContext.getResources().getConfiguration().locale;
        if (locale.getLanguage() == "cs")
            text = String.format("%d. %s %d", d, GetMonth(m, 2), y);
        else
            text = String.format("%s %d, %d", GetMonth(m, 2), d, y);

        return text;
    }

    /**
     * Writes the three dates, moving_date and the ten stored checkbox flags. The per-person match
     * flags are left out because LoadState derives them from the stored ones.
     */
    public void SaveState(Bundle outState) {
        outState.putIntArray(DATA_YOUR_DOB, data_your_dob);
        outState.putIntArray(DATA_PART_DOB, data_part_dob);
        outState.putIntArray(DATA_CONC_DAT, data_conc_dat);
        outState.putIntArray(DATA_MOVING_DATE, moving_date);

        outState.putBoolean(BIO_CPHY_CHECKED, bio_cphy_checked);
        outState.putBoolean(BIO_CEMO_CHECKED, bio_cemo_checked);
        outState.putBoolean(BIO_CINT_CHECKED, bio_cint_checked);
        outState.putBoolean(BIO_CTOT_CHECKED, bio_ctot_checked);

        outState.putBoolean(MAT_CPHY_CHECKED, mat_cphy_checked);
        outState.putBoolean(MAT_CEMO_CHECKED, mat_cemo_checked);
        outState.putBoolean(MAT_CINT_CHECKED, mat_cint_checked);
        outState.putBoolean(MAT_CTOT_CHECKED, mat_ctot_checked);
        outState.putBoolean(MAT_CYOUR_CHECKED, mat_cyour_checked);
        outState.putBoolean(MAT_CPART_CHECKED, mat_cpart_checked);

    }

    /**
     * Requires a Bundle written by SaveState. Each int-array key must be present with three
     * entries, because the arrays replace the fields and are indexed at once.
     */
    public void LoadState(Bundle savedInstanceState) {

        data_your_dob = savedInstanceState.getIntArray(DATA_YOUR_DOB);
        // Only the raw components are saved, so each display string is rebuilt here from the
        // restored array.
        param_your_dob = StringDate(data_your_dob[0], data_your_dob[1], data_your_dob[2]);

        data_part_dob = savedInstanceState.getIntArray(DATA_PART_DOB);
        param_part_dob = StringDate(data_part_dob[0], data_part_dob[1], data_part_dob[2]);

        data_conc_dat = savedInstanceState.getIntArray(DATA_CONC_DAT);
        param_conc_dat = StringDate(data_conc_dat[0], data_conc_dat[1], data_conc_dat[2]);

        // The restored moving date keeps the chart position. When the date is non-zero, later
        // draws with flag 0 or 2 leave it unchanged.
        moving_date = savedInstanceState.getIntArray(DATA_MOVING_DATE);

        bio_cphy_checked = savedInstanceState.getBoolean(BIO_CPHY_CHECKED);
        bio_cemo_checked = savedInstanceState.getBoolean(BIO_CEMO_CHECKED);
        bio_cint_checked = savedInstanceState.getBoolean(BIO_CINT_CHECKED);
        bio_ctot_checked = savedInstanceState.getBoolean(BIO_CTOT_CHECKED);

        mat_cyour_checked = savedInstanceState.getBoolean(MAT_CYOUR_CHECKED);
        mat_cpart_checked = savedInstanceState.getBoolean(MAT_CPART_CHECKED);

        mat_cphy_checked = savedInstanceState.getBoolean(MAT_CPHY_CHECKED);
        // Each per-person flag is the period flag gated by that person's flag. With
        // mat_cyour_checked false, every flag ending in 1 becomes false whatever the saved period
        // flag was.
        mat_cphy1_checked = mat_cyour_checked ? mat_cphy_checked : false;
        mat_cphy2_checked = mat_cpart_checked ? mat_cphy_checked : false;

        mat_cemo_checked = savedInstanceState.getBoolean(MAT_CEMO_CHECKED);
        mat_cemo1_checked = mat_cyour_checked ? mat_cemo_checked : false;
        mat_cemo2_checked = mat_cpart_checked ? mat_cemo_checked : false;

        mat_cint_checked = savedInstanceState.getBoolean(MAT_CINT_CHECKED);
        mat_cint1_checked = mat_cyour_checked ? mat_cint_checked : false;
        mat_cint2_checked = mat_cpart_checked ? mat_cint_checked : false;

        mat_ctot_checked = savedInstanceState.getBoolean(MAT_CTOT_CHECKED);
        mat_ctot1_checked = mat_cyour_checked ? mat_ctot_checked : false;
        mat_ctot2_checked = mat_cpart_checked ? mat_ctot_checked : false;

    }

    /**
     * Persists the dates component by component and the ten flags; moving_date is not written.
     * After a restart it starts as zeros, and the first draw with flag 2 sets it to today. apply()
     * writes in the background.
     */
    public void SavePreferences(SharedPreferences sharedPref) {

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(DATA_YOUR_DOB_Y, data_your_dob[0]);
        editor.putInt(DATA_YOUR_DOB_M, data_your_dob[1]);
        editor.putInt(DATA_YOUR_DOB_D, data_your_dob[2]);
        editor.putInt(DATA_PART_DOB_Y, data_part_dob[0]);
        editor.putInt(DATA_PART_DOB_M, data_part_dob[1]);
        editor.putInt(DATA_PART_DOB_D, data_part_dob[2]);
        editor.putInt(DATA_CONC_DAT_Y, data_conc_dat[0]);
        editor.putInt(DATA_CONC_DAT_M, data_conc_dat[1]);
        editor.putInt(DATA_CONC_DAT_D, data_conc_dat[2]);
        editor.putBoolean(BIO_CPHY_CHECKED, bio_cphy_checked);
        editor.putBoolean(BIO_CEMO_CHECKED, bio_cemo_checked);
        editor.putBoolean(BIO_CINT_CHECKED, bio_cint_checked);
        editor.putBoolean(BIO_CTOT_CHECKED, bio_ctot_checked);
        editor.putBoolean(MAT_CPHY_CHECKED, mat_cphy_checked);
        editor.putBoolean(MAT_CEMO_CHECKED, mat_cemo_checked);
        editor.putBoolean(MAT_CINT_CHECKED, mat_cint_checked);
        editor.putBoolean(MAT_CTOT_CHECKED, mat_ctot_checked);
        editor.putBoolean(MAT_CYOUR_CHECKED, mat_cyour_checked);
        editor.putBoolean(MAT_CPART_CHECKED, mat_cpart_checked);

        editor.apply();
    }

    /**
     * Fills the existing arrays in place. A date with no stored keys reads as {0, 0, 0}, so
     * StringDate gives "" and its pages stay hidden.
     */
    public void LoadPreferences(SharedPreferences sharedPref) {

        data_your_dob[0] = sharedPref.getInt(DATA_YOUR_DOB_Y, 0);
        data_your_dob[1] = sharedPref.getInt(DATA_YOUR_DOB_M, 0);
        data_your_dob[2] = sharedPref.getInt(DATA_YOUR_DOB_D, 0);
        param_your_dob = StringDate(data_your_dob[0], data_your_dob[1], data_your_dob[2]);

        data_part_dob[0] = sharedPref.getInt(DATA_PART_DOB_Y, 0);
        data_part_dob[1] = sharedPref.getInt(DATA_PART_DOB_M, 0);
        data_part_dob[2] = sharedPref.getInt(DATA_PART_DOB_D, 0);
        param_part_dob = StringDate(data_part_dob[0], data_part_dob[1], data_part_dob[2]);

        data_conc_dat[0] = sharedPref.getInt(DATA_CONC_DAT_Y, 0);
        data_conc_dat[1] = sharedPref.getInt(DATA_CONC_DAT_M, 0);
        data_conc_dat[2] = sharedPref.getInt(DATA_CONC_DAT_D, 0);
        param_conc_dat = StringDate(data_conc_dat[0], data_conc_dat[1], data_conc_dat[2]);

        // Defaults for a first run: the bio chart shows the three cycles without the total. The
        // match chart shows only the total, for both people.
        bio_cphy_checked = sharedPref.getBoolean(BIO_CPHY_CHECKED, true);
        bio_cemo_checked = sharedPref.getBoolean(BIO_CEMO_CHECKED, true);
        bio_cint_checked = sharedPref.getBoolean(BIO_CINT_CHECKED, true);
        bio_ctot_checked = sharedPref.getBoolean(BIO_CTOT_CHECKED, false);

        mat_cphy_checked = sharedPref.getBoolean(MAT_CPHY_CHECKED, false);
        mat_cemo_checked = sharedPref.getBoolean(MAT_CEMO_CHECKED, false);
        mat_cint_checked = sharedPref.getBoolean(MAT_CINT_CHECKED, false);
        mat_ctot_checked = sharedPref.getBoolean(MAT_CTOT_CHECKED, true);

        mat_cyour_checked = sharedPref.getBoolean(MAT_CYOUR_CHECKED, true);
        mat_cpart_checked = sharedPref.getBoolean(MAT_CPART_CHECKED, true);
        // Rebuilds the per-person flags with the same gating as LoadState. This keeps the rule
        // that a flag ending in 1 or 2 is true only when both its period flag and its person flag
        // are true.
        mat_cphy1_checked = mat_cyour_checked ? mat_cphy_checked : false;
        mat_cphy2_checked = mat_cpart_checked ? mat_cphy_checked : false;
        mat_cemo1_checked = mat_cyour_checked ? mat_cemo_checked : false;
        mat_cemo2_checked = mat_cpart_checked ? mat_cemo_checked : false;
        mat_cint1_checked = mat_cyour_checked ? mat_cint_checked : false;
        mat_cint2_checked = mat_cpart_checked ? mat_cint_checked : false;
        mat_ctot1_checked = mat_cyour_checked ? mat_ctot_checked : false;
        mat_ctot2_checked = mat_cpart_checked ? mat_ctot_checked : false;
    }

    /**
     * Returns a new three-element copy, so a caller that changes the result does not alter the
     * stored date.
     */
    public int[] GetYourDOB() {
        int[] val = {0, 0, 0};
        val[0] = data_your_dob[0];
        val[1] = data_your_dob[1];
        val[2] = data_your_dob[2];
        return val;
    }

    /**
     * Copy of the partner's date, built the same way as GetYourDOB.
     */
    public int[] GetPartDOB() {
        int[] val = {0, 0, 0};
        val[0] = data_part_dob[0];
        val[1] = data_part_dob[1];
        val[2] = data_part_dob[2];
        return val;
    }

    /**
     * Copy of the conception date, built the same way as GetYourDOB.
     */
    public int[] GetConcDate() {
        int[] val = {0, 0, 0};
        val[0] = data_conc_dat[0];
        val[1] = data_conc_dat[1];
        val[2] = data_conc_dat[2];
        return val;
    }

    /**
     * Pages are enabled in order of the dates they need: bio needs the user's date, match also
     * needs the partner's, offspring also needs the conception date. The null checks on bio1, mat1
     * and off1 skip pages not yet instantiated. Flag 2 fills moving_date from today only where it
     * is still zero.
     */
    private void SetDateExec() {

        // When the user's date is empty, only the bio page is hidden here. The match and offspring
        // pages are not touched in that branch.
        if (param_your_dob != "") {
            if (bio1 != null) { SetVisibleBio(true); BioExec(2); }

            if (param_part_dob != "") {
                if (mat1 != null) { SetVisibleMatch(true); MatchExec(2); }

                if (param_conc_dat != "") {
                    if (off1 != null) { SetVisibleOffspring(true); OffspringExec(); }
                } else {
                    if (off1 != null) SetVisibleOffspring(false);
                }
            } else {
                if (mat1 != null) SetVisibleMatch(false);
            }

        } else {
            if (bio1 != null) SetVisibleBio(false);
        }
    }

    /**
     * The user's date appears on all three pages, so every page's field that exists is updated
     * before the redraw.
     */
    public void SetYourDOB(int year, int month, int day) {
        data_your_dob[0] = year;
        data_your_dob[1] = month;
        data_your_dob[2] = day;
        param_your_dob = StringDate(year, month, day);
        if (bio1 != null) bio1.setText(param_your_dob);
        if (mat1 != null) mat1.setText(param_your_dob);
        if (off1 != null) off1.setText(param_your_dob);
        SetDateExec();
    }

    /**
     * The partner's date appears on the match and offspring pages only.
     */
    public void SetPartDOB(int year, int month, int day) {
        data_part_dob[0] = year;
        data_part_dob[1] = month;
        data_part_dob[2] = day;
        param_part_dob = StringDate(year, month, day);
        if (mat2 != null) mat2.setText(param_part_dob);
        if (off2 != null) off2.setText(param_part_dob);
        SetDateExec();
    }

    /**
     * The conception date appears only on the offspring page.
     */
    public void SetConcDate(int year, int month, int day) {
        data_conc_dat[0] = year;
        data_conc_dat[1] = month;
        data_conc_dat[2] = day;
        param_conc_dat = StringDate(year, month, day);
        if (off3 != null) off3.setText(param_conc_dat);
        SetDateExec();
    }

    /*
        Instantiate, destroy and title adapter sections
     */

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Views are inflated with attachToRoot false and then added by hand, as PagerAdapter
        // expects the adapter to add each page to the container.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup layout = null;

        // Positions outside 0 to 2 return null before anything is added to the container.
        switch (position) {
        case 0:
            layout = (ViewGroup) inflater.inflate(R.layout.view_bio, container, false);
            break;
        case 1:
            layout = (ViewGroup) inflater.inflate(R.layout.view_match, container, false);
            break;
        case 2:
            layout = (ViewGroup) inflater.inflate(R.layout.view_offspring, container, false);
            break;
        default:
            return null;
        }

        // The page is added before its widgets are looked up and wired, and the returned layout is
        // the key that isViewFromObject compares against.
        container.addView(layout);

        // After wiring, a page is drawn at once only when its dates are present. A freshly
        // inflated view usually reports zero size, so the draw methods return early and the page's
        // draw listener does the first real drawing.
        switch (position) {
            case 0:
                this.initViewBio(layout);
                // BioExec(2) makes sure moving_date is filled from today before the age text and
                // chart are built.
                if (param_your_dob != "") {
                    this.SetVisibleBio(true);
                    this.BioExec(2);
                }
                break;
            case 1:
                this.initViewMatch(layout);
                if (param_your_dob != "" && param_part_dob != "") {
                    this.SetVisibleMatch(true);
                    this.MatchExec(2);
                }
                break;
            case 2:
                this.initViewOffspring(layout);
                if (param_your_dob != "" && param_part_dob != "" && param_conc_dat != "") {
                    this.SetVisibleOffspring(true);
                    this.OffspringExec();
                }
                break;
        }

        return layout;
    }

    /**
     * Removes the page's draw listener, found by position in draw_listeners, before removing the
     * view. Without that the listener would keep redrawing into a page no longer shown.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((View) object).getViewTreeObserver().removeOnDrawListener(draw_listeners[position]);
        container.removeView((View) object);
    }

    /**
     * Always 3 unless num_pages is changed.
     */
    @Override
    public int getCount() {
        return num_pages;
    }

    /**
     * A page is identified by its own layout object, which instantiateItem returns.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Tab titles come from string resources; a position outside 0 to 2 gets a null title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;

        switch (position) {
        case 0:
            title = mContext.getString(R.string.tab_text_1);
            break;
        case 1:
            title = mContext.getString(R.string.tab_text_2);
            break;
        case 2:
            title = mContext.getString(R.string.tab_text_3);
            break;
        default:
            break;
        }

        return title;
    }

    /*
        Ordinal suffix for a day of the month
     */

    String GetEnding(int day) {

        // English ordinal suffix. Only the listed days get "st", "nd" or "rd", so 22 gives "nd"
        // while 11, 12 and 13 fall through to "th".
        switch (day) {
        case 1:
            return "st";
        case 2:
            return "nd";
        case 3:
            return "rd";
        case 21:
            return "st";
        case 22:
            return "nd";
        case 23:
            return "rd";
        case 31:
            return "st";
        default:
            break;
        }

        return "th";
    }

    /*
        Initialize widgets and object parameters
     */

    private EditText bio1 = null;
    /**
     * Bio page widgets, looked up by GetBioWidgets. Each may be null when its id is absent from
     * the layout, which is why most uses check for null.
     */
    private TextView bio_lage = null;
    private TextView bio_tage = null;
    private TextView bio_lbio = null;
    /**
     * ImageViews used as checkboxes. CheckBoxDraw paints each one's state as a bitmap, and a click
     * flips the matching *_checked flag and redraws.
     */
    private ImageView bio_cphy = null;
    private ImageView bio_cemo = null;
    private ImageView bio_cint = null;
    private ImageView bio_ctot = null;
    /**
     * The chart view. Its touches go to ButtonClickImage, and its draw listener redraws it when
     * its size changes.
     */
    private ImageView bio_image = null;
    /**
     * These buttons are only shown and hidden here, by SetVisibleBio.
     */
    private ImageButton bio_byl = null;
    private ImageButton bio_bml = null;
    private ImageButton bio_bdl = null;
    private ImageButton bio_byr = null;
    private ImageButton bio_bmr = null;
    private ImageButton bio_bdr = null;
    private Button bio_btod  = null;

    /**
     * Last non-zero size of bio_image. ExecBioImage falls back to it when the view reports 0, and
     * the draw listener compares against it to redraw only when the size changes.
     */
    private int bio_image_width = 0;
    private int bio_image_height = 0;

    /**
     * Each page's OnDrawListener by position, so destroyItem can remove it with the page.
     */
    private ViewTreeObserver.OnDrawListener [] draw_listeners = {null, null, null};

    /**
     * Which bio curves are drawn; they are saved and restored with the other flags.
     */
    private boolean bio_cphy_checked = true;
    private boolean bio_cemo_checked = true;
    private boolean bio_cint_checked = true;
    private boolean bio_ctot_checked = false;

    /**
     * Match page widgets, looked up by GetMatchWidgets.
     */
    private EditText mat1 = null;
    private EditText mat2 = null;
    private TextView mat_lbio1;
    private TextView mat_lphy = null;
    private TextView mat_lemo = null;
    private TextView mat_lint = null;
    private TextView mat_ltot = null;
    private TextView mat_tphy = null;
    private TextView mat_temo = null;
    private TextView mat_tint = null;
    private TextView mat_ttot = null;
    /**
     * Bar views indexed as 0 physical, 1 emotional, 2 intellectual and 3 total, in the same order
     * as the MatchExecDrawImage calls in MatchExecMatch.
     */
    private ImageView [] mat_images = {null, null, null, null};
    /**
     * Last non-zero size of each bar, used like bio_image_width.
     */
    private int [] mat_images_width = {0, 0, 0, 0};
    private int [] mat_images_height = {0, 0, 0, 0};
    private ImageView mat_cphy = null;
    private ImageView mat_cemo = null;
    private ImageView mat_cint = null;
    private ImageView mat_ctot = null;
    private ImageView mat_cyour = null;
    private ImageView mat_cpart = null;
    private ImageView mat_image = null;
    private ImageButton mat_byl = null;
    private ImageButton mat_bml = null;
    private ImageButton mat_bdl = null;
    private ImageButton mat_byr = null;
    private ImageButton mat_bmr = null;
    private ImageButton mat_bdr = null;
    private Button mat_btod = null;

    /**
     * Last non-zero size of mat_image, used like bio_image_width.
     */
    private int mat_image_width = 0;
    private int mat_image_height = 0;

    /**
     * What ExecBioGrid draws on the match chart: flags ending in 1 are the user's curves and flags
     * ending in 2 the partner's. Each is true only when its period flag and its person flag are
     * both true; the click handlers and both loaders keep that rule.
     */
    private boolean mat_cphy1_checked = false;
    private boolean mat_cemo1_checked = false;
    private boolean mat_cint1_checked = false;
    private boolean mat_ctot1_checked = true;

    private boolean mat_cphy2_checked = false;
    private boolean mat_cemo2_checked = false;
    private boolean mat_cint2_checked = false;
    private boolean mat_ctot2_checked = true;

    /**
     * Period flags shown on the match checkboxes. They are the ones that get saved.
     */
    private boolean mat_cphy_checked = false;
    private boolean mat_cemo_checked = false;
    private boolean mat_cint_checked = false;
    private boolean mat_ctot_checked = true;

    /**
     * Person flags for the user and the partner on the match chart.
     */
    private boolean mat_cyour_checked = true;
    private boolean mat_cpart_checked = true;

    /**
     * Pixel bounds of the moving month in the last chart drawn, set by ExecBioGrid and -1 until
     * then. Both charts write these same fields, so taps are mapped using whichever chart was
     * drawn last.
     */
    private int image_month_left = -1;
    private int image_month_right = -1;
    private int image_month_top = -1;
    private int image_month_bottom = -1;
    private int image_click_state = -1;

    /**
     * Offspring page widgets, looked up by GetOffspringWidgets.
     */
    private EditText off1 = null;
    private EditText off2 = null;
    private EditText off3 = null;
    private TextView off_mess = null;
    private ImageView off_image = null;

    /**
     * Last non-zero size of off_image, used like bio_image_width.
     */
    private int off_image_width = 0;
    private int off_image_height = 0;

    /**
     * Acts only on ACTION_DOWN, with the touch coordinates cut to whole pixels, so one tap moves
     * the date once.
     */
    void ImageClick(MotionEvent motion, ImageView img) {

        if (motion.getAction() == MotionEvent.ACTION_DOWN) {
            ButtonClickImage(img, (int) motion.getX(), (int) motion.getY());
        }
    }

    /**
     * Looks up the widgets before wiring anything, so the listeners below attach to this page's
     * views.
     */
    public void initViewBio(ViewGroup layout) {

        // Refills the bio widget fields, replacing any left from a page destroyed earlier.
        GetBioWidgets(layout);

        if (bio1 != null) {
            if (param_your_dob != "")
                bio1.setText(param_your_dob);
            // TYPE_NULL keeps the date field from being edited as text; the date is set only
            // through SetYourDOB.
            bio1.setInputType(InputType.TYPE_NULL);
        }

        if (bio_cphy != null) {
            bio_cphy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Each checkbox flips its flag and redraws with flag 0, which leaves
                    // moving_date as it is.
                    bio_cphy_checked = !bio_cphy_checked;
                    BioExec(0);
                }
            });
        }

        if (bio_cemo != null) {
            bio_cemo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bio_cemo_checked = !bio_cemo_checked;
                    BioExec(0);
                }
            });
        }

        if (bio_cint != null) {
            bio_cint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bio_cint_checked = !bio_cint_checked;
                    BioExec(0);
                }
            });
        }

        if (bio_ctot != null) {
            bio_ctot.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    bio_ctot_checked = !bio_ctot_checked;
                    BioExec(0);
                }
            });
        }


        // The listener is stored in draw_listeners[0] so destroyItem can remove it. It runs on
        // every draw pass.
        bio_image.getViewTreeObserver().addOnDrawListener(draw_listeners[0] =
                new ViewTreeObserver.OnDrawListener() {
                @Override
                public void onDraw() {

                    int height = bio_image.getHeight();
                    int width = bio_image.getWidth();

                    // Returns unless bio_image's size differs from the size last used.
                    // ExecBioImage then stores the new size, so the bitmap it sets does not
                    // trigger endless redraws.
                    if (bio_image_height == height && bio_image_width == width) return;

                    // With moving_date unset, flag 2 first fills it from today.
                    BioExec(moving_date[0] != 0 ? 0 : 2);
                }
            }
        );

        if (bio_image != null) {
            // Returns true to take the whole gesture, though ImageClick acts only on the first
            // touch.
            bio_image.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    ImageClick(event, bio_image);
                    return true;
                }
            });
        }

    }

    /**
     * Wires the match page the same way as initViewBio, adding the two person checkboxes.
     */
    public void initViewMatch(ViewGroup layout) {

        GetMatchWidgets(layout);

        if (mat1 != null) {
            if (param_your_dob != "")
                mat1.setText(param_your_dob);
            mat1.setInputType(InputType.TYPE_NULL);
        }

        if (mat2 != null) {
            if (param_part_dob != "")
                mat2.setText(param_part_dob);
            mat2.setInputType(InputType.TYPE_NULL);
        }

        if (mat_cphy != null) {
            mat_cphy.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Turning a period on sets its per-person flags only for the people who are
                    // checked. Turning it off clears both, keeping the rule noted at the
                    // per-person flags.
                    mat_cphy_checked = !mat_cphy_checked;
                    if (mat_cphy_checked) {
                        if (mat_cyour_checked)
                            mat_cphy1_checked = true;
                        if (mat_cpart_checked)
                            mat_cphy2_checked = true;
                    } else {
                        mat_cphy1_checked = mat_cphy2_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        if (mat_cemo != null) {
            mat_cemo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mat_cemo_checked = !mat_cemo_checked;
                    if (mat_cemo_checked) {
                        if (mat_cyour_checked)
                            mat_cemo1_checked = true;
                        if (mat_cpart_checked)
                            mat_cemo2_checked = true;
                    } else {
                        mat_cemo1_checked = mat_cemo2_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        if (mat_cint != null) {
            mat_cint.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mat_cint_checked = !mat_cint_checked;
                    if (mat_cint_checked) {
                        if (mat_cyour_checked)
                            mat_cint1_checked = true;
                        if (mat_cpart_checked)
                            mat_cint2_checked = true;
                    } else {
                        mat_cint1_checked = mat_cint2_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        if (mat_ctot != null) {
            mat_ctot.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mat_ctot_checked = !mat_ctot_checked;
                    if (mat_ctot_checked) {
                        if (mat_cyour_checked)
                            mat_ctot1_checked = true;
                        if (mat_cpart_checked)
                            mat_ctot2_checked = true;
                    } else {
                        mat_ctot1_checked = mat_ctot2_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        if (mat_cyour != null) {
            mat_cyour.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Turning a person on sets that person's flags only for the checked periods.
                    // Turning the person off clears all four of that person's flags.
                    mat_cyour_checked = !mat_cyour_checked;
                    if (mat_cyour_checked) {
                        if (mat_cphy_checked) mat_cphy1_checked = true;
                        if (mat_cemo_checked) mat_cemo1_checked = true;
                        if (mat_cint_checked) mat_cint1_checked = true;
                        if (mat_ctot_checked) mat_ctot1_checked = true;
                    } else {
                        mat_cphy1_checked = mat_cemo1_checked = mat_cint1_checked = mat_ctot1_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        if (mat_cpart != null) {
            mat_cpart.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    mat_cpart_checked = !mat_cpart_checked;
                    if (mat_cpart_checked) {
                        if (mat_cphy_checked) mat_cphy2_checked = true;
                        if (mat_cemo_checked) mat_cemo2_checked = true;
                        if (mat_cint_checked) mat_cint2_checked = true;
                        if (mat_ctot_checked) mat_ctot2_checked = true;
                    } else {
                        mat_cphy2_checked = mat_cemo2_checked = mat_cint2_checked = mat_ctot2_checked = false;
                    }
                    MatchExec(0);
                }
            });
        }

        // Stored in draw_listeners[1] for destroyItem. Besides the chart it watches the four bar
        // views, whose widths SetMatchImagesSize changes.
        mat_image.getViewTreeObserver().addOnDrawListener(draw_listeners[1] =
                new ViewTreeObserver.OnDrawListener() {
                    @Override
                    public void onDraw() {

                        int height = mat_image.getHeight();
                        int width = mat_image.getWidth();
                        int [] heights = {0, 0, 0, 0};
                        int [] widths = {0, 0, 0, 0};
                        boolean res = false;
                        int i = 0;

                        // Stops at the first bar whose size differs from its stored size. The loop
                        // assumes all four bar views exist.
                        while (i < 4) {
                            heights[i] = mat_images[i].getHeight();
                            widths[i] = mat_images[i].getWidth();
                            if (heights[i] != mat_images_height[i] || widths[i] != mat_images_width[i]) {
                                res = true;
                                break;
                            }
                            i += 1;
                        }

                        // Redraws only when a bar or the chart changed size. MatchExec then
                        // updates the stored sizes, so the next pass returns here.
                        if (res == false && mat_image_height == height && mat_image_width == width) return;

                        MatchExec(moving_date[0] != 0 ? 0 : 2);
                    }
                }
        );

        if (mat_image != null) {
            mat_image.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    ImageClick(event, mat_image);
                    return true;
                }
            });
        }

    }

    /**
     * Wires the offspring page. It has no checkboxes or touch handling, only the three read-only
     * date fields and the table.
     */
    public void initViewOffspring(ViewGroup layout) {

        GetOffspringWidgets(layout);

        if (off1 != null) {
            if (param_your_dob != "")
                off1.setText(param_your_dob);
            off1.setInputType(InputType.TYPE_NULL);
        }

        if (off2 != null) {
            if (param_part_dob != "")
                off2.setText(param_part_dob);
            off2.setInputType(InputType.TYPE_NULL);
        }

        if (off3 != null) {
            if (param_conc_dat != "")
                off3.setText(param_conc_dat);
            off3.setInputType(InputType.TYPE_NULL);
        }

        // Stored in draw_listeners[2] for destroyItem.
        off_image.getViewTreeObserver().addOnDrawListener(draw_listeners[2] =
                new ViewTreeObserver.OnDrawListener() {
                    @Override
                    public void onDraw() {

                        int height = off_image.getHeight();
                        int width = off_image.getWidth();

                        // OffspringExecImage may shrink the view's layout height to the table.
                        // When the view later takes that height, this check fails once more and
                        // the table is redrawn at that height; y then equals height and the size
                        // stops changing.
                        if (off_image_height == height && off_image_width == width) return;

                        OffspringExec();
                    }
                }
        );
    }

    /**
     * findViewById returns null for ids missing from the layout, and those nulls are what the null
     * checks on these fields guard against.
     */
    void GetBioWidgets(ViewGroup layout) {

        bio1 = layout.findViewById(R.id.editTextDateBio1);
        bio_lage = layout.findViewById(R.id.textViewBio2);
        bio_tage = layout.findViewById(R.id.textViewBioAge);
        bio_lbio = layout.findViewById(R.id.textViewBio4);
        bio_cphy = layout.findViewById(R.id.checkBoxPhys);
        bio_cemo = layout.findViewById(R.id.checkBoxEmot);
        bio_cint = layout.findViewById(R.id.checkBoxIntl);
        bio_ctot = layout.findViewById(R.id.checkBoxTotl);
        bio_btod = layout.findViewById(R.id.buttonBToday);
        bio_image = layout.findViewById(R.id.imageViewBio);
        bio_byl = layout.findViewById(R.id.imageButtonYL);
        bio_bml = layout.findViewById(R.id.imageButtonML);
        bio_bdl = layout.findViewById(R.id.imageButtonDL);
        bio_byr = layout.findViewById(R.id.imageButtonYR);
        bio_bmr = layout.findViewById(R.id.imageButtonMR);
        bio_bdr = layout.findViewById(R.id.imageButtonDR);
    }

    /**
     * INVISIBLE keeps each widget's space in the layout, so hiding the page does not reflow it.
     * The date field bio1 is not touched and stays visible.
     */
    void SetVisibleBio(Boolean flag) {

        // Boolean is unboxed here, so a null argument would throw.
        int mode = flag ? View.VISIBLE : View.INVISIBLE;

        if (bio_lage != null)
            bio_lage.setVisibility(mode);

        if (bio_tage != null)
            bio_tage.setVisibility(mode);

        if (bio_lbio != null)
            bio_lbio.setVisibility(mode);

        if (bio_cphy != null)
            bio_cphy.setVisibility(mode);

        if (bio_cemo != null)
            bio_cemo.setVisibility(mode);

        if (bio_cint != null)
            bio_cint.setVisibility(mode);

        if (bio_ctot != null)
            bio_ctot.setVisibility(mode);

        if (bio_btod != null)
            bio_btod.setVisibility(mode);

        if (bio_image != null)
            bio_image.setVisibility(mode);

        if (bio_byl != null)
            bio_byl.setVisibility(mode);

        if (bio_bml != null)
            bio_bml.setVisibility(mode);

        if (bio_bdl != null)
            bio_bdl.setVisibility(mode);

        if (bio_byr != null)
            bio_byr.setVisibility(mode);

        if (bio_bmr != null)
            bio_bmr.setVisibility(mode);

        if (bio_bdr != null)
            bio_bdr.setVisibility(mode);

    }

    /**
     * Fills the four-element mat_images array in the same index order used for drawing.
     */
    void GetMatchWidgets(ViewGroup layout) {

        mat1 = layout.findViewById(R.id.editTextDateMatch1);
        mat2 = layout.findViewById(R.id.editTextDateMatch2);
        mat_lbio1 = layout.findViewById(R.id.textViewMat1);
        mat_lphy = layout.findViewById(R.id.textViewLPhysMatch);
        mat_lemo = layout.findViewById(R.id.textViewLEmotMatch);
        mat_lint = layout.findViewById(R.id.textViewLIntlMatch);
        mat_ltot = layout.findViewById(R.id.textViewLTotlMatch);
        mat_tphy = layout.findViewById(R.id.textViewTPhysMatch);
        mat_temo = layout.findViewById(R.id.textViewTEmotMatch);
        mat_tint = layout.findViewById(R.id.textViewTIntlMatch);
        mat_ttot = layout.findViewById(R.id.textViewTTotlMatch);
        mat_images[0] = layout.findViewById(R.id.imageViewPhysMatch);
        mat_images[1] = layout.findViewById(R.id.imageViewEmotMatch);
        mat_images[2] = layout.findViewById(R.id.imageViewIntlMatch);
        mat_images[3] = layout.findViewById(R.id.imageViewTotlMatch);
        mat_cphy = layout.findViewById(R.id.checkBoxPhys1);
        mat_cemo = layout.findViewById(R.id.checkBoxEmot1);
        mat_cint = layout.findViewById(R.id.checkBoxIntl1);
        mat_ctot = layout.findViewById(R.id.checkBoxTotl1);
        mat_cyour = layout.findViewById(R.id.checkBoxCYour);
        mat_cpart = layout.findViewById(R.id.checkBoxCPart);
        mat_image = layout.findViewById(R.id.imageViewMat);
        mat_byl = layout.findViewById(R.id.imageButtonMYL);
        mat_bml = layout.findViewById(R.id.imageButtonMML);
        mat_bdl = layout.findViewById(R.id.imageButtonMDL);
        mat_byr = layout.findViewById(R.id.imageButtonMYR);
        mat_bmr = layout.findViewById(R.id.imageButtonMMR);
        mat_bdr = layout.findViewById(R.id.imageButtonMDR);
        mat_btod = layout.findViewById(R.id.buttonMToday);
    }

    /**
     * Hides or shows everything on the match page except the two date fields.
     */
    void SetVisibleMatch(Boolean flag) {

        int mode = flag ? View.VISIBLE : View.INVISIBLE;

        if (mat_lbio1 != null)
            mat_lbio1.setVisibility(mode);

        if (mat_lphy != null)
            mat_lphy.setVisibility(mode);

        if (mat_lemo != null)
            mat_lemo.setVisibility(mode);

        if (mat_lint != null)
            mat_lint.setVisibility(mode);

        if (mat_ltot != null)
            mat_ltot.setVisibility(mode);

        if (mat_tphy != null)
            mat_tphy.setVisibility(mode);

        if (mat_temo != null)
            mat_temo.setVisibility(mode);

        if (mat_tint != null)
            mat_tint.setVisibility(mode);

        if (mat_ttot != null)
            mat_ttot.setVisibility(mode);

        if (mat_images[0] != null)
            mat_images[0].setVisibility(mode);

        if (mat_images[1] != null)
            mat_images[1].setVisibility(mode);

        if (mat_images[2] != null)
            mat_images[2].setVisibility(mode);

        if (mat_images[3] != null)
            mat_images[3].setVisibility(mode);

        if (mat_cphy != null)
            mat_cphy.setVisibility(mode);

        if (mat_cemo != null)
            mat_cemo.setVisibility(mode);

        if (mat_cint != null)
            mat_cint.setVisibility(mode);

        if (mat_ctot != null)
            mat_ctot.setVisibility(mode);

        if (mat_cyour != null)
            mat_cyour.setVisibility(mode);

        if (mat_cpart != null)
            mat_cpart.setVisibility(mode);

        if (mat_image != null)
            mat_image.setVisibility(mode);

        if (mat_byl != null)
            mat_byl.setVisibility(mode);

        if (mat_bml != null)
            mat_bml.setVisibility(mode);

        if (mat_bdl != null)
            mat_bdl.setVisibility(mode);

        if (mat_byr != null)
            mat_byr.setVisibility(mode);

        if (mat_bmr != null)
            mat_bmr.setVisibility(mode);

        if (mat_bdr != null)
            mat_bdr.setVisibility(mode);

        if (mat_btod != null)
            mat_btod.setVisibility(mode);
    }

    /**
     * Sizes the four bars to fill the row left between the widest label and the widest value. It
     * reads widths and positions, so it gives useful numbers only after layout. Every label and
     * value view it reads must be non-null.
     */
    void SetMatchImagesSize() {

        int width_lphy = mat_lphy.getWidth();
        int width_lemo = mat_lemo.getWidth();
        int width_lint = mat_lint.getWidth();
        int width_ltot = mat_ltot.getWidth();
        int width_tphy = mat_tphy.getWidth();
        int width_temo = mat_temo.getWidth();
        int width_tint = mat_tint.getWidth();
        int width_ttot = mat_ttot.getWidth();

        int width_lmax = 0;
        int width_tmax = 0;
        int width_imag = 0;

        int left_lphy = (int) mat_lphy.getX();
        int right_tphy = (int) mat_tphy.getX() + width_tphy;

        // Only the physical row's label start and value end set the span, and the other rows are
        // assumed to line up with it.
        int span = right_tphy - left_lphy;

        width_lmax = (width_lmax > width_lphy) ? width_lmax : width_lphy;
        width_lmax = (width_lmax > width_lemo) ? width_lmax : width_lemo;
        width_lmax = (width_lmax > width_lint) ? width_lmax : width_lint;
        width_lmax = (width_lmax > width_ltot) ? width_lmax : width_ltot;

        width_tmax = (width_tmax > width_tphy) ? width_tmax : width_tphy;
        width_tmax = (width_tmax > width_temo) ? width_tmax : width_temo;
        width_tmax = (width_tmax > width_tint) ? width_tmax : width_tint;
        width_tmax = (width_tmax > width_ttot) ? width_tmax : width_ttot;

        // Bar width is the span minus the widest label, minus the widest value, minus 16 px. For
        // example a label at x 10 and a value right edge at 610 give a span of 600; with widths
        // 150 and 120 the bars get 600 - 150 - 120 - 16 = 314 px.
        width_imag = span - width_lmax - width_tmax - 16;

        if (mat_images[0] != null)
            mat_images[0].getLayoutParams().width = width_imag;

        if (mat_images[1] != null)
            mat_images[1].getLayoutParams().width = width_imag;

        if (mat_images[2] != null)
            mat_images[2].getLayoutParams().width = width_imag;

        if (mat_images[3] != null)
            mat_images[3].getLayoutParams().width = width_imag;

    }

    /**
     * Looks up the three date fields, the message view and the table view.
     */
    void GetOffspringWidgets(ViewGroup layout) {

        off1 = layout.findViewById(R.id.editTextDateOffspring1);
        off2 = layout.findViewById(R.id.editTextDateOffspring2);
        off3 = layout.findViewById(R.id.editTextDateOffspring3);
        off_mess = layout.findViewById(R.id.textViewOffMessage);
        off_image = layout.findViewById(R.id.imageViewOff);
    }

    /**
     * Only the message and the table are toggled; the date fields stay visible.
     */
    void SetVisibleOffspring(Boolean flag) {

        int mode = flag ? View.VISIBLE : View.INVISIBLE;

        if (off_mess != null)
            off_mess.setVisibility(mode);

        if (off_image != null)
            off_image.setVisibility(mode);
    }

    /**
     * Flag 0 changes nothing. Flag 2 rereads the clock into current_date and fills only the zero
     * parts of moving_date, so a chosen date survives. Flag 1 resets moving_date to current_date.
     */
    void SetMovingDate(int flag) {

        // Each part is filled on its own: a moving_date of {2020, 0, 0} keeps 2020 and takes
        // today's month and day.
        if (flag == 2) {
            LocalDate today = LocalDate.now();

            current_date[0] = today.getYear();
            current_date[1] = today.getMonthValue();
            current_date[2] = today.getDayOfMonth();

            if (moving_date[0] == 0)
                moving_date[0] = current_date[0];

            if (moving_date[1] == 0)
                moving_date[1] = current_date[1];

            if (moving_date[2] == 0)
                moving_date[2] = current_date[2];
        }
        // Copies current_date as last read by a flag-2 call and does not reread the clock. Before
        // any flag-2 call this copies zeros.
        if (flag == 1) {

            moving_date[0] = current_date[0];
            moving_date[1] = current_date[1];
            moving_date[2] = current_date[2];

        }
    }

    /**
     * Native methods. Callers here treat a return of 1 from bio_get_age as success, then read
     * age[0] as whole years and age[2] as a day count. They treat a return of 1 from bio_is_leap
     * as a leap year.
     */
    private native int bio_get_age(int [] from_date, int [] to_date, int [] age);
    private native int bio_is_leap(int y);

    /**
     * Converts sp to pixels; 14 sp at a scaledDensity of 2.0 gives 28 px.
     */
    float ConvertTextSize(int ts) {
        Resources r = mContext.getResources();
        DisplayMetrics dm  = r.getDisplayMetrics();
        return ts * dm.scaledDensity;
    }

    /**
     * Paints a checkbox as a button bitmap. When checked it is a filled rounded rectangle with
     * white bold text; unchecked it is white with colored text. etid, when non-zero, only widens
     * the box, so paired boxes drawn with each other's text as etid end up the same width.
     */
    void CheckBoxDraw(ImageView img, int tid, boolean checked, int cid, int etid, boolean inv_color) {

        Rect bounds = new Rect();
        final int shift = 16;
        int width = 0;
        int height = 0;

        String text = mContext.getResources().getString(tid);
        int color = mContext.getResources().getColor(cid);

        Paint paint = new Paint();
        paint.setTextSize(ConvertTextSize(text_size_small));
        paint.getTextBounds(text, 0, text.length(), bounds);

        // Width is the wider of the two texts plus 16 px of padding on each side. A 68 px label
        // with no etid gives 68 + 32 = 100 px.
        width = bounds.width();

        // An etid of 0 means no second text to measure.
        if (etid != 0) {
            text = mContext.getResources().getString(etid);
            paint.getTextBounds(text, 0, text.length(), bounds);
            width = width < bounds.width() ? bounds.width() : width;
        }
        width += shift * 2;

        // Height uses the bounds of "y", so the descender is counted, plus 64 px.
        paint.getTextBounds("y", 0, 1, bounds);

        height = bounds.height() + shift * 4;

        // RGB_565 has no alpha, so the bitmap is painted white first; otherwise the corners
        // outside the rounded rectangle would not be white.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas cnv = new Canvas(bmp);

        paint.setColor(Color.WHITE);
        cnv.drawRect(0.0f, 0.0f, width, height, paint);

        // Checked boxes fill with the cycle color and unchecked ones with white, which makes the
        // rounded shape visible only when checked.
        paint.setColor(checked ? color : Color.WHITE);

        if (inv_color && checked) {
            // checkerboard fill
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas c = new Canvas(b);
            Paint p = new Paint();
            boolean column_flag = true;
            // Builds a one-pixel checkerboard. The color flips with each row, and each column
            // starts opposite the one before, so pixel (x, y) is white when x + y is even and
            // colored when it is odd.
            for (int x = 0; x < width; x += 1) {
                boolean flag = column_flag;
                for (int y = 0; y < height; y += 1) {
                    p.setColor(flag ? Color.WHITE : color);
                    c.drawPoint(x, y, p);
                    flag = !flag;
                }
                column_flag = !column_flag;
            }
            // The shader bitmap is exactly the box's size, so CLAMP never shows its edge.
            paint.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        cnv.drawRoundRect(0.0f, 0.0f, width, height, 8, 8, paint);

        paint.setColor(checked ? Color.WHITE : color);

        // The shader is removed before the text is drawn, so the text uses plain paint color.
        if (inv_color && checked) paint.setShader(null);

        if (checked)
            paint.setTypeface(Typeface.DEFAULT_BOLD);

        // text is read again because it may still hold the etid string used only for measuring.
        text = mContext.getResources().getString(tid);
        // The baseline sits 32 px above the bottom, inside the 64 px of added height.
        cnv.drawText(text, shift, height - shift * 2, paint);

        if (checked)
            paint.setTypeface(Typeface.DEFAULT);

        img.setImageBitmap(bmp);
    }

    /**
     * Shows the user's age at the moving date. SetMovingDate runs first, so the age is measured to
     * the date the chart will show.
     */
    void BioExecAge(int flag) {
        int [] age = {0, 0, 0};

        // With flag 1 or 2 this resets or fills moving_date before the age is taken.
        SetMovingDate(flag);

        if (bio_get_age(data_your_dob, moving_date, age) == 1) {
            String text_year1 = mContext.getResources().getString(R.string.text_year1);
            String text_year2 = mContext.getResources().getString(R.string.text_year2);
            String text_year3 = mContext.getResources().getString(R.string.text_year3);
            String text_day1 = mContext.getResources().getString(R.string.text_day1);
            String text_day2 = mContext.getResources().getString(R.string.text_day2);
            String text_day3 = mContext.getResources().getString(R.string.text_day3);
            Locale locale = null;

            locale = mContext.getResources().getConfiguration().locale;

            // Both branches pick the word by count: 1 uses the first form, 2 to 4 the second, and
            // anything else, 0 included, the third. Three years uses text_year2 and five uses
            // text_year3.
            if (locale.getLanguage() == "cs") {

                // Day count without grouping, in the "cs" branch.
                bio_tage.setText(String.format("%d %s (%d %s)",
                        age[0],
                        age[0] == 1 ? text_year1 : (age[0] >= 2 && age[0] <= 4) ? text_year2 : text_year3,
                        age[2],
                        age[2] == 1 ? text_day1 : (age[2] >= 2 && age[2] <= 4) ? text_day2 : text_day3));

            } else {

                // %,d adds grouping separators from the default locale, so 12345 days may show as
                // "12,345".
                bio_tage.setText(String.format("%d %s (%,d %s)",
                        age[0],
                        age[0] == 1 ? text_year1 : (age[0] >= 2 && age[0] <= 4) ? text_year2 : text_year3,
                        age[2],
                        age[2] == 1 ? text_day1 : (age[2] >= 2 && age[2] <= 4) ? text_day2 : text_day3));

            }

        } else {
            // A return of 0 from bio_get_age, meaning the user was not born by the moving date,
            // shows the not-born message in place of an age.
            bio_tage.setText(mContext.getResources().getString(R.string.message_not_born));
        }
    }

    /**
     * Flag 1 picks the first set of month names, used in the chart title; any other flag picks the
     * second set, used by StringDate. A month outside 1 to 12 gives "".
     */
    String GetMonth(int m, int flag) {
        String dtext = "";
        int [] text_months1 = new int[]{
            R.string.text_month_jan1, R.string.text_month_feb1, R.string.text_month_mar1,
            R.string.text_month_apr1, R.string.text_month_may1, R.string.text_month_jun1,
            R.string.text_month_jul1, R.string.text_month_aug1, R.string.text_month_sep1,
            R.string.text_month_oct1, R.string.text_month_nov1, R.string.text_month_dec1,
        };
        int [] text_months2 = new int[]{
            R.string.text_month_jan2, R.string.text_month_feb2, R.string.text_month_mar2,
            R.string.text_month_apr2, R.string.text_month_may2, R.string.text_month_jun2,
            R.string.text_month_jul2, R.string.text_month_aug2, R.string.text_month_sep2,
            R.string.text_month_oct2, R.string.text_month_nov2, R.string.text_month_dec2,
        };

        // Months are 1-based, so m - 1 indexes both arrays.
        if (m >= 1 && m <= 12) {
            dtext = mContext.getResources().getString(flag == 1 ? text_months1[m - 1] : text_months2[m - 1]);
        }

        return dtext;
    }

    /**
     * Draws four points at the diagonal neighbours of (x, y). With the stroke width of 3 set in
     * ExecBioCurve they merge into one thick dot.
     */
    void CurveDrawPoint(Canvas canvas, Paint paint, float x, float y) {

        canvas.drawPoint(x - 1.0f, y - 1.0f, paint);
        canvas.drawPoint(x + 1.0f, y - 1.0f, paint);
        canvas.drawPoint(x - 1.0f, y + 1.0f, paint);
        canvas.drawPoint(x + 1.0f, y + 1.0f, paint);
    }

    /**
     * Draws at (x1, y1) only; callers pass the current column and the previous sample there, so
     * each drawn column gets one dot.
     */
    void CurveDrawLine(Canvas canvas, Paint paint, float x1, float y1, float x2, float y2) {

        CurveDrawPoint(canvas, paint, x1, y1);
    }

    /**
     * Draws one curve and, for the three cycles, stores its samples in y_curve[index_curve] so a
     * later PER_TOTL call can average them. Rows are filled even when visible is false, so the
     * total stays right while single curves are hidden. value is the period in days or PER_TOTL.
     * value_days is the moving day's 1-based position in the 40-day window. yours true draws for
     * data_your_dob, false for data_part_dob.
     */
    void ExecBioCurve(Canvas cnv, Paint paint, int width, int height, int grid_height, int value, int value_days, boolean visible, double [][] y_curve, boolean yours, int def_color) {

        // age[2] becomes the day offset of the moving date from the birth date, which sets the
        // curve's phase and where it starts.
        int [] age = {0, 0, 0};
        final int cycle_risk_days = 3;
        final int point_size = 10;
        // Pixels per day: a 400 px bitmap gives 10 px.
        float width_day1 = width / (float) MAX_BIO_DAYS;

        // grid_height / 2 is integer division, and the curve swings 95% of it either side of the
        // midline. At grid_height 400 that is 200 ± 190 px, so peaks stay inside the grid.
        float y_start = grid_height / 2;
        float amp = y_start * 0.95f;
        // The period in pixels: 23 days at 10 px a day is 230 px.
        float freq_curve = width_day1 * value;

        int [] month_end = {0, 0, 0};
        int [] birth_date = {0, 0, 0};

        int index_curve = 0;
        int cycle = 0;
        float marker_y = 0.0f;
        double py = -1;

        // PER_TOTL shares index 0 but only reads y_curve. The partner's calls overwrite rows 0 to
        // 2 after the user's total is drawn, so each person's total averages that person's own
        // cycles.
        if (value == PER_PHYS) index_curve = 0;
        if (value == PER_EMOT) index_curve = 1;
        if (value == PER_INTL) index_curve = 2;
        if (value == PER_TOTL) index_curve = 0;

        // month_end is the last day of the moving month, found by FixMonthDate's clamp of 31. When
        // bio_get_age gives 0 for it, the curve is skipped and its y_curve row keeps whatever it
        // held.
        month_end[0] = moving_date[0];
        month_end[1] = moving_date[1];
        month_end[2] = FixMonthDate(moving_date[0], moving_date[1], 31);

        // Copies are passed to the native call, so the stored birth dates cannot be changed
        // through it.
        if (yours == true)
            birth_date = data_your_dob.clone();
        else
            birth_date = data_part_dob.clone();

        // Skips the curve when the person is not born by the last day of the moving month.
        if (bio_get_age(birth_date, month_end, age) == 0) return;

        // When the person is not born by the moving date itself, age[2] becomes the day-of-month
        // difference. Born 20 March with the moving date 5 March gives -15, which places the
        // curve's start on the birth day and hides the marker.
        if (bio_get_age(birth_date, moving_date, age) == 0)
            age[2] = moving_date[2] - birth_date[2];

        paint.setColor(mContext.getResources().getColor(def_color));
        paint.setStrokeWidth(3);

        // The marker sits on the moving day's grid line: position 12 at 10 px is x 120.
        int marker_x = (int) (value_days * width_day1);

        // The three cycles are generated from the sine; the total is averaged from the stored
        // rows.
        if (value != PER_TOTL) {
            float offset = 0.0f;
            int start;

            // Born before the window opens: offset is the phase at the left edge, in pixels. At
            // age 10000 days with value_days 12 on the 23-day cycle, 9988 % 23 = 6, so the offset
            // is 60 px.
            if ((age[2] - value_days) >= 0) {
                offset = width_day1 * ((age[2] - value_days) % value);
                start = 1;
            } else {
                // Born inside the window: the curve begins at the birth day's pixel. With
                // value_days 12 and age -15 that is 27 days times 10 px, so x 270.
                start = (int) (width_day1 * (value_days - age[2]));
            }
            // Columns before the start hold the midline, so a later total average treats them as
            // zero.
            for (int i = 0; i < start; i += 1)
                y_curve[index_curve][i] = y_start;

            for (int i = start; i < width; i += 1) {
                int step = i - start;
                // Screen y grows downward, so subtracting the sine puts positive phases above the
                // midline, at most amp pixels away.
                double y = y_start - amp * Math.sin((step + 1 + offset) * (2 * Math.PI) / freq_curve);

                // The first sample is also written to the column before, and py is seeded so the
                // first drawn segment has no jump.
                if (i == start) {
                    y_curve[index_curve][i - 1] = y;
                    py = y;
                }

                if (i == marker_x)
                    marker_y = (float) y;

                y_curve[index_curve][i] = py;

                // The user's curves are solid. The partner's are drawn only while cycle is 0,
                // which gives dashes: cycle steps every third column, so the pattern is step 0,
                // then steps 7 to 9, 16 to 18 and so on.
                if (visible == true && (cycle == 0 || yours == true)) {
                    CurveDrawLine(cnv, paint, i, (float) py, i - 1, (float) y);
                }

                // cycle advances after steps 0, 3, 6 and so on, and wraps from 2 back to 0.
                if (step % cycle_risk_days == 0) {
                    cycle += 1;
                    if (cycle == 3)
                        cycle = 0;
                }

                py = y;
            }
        } else {
            // total curve is the average of the three cycles
            for (int i = 1; i < width; i += 1) {
                // Average of the three rows for one column; rows left at the midline pull the
                // average toward it.
                double y = (y_curve[0][i] + y_curve[1][i] + y_curve[2][i]) / 3.0;

                if (i == 1)
                    py = y;

                if (i == marker_x)
                    marker_y = (float) y;

                if (visible == true && (cycle == 0 || yours == true)) {
                    CurveDrawLine(cnv, paint, i, (float) py, i - 1, (float) y);
                }

                if ((i - 1) % cycle_risk_days == 0) {
                    cycle += 1;
                    if (cycle == 3)
                        cycle = 0;
                }

                py = y;
            }
        }

        // The moving-day marker has radius 10 and is filled for the user, outlined for the
        // partner. It is left out when age[2] is negative, that is, when the person is born after
        // the moving date.
        if (visible == true && age[2] >= 0) {
            paint.setStyle(yours == true ? Paint.Style.FILL_AND_STROKE : Paint.Style.STROKE);
            cnv.drawCircle(marker_x, marker_y, point_size, paint);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        paint.setStrokeWidth(1);
    }

    /**
     * Draws the title, the day lines and labels, and the frame, then the curves. flag false
     * selects the bio chart's flags; true selects the match chart's and adds the partner's curves.
     */
    void ExecBioGrid(Canvas cnv, Paint paint, int width, int height, boolean flag) {

        Rect bounds = new Rect();
        int month = moving_date[1];
        int year = moving_date[0];
        int days = moving_date[2];

        float width_day1 = width / (float) MAX_BIO_DAYS;
        // One sample row per cycle per pixel column, shared by every ExecBioCurve call below so
        // the totals can average them.
        double [][] y_curve = new double[3][width];

        // first day shown of the previous month
        int [] first_days = {28, 26, 24, 27, 27, 27, 27, 28, 27, 27, 27, 27};
        // last day shown of the next month
        int [] last_days = {5, 6, 4, 5, 5, 5, 5, 5, 5, 5, 5, 5};
        // days in the previous month
        int [] prev_month_lengths = {31, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30};
        // days in the current month
        int [] month_lengths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // For every month, the days shown from the previous month, the moving month and the next
        // month add up to MAX_BIO_DAYS. For March: 24 to 28 February is 5 days, plus 31, plus 1 to
        // 4 April, making 40.
        int first_day = first_days[month - 1];
        int last_day = last_days[month - 1];
        int prev_days = prev_month_lengths[month - 1];
        int month_days = month_lengths[month - 1];

        String text_month = String.format("%s %d", GetMonth(moving_date[1], 1), moving_date[0]);

        // In a leap year, February gains a day and its window starts one day later. March's
        // previous month gains a day and its window also starts one day later, which keeps the
        // total at 40.
        if (bio_is_leap(year) == 1) {
            if (month == 2) {
                first_day++;
                month_days++;
            }
            if (month == 3) {
                first_day++;
                prev_days++;
            }
        }

        paint.setColor(Color.BLACK);
        paint.setTextSize(ConvertTextSize(text_size));
        // The height of the full alphabet and digits gives a title band that does not change with
        // the letters of the month name.
        paint.getTextBounds("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", 0, 62, bounds);

        // text_top is the top of the title band at the bottom of the bitmap.
        int text_top = height - bounds.height();

        paint.getTextBounds(text_month, 0, text_month.length(), bounds);

        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The title is centred horizontally, with its baseline half its own height above the
        // bottom edge.
        cnv.drawText(text_month,
                (width - bounds.width()) / 2f,
                height - bounds.height() / 2f,
                paint);
        paint.setTypeface(Typeface.DEFAULT);

        // day numbers line
        paint.setColor(Color.GRAY);
        paint.setTextSize(ConvertTextSize(text_size));
        paint.getTextBounds("0123456789", 0, 10, bounds);

        // Day numbers get a band 2.5 digit-heights tall above the title. With height 500, a text
        // band of 30 and digits 21 high, grid_bottom is 470 - 52.5 = 417.5.
        int text_height = bounds.height();
        float numbers_height = text_height * 2.5f;
        // The grid runs from y 0 to grid_bottom.
        float grid_bottom = text_top - numbers_height;

        cnv.drawLine(0, grid_bottom, 0, 0, paint);

        // The tappable band for ButtonClickImage is the grid area, from 0 to the integer grid
        // bottom.
        image_month_top = 0;
        image_month_bottom = text_top - (int) numbers_height;

        // which_month tracks which month the day number belongs to: -1 previous, 0 moving, 1 next.
        // The k-th day of the window gets its line at px = k * width_day1.
        int index = first_day;
        float px = width_day1;
        int which_month = -1;
        int i = 0;

        while (i < MAX_BIO_DAYS) {

            if (which_month == 0 && (index == 1 || index == days || index == month_days)) {
                if (index == 1) image_month_left = (int) px;
                else if (index == month_days) image_month_right = (int) px;
                // The last day's number is skipped when the moving day is the day before it, so
                // the two numbers do not overlap: with the moving date 29 April, "30" is not drawn
                // but its line is.
                if (index != month_days || (month_days - days != 1)) {
                    String text_date1 = String.format("%d", index);
                    paint.getTextBounds(text_date1, 0, text_date1.length(), bounds);
                    cnv.drawText(text_date1, px - bounds.width() / 2, text_top - text_height, paint);
                    paint.setColor(Color.BLACK);
                }
                paint.setStrokeWidth(3);
            } else {
                paint.setColor(Color.GRAY);
            }

            i += 1;

            // The 40th line would land on x = width, outside the bitmap, so it is drawn at width -
            // 1.
            if (i == MAX_BIO_DAYS)
                px = width - 1;

            cnv.drawLine(px, grid_bottom, px, 0, paint);
            paint.setStrokeWidth(1);

            // Rolls the index into the next month after that month's last day, and stops once the
            // next month reaches last_day.
            if (which_month == -1 && index == prev_days) {
                index = 1;
                which_month = 0;
            } else if (which_month == 0 && index == month_days) {
                index = 1;
                which_month = 1;
            } else {
                // This break can end the loop before i reaches MAX_BIO_DAYS, skipping the px step.
                if (which_month == 1 && index == last_day)
                    break;
                index += 1;
            }

            px += width_day1;
        }

        // Graphics rectangle
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);

        cnv.drawLine(0, 0, width, 0, paint);
        cnv.drawLine(0, grid_bottom, width, grid_bottom, paint);

        // The curves use the grid's integer height, and the thick midline at half of it is their
        // zero.
        int grid_height = (int) grid_bottom;

        paint.setStrokeWidth(3);
        float y_middle = grid_height / 2;
        cnv.drawLine(0, y_middle, width, y_middle, paint);

        paint.setStrokeWidth(1);

        // The moving day's 1-based position in the window. For 14 March in a common year: 14 + 28
        // - 24 + 1 = 19, since 24 to 28 February are positions 1 to 5.
        int value_days = days + prev_days - first_day + 1;

        boolean phys1, emot1, intl1, totl1;
        boolean phys2 = false, emot2 = false, intl2 = false, totl2 = false;

        // The match chart uses the per-person flags, so unchecking a person hides all of that
        // person's curves.
        if (flag == false) {
            phys1 = bio_cphy_checked;
            emot1 = bio_cemo_checked;
            intl1 = bio_cint_checked;
            totl1 = bio_ctot_checked;
        } else {
            phys1 = mat_cphy1_checked;
            emot1 = mat_cemo1_checked;
            intl1 = mat_cint1_checked;
            totl1 = mat_ctot1_checked;
            phys2 = mat_cphy2_checked;
            emot2 = mat_cemo2_checked;
            intl2 = mat_cint2_checked;
            totl2 = mat_ctot2_checked;
        }

        // The three cycles must come before PER_TOTL so y_curve holds that person's samples when
        // the total is averaged.
        ExecBioCurve(cnv, paint, width, height, grid_height, PER_PHYS, value_days, phys1, y_curve, true, R.color.col_phys);
        ExecBioCurve(cnv, paint, width, height, grid_height, PER_EMOT, value_days, emot1, y_curve, true, R.color.col_emot);
        ExecBioCurve(cnv, paint, width, height, grid_height, PER_INTL, value_days, intl1, y_curve, true, R.color.col_intl);
        ExecBioCurve(cnv, paint, width, height, grid_height, PER_TOTL, value_days, totl1, y_curve, true, R.color.col_totl);

        // The partner's curves reuse and overwrite the same rows, which is why they are drawn
        // after the user's total.
        if (flag == true) {

            ExecBioCurve(cnv, paint, width, height, grid_height, PER_PHYS, value_days, phys2, y_curve, false, R.color.col_phys);
            ExecBioCurve(cnv, paint, width, height, grid_height, PER_EMOT, value_days, emot2, y_curve, false, R.color.col_emot);
            ExecBioCurve(cnv, paint, width, height, grid_height, PER_INTL, value_days, intl2, y_curve, false, R.color.col_intl);
            ExecBioCurve(cnv, paint, width, height, grid_height, PER_TOTL, value_days, totl2, y_curve, false, R.color.col_totl);
        }
    }

    /**
     * Shared by both charts: flag false draws the bio chart and true the match chart, with their
     * checkboxes.
     */
    void ExecBioImage(boolean flag) {
        int width = flag == false ? bio_image.getWidth() : mat_image.getWidth();
        int height = flag == false ? bio_image.getHeight() : mat_image.getHeight();

        if (flag == false) {
            // A zero size, as reported before layout, keeps the last known size, so a chart can be
            // redrawn while its view reports none.
            bio_image_width = width > 0 ? width : bio_image_width;
            bio_image_height = height > 0 ? height : bio_image_height;
        } else {
            mat_image_width = width > 0 ? width : mat_image_width;
            mat_image_height = height > 0 ? height : mat_image_height;
        }

        width = flag == false ? bio_image_width : mat_image_width;
        height = flag == false ? bio_image_height : mat_image_height;

        // With no size ever seen there is nothing to draw; the draw listener calls again after
        // layout.
        if (width == 0 || height == 0)
            return;

        // A fresh bitmap is built on every call and replaces the old one when set.
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas cnv = new Canvas(bmp);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        cnv.drawRect(0.0f, 0.0f, width, height, paint);

        // Checkboxes are repainted on each redraw so their look follows the flags after a click or
        // a restore.
        if (flag == false) {
            CheckBoxDraw(bio_cphy, R.string.obj_text_your_bio_phys, bio_cphy_checked, R.color.col_phys, 0, false);
            CheckBoxDraw(bio_cemo, R.string.obj_text_your_bio_emot, bio_cemo_checked, R.color.col_emot, 0, false);
            CheckBoxDraw(bio_cint, R.string.obj_text_your_bio_intl, bio_cint_checked, R.color.col_intl, 0, false);
            CheckBoxDraw(bio_ctot, R.string.obj_text_your_bio_totl, bio_ctot_checked, R.color.col_totl, 0, false);
        }
        else {
            // Each match checkbox is paired by etid with another, so both in a pair have equal
            // widths: physical with the user's box and emotional with the partner's.
            CheckBoxDraw(mat_cphy, R.string.obj_text_mat_phys, mat_cphy_checked, R.color.col_phys, R.string.obj_text_yoyp_bio_your, false);
            CheckBoxDraw(mat_cemo, R.string.obj_text_mat_emot, mat_cemo_checked, R.color.col_emot, R.string.obj_text_yoyp_bio_part, false);
            CheckBoxDraw(mat_cint, R.string.obj_text_mat_intl, mat_cint_checked, R.color.col_intl, 0, false);
            CheckBoxDraw(mat_ctot, R.string.obj_text_mat_totl, mat_ctot_checked, R.color.col_totl, 0, false);
            CheckBoxDraw(mat_cyour, R.string.obj_text_yoyp_bio_your, mat_cyour_checked, R.color.app_color_dark, R.string.obj_text_mat_phys, false);
            // Only the partner's box uses the checkerboard fill when checked.
            CheckBoxDraw(mat_cpart, R.string.obj_text_yoyp_bio_part, mat_cpart_checked, R.color.app_color_dark, R.string.obj_text_mat_emot, true);
        }

        // The grid and curves are drawn after the background and before the bitmap is set.
        ExecBioGrid(cnv, paint, width, height, flag);

        if (flag == false)
            bio_image.setImageBitmap(bmp);
        else
            mat_image.setImageBitmap(bmp);
    }

    /**
     * Age text first, then the chart. The flag reaches SetMovingDate inside BioExecAge, so the
     * chart sees the updated moving date.
     */
    void BioExec(int flag) {
        BioExecAge(flag);
        ExecBioImage(false);
    }

    /**
     * Draws one match bar. For a cycle (value > 0), v2 is the day gap and the bar is split into
     * two-day segments colored by phase. For the total (value 0), v1 to v3 are percentages drawn
     * as three stacked bands.
     */
    void MatchExecDrawImage(int index, int value, double v1, double v2, double v3, int cid1, int cid2, int cid3) {
        int width = 0, height = 0;

        width = mat_images[index].getWidth();
        height = mat_images[index].getHeight();

        // Falls back to the last non-zero size, as ExecBioImage does.
        mat_images_width[index] = width > 0 ? width : mat_images_width[index];
        mat_images_height[index] = height > 0 ? height : mat_images_height[index];

        width = mat_images_width[index];
        height = mat_images_height[index];

        if (width == 0 || height == 0) return;

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas cnv = new Canvas(bmp);

        float right = width - 1;
        float bottom = height - 1;

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        cnv.drawRect(0.0f, 0.0f, right, bottom, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        cnv.drawRect(0, 0, right, bottom, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The number of segments is value / 2 rounded up: 23 gives 12, 28 gives 14 and 33 gives
        // 17.
        if (value > 0) {
            // one segment per two days of the cycle
            int segments = value / 2 + value % 2;
            float day_width = right / segments;
            // day1 is where the second color falls. On the 23-day cycle with a gap of 1000 days,
            // 1000 % 23 = 11, so day1 = 12 - 11 = 1: no first-color segments, one second-color and
            // one third-color segment.
            int day1 = segments - (int) (v2 % value);

            // A zero or negative day1 is folded back. For 1000 % 23 = 20, day1 = -8 becomes 8 + 1
            // = 9.
            if (day1 <= 0)
                day1 = Math.abs(day1) + value % 2;

            float px = 0.0f;
            int count;

            paint.setColor(mContext.getResources().getColor(cid1));
            // Fills day1 - 1 segments in the first color, leaving a 1 px gap between segments.
            for (count = 0; count < day1 - 1; count += 1) {
                float left = px + 1.0f;
                px += day_width;
                cnv.drawRect(left, 1.0f, px - 1.0f, bottom, paint);
            }

            // The second and third colors take one segment each. The last segment of the bar runs
            // to the border with no gap.
            if (count < segments) {
                if (day1 > 0) {
                    paint.setColor(mContext.getResources().getColor(cid2));
                    float left = px + 1.0f;
                    px += day_width;
                    cnv.drawRect(left, 1.0f, px - (++count == segments ? 0 : 1), bottom, paint);
                }

                if (count < segments) {
                    paint.setColor(mContext.getResources().getColor(cid3));
                    cnv.drawRect(px + 1.0f, 1.0f, px + day_width - (++count == segments ? 0 : 1), bottom, paint);
                }
            }

        } else {
            // The three values are sorted so the bands are drawn from smallest to largest. For v =
            // 70, 40, 55 the result is low 40, mid 55 and high 70.
            double low, mid, high;

            // sort the three values
            if (v1 > v2) {
                low = v2;
                mid = v1;
            } else {
                low = v1;
                mid = v2;
            }

            if (mid > v3) {
                high = mid;
                mid = v3;
            } else {
                high = v3;
            }

            if (low > mid) {
                double tmp = mid;
                mid = low;
                low = tmp;
            }

            // Only high is capped at 100.
            if (high > 100.0)
                high = 100.0;

            // Percentages become x positions along the bar: with right 200, values 40, 55 and 70
            // give 80, 110 and 140 px.
            float percent0 = (float) low / 100.0f * right;
            float percent1 = (float) mid / 100.0f * right;
            float percent2 = (float) high / 100.0f * right;

            paint.setColor(mContext.getResources().getColor(cid1));

            cnv.drawRect(1.0f, 1.0f, percent0 - 1.0f, bottom, paint);

            paint.setColor(mContext.getResources().getColor(cid2));

            cnv.drawRect(percent0, 1.0f, percent1 - (mid >= 100.0 ? 0 : 1), bottom, paint);

            // When mid reaches 100 the second band already fills the bar, so the third is skipped.
            if (mid < 100.0) {

                paint.setColor(mContext.getResources().getColor(cid3));

                cnv.drawRect(percent1, 1.0f, percent2 - (high >= 100.0 ? 0 : 1), bottom, paint);

            }
        }

        paint.setColor(Color.BLACK);
        mat_images[index].setImageBitmap(bmp);
    }

    /**
     * Scores the match from the gap in days between the two birth dates, on each cycle and on the
     * average, and shows each score with its largest change to the next or previous day.
     */
    void MatchExecMatch() {
        int [] gap = {0, 0, 0};
        int day = 1;
        double score_1 = 0.0, score_2 = 0.0, score_3 = 0.0, score_av = 0.0;
        double next_1 = 0.0, next_2 = 0.0, next_3 = 0.0, next_av = 0.0;
        double prev_1 = 0.0, prev_2 = 0.0, prev_3 = 0.0, prev_av = 0.0;

        // The gap is taken in whichever order bio_get_age accepts, so it does not matter which
        // person is older.
        int res = bio_get_age(data_your_dob, data_part_dob, gap);
        if (res == 0)
            res = bio_get_age(data_part_dob, data_your_dob, gap);

        // When neither order succeeds the four values are cleared and the bars are not redrawn.
        if (res != 1) {
            mat_tphy.setText("");
            mat_temo.setText("");
            mat_tint.setText("");
            mat_ttot.setText("");
            return;
        }

        // Each score is |1 - 2r/P| * 100, where r is the gap modulo the period P: 100 at r 0 and 0
        // at r = P/2. A gap of 1000 gives physical 4.3, emotional 42.9 and intellectual 39.4,
        // averaging 28.9.
        day = gap[2];

        // age cycle
        score_1 = day % PER_PHYS; score_1 = Math.abs((1.0 - score_1 * 2.0 / PER_PHYS) * 100.0);
        score_2 = day % PER_EMOT; score_2 = Math.abs((1.0 - score_2 * 2.0 / PER_EMOT) * 100.0);
        score_3 = day % PER_INTL; score_3 = Math.abs((1.0 - score_3 * 2.0 / PER_INTL) * 100.0);
        score_av = (score_1 + score_2 + score_3) / 3.0; // total

        // age cycle + 1 day
        day += 1;

        next_1 = day % PER_PHYS; next_1 = Math.abs((1.0 - next_1 * 2.0 / PER_PHYS) * 100.0);
        next_2 = day % PER_EMOT; next_2 = Math.abs((1.0 - next_2 * 2.0 / PER_EMOT) * 100.0);
        next_3 = day % PER_INTL; next_3 = Math.abs((1.0 - next_3 * 2.0 / PER_INTL) * 100.0);
        next_av = (next_1 + next_2 + next_3) / 3.0; // total

        // age cycle - 1 day
        day -= 2;

        prev_1 = day % PER_PHYS; prev_1 = Math.abs((1.0 - prev_1 * 2.0 / PER_PHYS) * 100.0);
        prev_2 = day % PER_EMOT; prev_2 = Math.abs((1.0 - prev_2 * 2.0 / PER_EMOT) * 100.0);
        prev_3 = day % PER_INTL; prev_3 = Math.abs((1.0 - prev_3 * 2.0 / PER_INTL) * 100.0);
        prev_av = (prev_1 + prev_2 + prev_3) / 3.0; // total

        // Restore Day
        day += 1;

        // largest change towards a neighbouring day
        double dif_1 = Math.max(Math.abs(next_1 - score_1), Math.abs(prev_1 - score_1));
        // The same largest-change measure for the emotional, intellectual and total scores.
        double dif_2 = Math.max(Math.abs(next_2 - score_2), Math.abs(prev_2 - score_2));
        double dif_3 = Math.max(Math.abs(next_3 - score_3), Math.abs(prev_3 - score_3));
        double dif_av = Math.max(Math.abs(next_av - score_av), Math.abs(prev_av - score_av));

        // The sign is "+" when the change is larger than the score, "-" when score plus change
        // passes 100, and "±" otherwise, all on tenths cut to whole numbers. For physical at gap
        // 1000, the change is 8.7, larger than 4.3, so it shows "4.3% (+8.7%)".
        mat_tphy.setText(String.format("%3.1f%% (%s%3.1f%%)",
                score_1,
                ((int) (score_1 * 10.0)) < ((int) (dif_1 * 10.0)) ? "+" : ((int) ((score_1 + dif_1) * 10.0) > 1000 ? "-" : "±"),
                dif_1));

        mat_temo.setText(String.format("%3.1f%% (%s%3.1f%%)",
                score_2,
                ((int) (score_2 * 10.0)) < ((int) (dif_2 * 10.0)) ? "+" : ((int) ((score_2 + dif_2) * 10.0) > 1000 ? "-" : "±"),
                dif_2));

        mat_tint.setText(String.format("%3.1f%% (%s%3.1f%%)",
                score_3,
                ((int) (score_3 * 10.0)) < ((int) (dif_3 * 10.0)) ? "+" : ((int) ((score_3 + dif_3) * 10.0) > 1000 ? "-" : "±"),
                dif_3));

        mat_ttot.setText(String.format("%3.1f%% (%s%3.1f%%)",
                score_av,
                ((int) (score_av * 10.0)) < ((int) (dif_av * 10.0)) ? "+" : ((int) ((score_av + dif_av) * 10.0) > 1000 ? "-" : "±"),
                dif_av));


        // Bar widths are set before drawing. MatchExecDrawImage reads the views' reported sizes,
        // with stored sizes as a fallback.
        SetMatchImagesSize();

        // After the +1 and -2 steps and the restore, day is the gap again. The three cycle bars
        // get it as v2 with their period.
        MatchExecDrawImage(0, PER_PHYS, 0.0, day, 0.0, R.color.col_phys, R.color.col_phys1, R.color.col_phys2);
        MatchExecDrawImage(1, PER_EMOT, 0.0, day, 0.0, R.color.col_emot, R.color.col_emot1, R.color.col_emot2);
        MatchExecDrawImage(2, PER_INTL, 0.0, day, 0.0, R.color.col_intl, R.color.col_intl1, R.color.col_intl2);
        // The total bar gets the next, current and previous averages, which it sorts into bands.
        MatchExecDrawImage(3, PER_TOTL, next_av, score_av, prev_av, R.color.col_totl, R.color.col_totl1, R.color.col_totl2);
    }

    /**
     * The scores do not depend on the moving date, so they are computed before SetMovingDate; the
     * chart, which does, is drawn after.
     */
    void MatchExec(int flag) {
        MatchExecMatch();
        SetMovingDate(flag);
        ExecBioImage(true);
    }

    /**
     * Picks one message for the offspring page. A person not born by the conception date takes
     * priority, then a person under 14 at that date, and otherwise the conception message.
     */
    void OffspringExecMess() {
        int [] your_age = {0, 0, 0};
        int [] part_age = {0, 0, 0};
        String text_message = "";

        // A return of 0 means that person was not born by the conception date.
        int r1 = bio_get_age(data_your_dob, data_conc_dat, your_age);
        int r2 = bio_get_age(data_part_dob, data_conc_dat, part_age);

        // Four outcomes: neither born, only the partner born, only the user born, or both born.
        // Only the last goes on to the age check.
        if (r1 == 0) {
            if (r2 == 0) {
                text_message = mContext.getResources().getString(R.string.message_not_born_both);
            } else {
                text_message = mContext.getResources().getString(R.string.message_not_born);
            }
        } else {
            if (r2 == 0) {
                text_message = mContext.getResources().getString(R.string.message_not_born_part);
            }
        }

        if (text_message != "") {
            off_mess.setText(text_message);
            return;
        }

        // your_age[0] and part_age[0] are whole years at the conception date.
        if (your_age[0] < 14) {
            // With the user 13 and the partner 30, the user-only message is shown.
            if (part_age[0] < 14) {
                text_message = mContext.getResources().getString(R.string.message_too_young_both);
            } else {
                text_message = mContext.getResources().getString(R.string.message_too_young);
            }
        } else {
            if (part_age[0] < 14) {
                text_message = mContext.getResources().getString(R.string.message_too_young_part);
            }
        }

        if (text_message != "") {
            off_mess.setText(text_message);
            return;
        }

        // Both people were born and both are at least 14 at the conception date.
        text_message = mContext.getResources().getString(R.string.message_conception);

        off_mess.setText(text_message);
    }

    // Fills a 5 x 12 table (day ranges x months) with offspring symbols
    boolean get_offspring(int [][] symbols) {
        // The day count is the gap between the birth dates plus 3 for every year the conception
        // year is past 1880. A 1000-day gap with conception in 2000 gives 1000 + 120 * 3 = 1360
        // and days_years 3. base is then (1360 - 365) * 3 / 30.0 + 3 = 102.5, where the product is
        // taken in int before dividing. Returns false, leaving symbols untouched, when bio_get_age
        // gives 0 in both orders.
        final int year = 1880;
        // The base year, days added per year and per-step values used by the formula below.
        final int years = 3;
        final double week_days = 0.2;
        final int freq_week = 7;

        int gap[] = new int[]{0, 0, 0};

        int res = bio_get_age(data_your_dob, data_part_dob, gap);
        if (res == 0)
            res = bio_get_age(data_part_dob, data_your_dob, gap);
        if (res == 0)
            return false;

        int days = gap[2] + (data_conc_dat[0] - year) * years;
        int days_years = days / 365;
        double base = (days - 365) * days_years / 30.0 + days_years;

        int idx = 0, row = 0, col = 0;

        // Fills all 60 cells column by column: rows 0 to 4 of a month, then the next month.
        while (idx < 60) {
            idx += 1;
            // week1 moves by 0.2 / 7 per cell, and frac is its first decimal digit. With base
            // 102.5, the first cell gives 102.7 / 7 = 14.67..., so frac is 6.
            double week1 = (idx * week_days + base) / freq_week;
            int frac = (int) ((week1 - (int) week1) * 10.0);

            // Digit 5 gives 3 when week1 * 10 cut to a whole number is 55, and 0 otherwise.
            if (frac == 5) {
                symbols[row][col] = ((int) (week1 * 10.0) == 55) ? 3 : 0;
            } else if (Math.cos(frac * Math.PI) < 0.0) {
                // cos(frac * PI) is negative exactly for odd digits, so odd digits give 2 and even
                // digits give 1; the first cell above gets 1.
                symbols[row][col] = 2;
            } else {
                symbols[row][col] = 1;
            }

            // Moves down a row and, after five rows, to the next month's column.
            if (++row != 5)
                continue;

            // The twelfth column ends the loop, which happens as the 60th cell is filled.
            if (++col == 12)
                break;

            row = 0;
        }

        return true;
    }

    /**
     * Draws symbol tp centred at (x, y) with strokes 3 px wide. Values outside 0 to 3 draw
     * nothing. The paint is reset to fill, width 1 and black afterwards, which the table drawing
     * relies on.
     */
    void OffspringExecImageSymbol(float x, float y, int tp, Canvas cnv, Paint paint) {

        Rect bounds = new Rect();
        // 10 * sin 45°, about 7.07 px, places the arrow's start on the circle of radius 10, up and
        // to the right.
        final float sin_45_rad = (float) Math.sin(Math.PI / 4.0);
        String text = "";

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);

        // Every symbol fits within about 20 px of the centre, so table cells need to be at least
        // that large.
        switch (tp) {
        case 0: // unk
            paint.setColor(mContext.getResources().getColor(R.color.table_unknown));

            text = "?";
            paint.getTextBounds(text, 0, text.length(), bounds);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1);
            cnv.drawText(text,
            x - bounds.width() / 2,
            y + bounds.height() / 2,
             paint);
            paint.setStrokeWidth(3);
            paint.setStyle(Paint.Style.STROKE);
            break;
        case 1: // boy
            paint.setColor(mContext.getResources().getColor(R.color.table_boy));

            cnv.drawCircle(x, y, 10, paint);

            // The stroke leaves the circle toward (x + 20, y - 20); two short strokes from that
            // corner form the arrowhead.
            cnv.drawLine(x + 10 * sin_45_rad,
                         y - 10 * sin_45_rad,
                         x + 10 + 10,
                         y - 10 - 10, paint);

            cnv.drawLine(x + 10,
                         y - 10 - 10,
                         x + 10 + 10,
                         y - 10 - 10, paint);

            cnv.drawLine(x + 10 + 10,
                         y - 10 - 10,
                         x + 10 + 10,
                         y - 10, paint);
            break;
        case 2: // girl
            paint.setColor(mContext.getResources().getColor(R.color.table_girl));

            cnv.drawCircle(x, y, 10, paint);

            // A 10 px stem below the circle, crossed 5 px down by a 10 px bar.
            cnv.drawLine(x,
                         y + 10,
                         x,
                         y + 10 + 10, paint);

            cnv.drawLine(x - 5,
                         y + 10 + 5,
                         x + 5,
                         y + 10 + 5, paint);
            break;
        case 3: // twins
            paint.setColor(mContext.getResources().getColor(R.color.table_twins));

            // Two circles 10 px apart overlap around the centre.
            cnv.drawCircle(x - 5, y, 10, paint);
            cnv.drawCircle(x + 5, y, 10, paint);
            break;
        default:
            break;
        }

        // Leaves the paint as the table code expects for its next lines and text.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.BLACK);
    }

    /**
     * Returns the drawn table height so OffspringExecImage can shrink the view to it. In
     * row_heights a day row is text height plus 32 px. Row 0 is taller because it holds the months
     * title above title_bottom and the month numbers below it.
     */
    int OffspringExecImageTable(Canvas cnv, Paint paint, int width, int height) {

        // indent is the padding used throughout: 16 px around the text in every row and column.
        Rect bounds = new Rect();
        final int indent = 16;
        String text = "";
        // Row labels: the header label followed by five day ranges, the last open-ended.
        String [] text_row1 = {
            mContext.getResources().getString(R.string.text_days),
            "01-06",
            "07-12",
            "13-18",
            "19-24",
            "25-xx",
        };
        // One height per row: the header plus five day rows.
        float [] row_heights = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        int [][] symbols = new int[5][12];

        float width_c1 = 0;
        float width_c2 = 0;
        float h_text = 0;
        float title_bottom = 0;

        paint.setColor(Color.BLACK);
        paint.setTextSize(ConvertTextSize(text_size));

        // measure row heights
        for (int i = 0; i < text_row1.length; i += 1) {
            // The header row gets two text lines, the months title and the month numbers. With a
            // text height of 30, title_bottom is 62 and the header is 108 px; each day row is 30 +
            // 32 = 62 px.
            text = text_row1[i];
            paint.getTextBounds(text, 0, text.length(), bounds);
            float py = h_text + (bounds.height() + indent);

            // Day rows are their text height plus 16 px above and below.
            if (i != 0) {
                row_heights[i] = bounds.height() + indent * 2;
            } else {
                // header row also holds the months title
                title_bottom = py + indent;
                py += bounds.height() + indent;
                row_heights[i] = py + indent;
            }

            h_text = py + indent;
            if (bounds.width() > width_c1)
                width_c1 = bounds.width();
        }

        float max_width = width;
        // The width left for the month columns after the label column and its padding. A 1080 px
        // image with 120 px labels leaves 1080 - 120 - 32 = 928.
        float width_row1 = max_width - width_c1 - indent * 2;
        // Each month column gets a twelfth: 928 / 12 is about 77.3 px.
        float px = width_row1 / 12.0f;

        // Draw Tables

        float py1 = 0;
        // A horizontal line at the top of each row.
        for (int i = 0; i < text_row1.length; i += 1) {
            cnv.drawLine(0, py1, max_width, py1, paint);
            py1 += row_heights[i];
        }

        // The bottom line sits 1 px above the measured height so it lands inside the table.
        float table_bottom = h_text - 1.0f;
        float right = width - 1;
        cnv.drawLine(0, table_bottom, right, table_bottom, paint);

        // The label column plus its padding; the month columns start here.
        float left_col = width_c1 + indent * 2;
        cnv.drawLine(left_col, title_bottom, right, title_bottom, paint);
        cnv.drawLine(0, 0, 0, table_bottom, paint);

        float px1 = left_col;
        // Thirteen lines bound the twelve columns. The first runs from the top; the rest start at
        // title_bottom so the months title spans all columns.
        for (int i = 0; i < 13; i += 1) {
            cnv.drawLine(px1, i == 0 ? 0 : title_bottom, px1, table_bottom, paint);
            px1 += px;
        }

        cnv.drawLine(right, 0, right, table_bottom, paint);

        // Paint table

        paint.setColor(mContext.getResources().getColor(R.color.table_header));

        // Fills each label cell and the header cells 1 px inside the lines, so the lines stay
        // visible.
        py1 = 0;
        for (int i = 0; i < text_row1.length; i += 1) {
            cnv.drawRect(1, py1 + 1, left_col - 1, py1 + row_heights[i] - 1, paint);
            py1 += row_heights[i];
        }

        // The title band across all twelve columns, above title_bottom.
        cnv.drawRect(left_col + 1, 1, left_col + 12 * px - 1, title_bottom - 1, paint);

        px1 = left_col;
        // The header cell of each month number, between title_bottom and the bottom of the header
        // row.
        for (int i = 0; i < 12; i += 1) {
            float left = px1 + 1;
            px1 += px;
            cnv.drawRect(left, title_bottom + 1, px1 - 1, row_heights[0] - 1, paint);
        }

        paint.setColor(Color.BLACK);

        text = mContext.getResources().getString(R.string.text_months);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The months title, centred over the month columns as measured from the label width.
        cnv.drawText(text, width_c1 + (width_row1 - bounds.width()) / 2.0f, title_bottom - indent, paint);

        // row titles
        float py2 = 0;

        // This second pass draws the labels and recomputes row_heights with the same formula, so
        // heights match the lines already drawn. py2 ends as the table height.
        for (int i = 0; i < text_row1.length; i += 1) {

            text = text_row1[i];
            paint.getTextBounds(text, 0, text.length(), bounds);
            float py = py2 + (bounds.height() + indent);

            if (i != 0) {
                // Day-range labels sit at the left padding, with the baseline one text height plus
                // 16 px below the row's top.
                cnv.drawText(text, indent, py, paint);
                row_heights[i] = bounds.height() + indent * 2;
            } else {
                py += bounds.height() + indent;
                // The header label is centred vertically across its taller row.
                cnv.drawText(text, indent, (bounds.height() + py) / 2.0f, paint);
                row_heights[i] = py + indent;
            }

            py2 = py + indent;
            if (bounds.width() > width_c2)
                width_c2 = bounds.width();
        }

        // month numbers
        float x_start = width_c2 + indent * 2;
        // width_c2 is measured the same way as width_c1, so x_start equals left_col and the
        // numbers line up with the column lines.
        float x = x_start;

        // The numbers 1 to 12 are centred in their columns, with the baseline 16 px above the
        // bottom of the header row.
        for (int i = 0; i < 12; ) {
            i += 1;
            text = String.format("%d", i);
            paint.getTextBounds(text, 0, text.length(), bounds);
            cnv.drawText(text, (px - bounds.width()) / 2.0f + x, row_heights[0] - indent, paint);
            x += px;
        }

        // When get_offspring fails the grid is left without symbols.
        if (get_offspring(symbols) == true) {

            // Symbol rows start below the header row.
            float y = row_heights[0];

            for (int i = 0; i < 5; ) {
                float x_ofs = x_start;

                // The conception cell is month j + 1, row (day - 1) / 6: 14 March gives row 2
                // ("13-18") in the third column, and days 25 to 31 share the last row ("25-xx").
                // It is filled before the symbol so the symbol stays on top.
                for (int j = 0; j < 12; j += 1) {

                    // highlight the conception date
                    if (data_conc_dat[1] == j + 1 && Math.min((data_conc_dat[2] - 1) / 6, 4) == i) {
                        // The yellow fill is 1 px inside the cell and 2 px above its bottom line.
                        paint.setColor(Color.YELLOW);
                        cnv.drawRect(x_ofs + 1,
                                y + 1,
                                x_ofs + px - 1,
                                row_heights[i + 1] + y - 2,
                                paint);

                        paint.setColor(Color.BLACK);
                    }

                    // Each symbol is centred in its cell.
                    OffspringExecImageSymbol(x_ofs + px / 2.0f,
                               y + row_heights[i + 1] / 2.0f,
                               symbols[i][j],
                               cnv,
                               paint);

                    x_ofs += px;
                }

                // i is raised first, so row_heights[i] is the height of the day row just drawn,
                // since data row i uses row_heights[i + 1].
                i += 1;
                y += row_heights[i];
            }
        }

        // The total height from the second pass, cut to whole pixels.
        return (int) py2;
    }

    /**
     * Draws the offspring table into a bitmap the size of the view, then sets the view's layout
     * height to the table's height.
     */
    void OffspringExecImage() {
        int width = off_image.getWidth();
        int height = off_image.getHeight();
        int y = 0;

        // Falls back to the last non-zero size, as the other image methods do.
        off_image_width = width > 0 ? width : off_image_width;
        off_image_height = height > 0 ? height : off_image_height;

        width = off_image_width;
        height = off_image_height;

        if (width == 0 || height == 0)
            return;

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas cnv = new Canvas(bmp);

        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        cnv.drawRect(0.0f, 0.0f, width, height, paint);

        // The table may be shorter than the bitmap; the rest stays white.
        y = OffspringExecImageTable(cnv, paint, width, height);

        off_image.setImageBitmap(bmp);
        // Changing the layout height is what lets the view shrink to the table, and the draw
        // listener notices the new size.
        if (y != height)
            off_image.getLayoutParams().height = y;
    }

    /**
     * Message first, then the table; both read the three stored dates.
     */
    void OffspringExec() {

        OffspringExecMess();
        OffspringExecImage();
    }

    /**
     * Allows a year move of val only when it keeps the moving year between 1 and 2999. A val of 0
     * returns false; year 1 with val -1 gives 0, so false.
     */
    boolean SafeYearMove(int val) {
        if (val < 0 && moving_date[0] + val >= 1)
            return true;

        if (val > 0 && moving_date[0] + val <= 2999)
            return true;

        return false;
    }

    /**
     * Clamps d to the month's length. (y, 2, 31) gives 29 when bio_is_leap(y) returns 1 and 28
     * otherwise, while (y, 4, 15) stays 15. A month outside 1 to 12 returns d unchanged.
     */
    int FixMonthDate(int y, int m, int d) {
        
        int [] month_lengths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

        // Only days above the month's length are changed; low values pass through.
        if (m >= 1 && m <= 12) {
            if (d > month_lengths[m - 1]) {            
            d = month_lengths[m - 1];
                if (m == 2 && bio_is_leap(y) == 1)            
                    d += 1;
            }
        }

        return d;
    }

    /**
     * Turns a tap on a chart into a moving-date change. Taps left or right of the moving month
     * step the month; taps inside pick the nearest day.
     */
    public void ButtonClickImage(ImageView b, int x, int y) {
        int [] month_lengths = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;
        int day = 0;
        float diff = 0.0f;

        // Numbers Clicked Detection
        if (image_month_left == -1) return;
        // Until ExecBioGrid has drawn once these are -1, and taps are ignored.
        if (image_month_right == -1) return;
        if (image_month_top == -1) return;
        if (image_month_bottom == -1) return;

        // Only taps inside the grid band count; taps on the numbers or the title are ignored.
        if (y > image_month_bottom)
            return;

        if (y < image_month_top)
            return;

        days = 0;

        if (moving_date[1] < 0 || moving_date[1] > 12) return;

        // The month length, with February given one more day in a leap year.
        days = month_lengths[moving_date[1] - 1];

        if ((moving_date[1] == 2) && (bio_is_leap(moving_date[0]) == 1))
            days += 1;

        // Pixels between day lines, from day 1 to the last day. For March in a common year, day 1
        // is at 60 and day 31 at 360, giving 300 / 30 = 10.
        diff = (float) (image_month_right - image_month_left) / (days - 1);

        // Taps more than half a day before day 1 step to the previous month; in March, x below 55.
        if (x < image_month_left - diff / 2) {
            ButtonClick(1, -1);
            return;
        }

        // Taps more than half a day after the last day step to the next month; in March, x above
        // 365.
        if (x > image_month_right + diff / 2) {
            ButtonClick(1, 1);
            return;
        }

        int itr = 0;
        float d = 0.0f;

        // Counts the days whose left half-day boundary is at or before x. A tap at x 143 passes
        // boundaries 55, 65 and so on through 135, so itr is 9, whose line is at 140.
        for (day = 1, d = image_month_left - diff / 2; day <= days;
            day += 1, d += diff) {
            if (d > x) break;
            itr += 1;
        }

        // A tap on the current moving day changes nothing.
        if (moving_date[2] == itr)
            return;

        moving_date[2] = itr;

        // Both charts are redrawn with flag 0 around the new day.
        BioExec(0);
        MatchExec(0);
    }

    /**
     * ndx 0 moves the year, 1 the month, 2 the day and 3 resets to today. val must be -1 or 1 for
     * every ndx, today included, or nothing happens.
     */
    public void ButtonClick(int ndx, int val) {
        boolean flag = true;
        // Buttons Clicked Detection
        if (val != -1 && val != 1)
            return;

        // flag ends false when nothing moved or when the case already redrew, so the shared redraw
        // below runs only after a move.
        switch (ndx) {
        case 0: // year
            // The day is clamped as for months, so February 29 moves to February 28.
            if (SafeYearMove(val)) {
                 moving_date[0] += val;
                 moving_date[2] = FixMonthDate(moving_date[0], moving_date[1], moving_date[2]);
            }
            else flag = false;
            break;
        case 1: // month
            // Only month 1 with val -1 can go below 1; it becomes December of the year before, if
            // the year may move.
            if (moving_date[1] + val < 1) {
                if (SafeYearMove(-1)) {
                    moving_date[0] += -1;
                    moving_date[1] = 12;
                    moving_date[2] = FixMonthDate(moving_date[0], moving_date[1], moving_date[2]);
                } else {
                    flag = false;
                }
                break;
            }

            // December with val +1 becomes January of the next year, if allowed.
            if (moving_date[1] + val > 12) {
                if (SafeYearMove(1)) {
                    moving_date[0] += 1;
                    moving_date[1] = 1;
                    moving_date[2] = FixMonthDate(moving_date[0], moving_date[1], moving_date[2]);
                } else {
                    flag = false;
                }
                break;
            }
            // An ordinary month step, with the day clamped: 31 January plus one month gives 28
            // February, or 29 in a leap year.
            moving_date[1] += val;
            moving_date[2] = FixMonthDate(moving_date[0], moving_date[1], moving_date[2]);
            break;
        case 2: // day
            // Stepping back from day 1 lands on the last day of the previous month, or on 31
            // December of the previous year.
            if (moving_date[2] + val < 1) {
                if (moving_date[1] != 1) {
                    moving_date[1] += -1;
                    moving_date[2] = FixMonthDate(moving_date[0], moving_date[1], 31);
                } else {
                    if (SafeYearMove(-1)) {
                        moving_date[0] += -1;
                        moving_date[1] = 12;
                        moving_date[2] = 31;
                    } else {
                        flag = false;
                    }
                }
                break;
            }

            // FixMonthDate returns the unchanged day only when d + val passes the month's end,
            // which means the day is the last one and val is +1. For 30 April that gives
            // FixMonthDate(y, 4, 31) = 30, so the date rolls to 1 May; 31 December rolls to 1
            // January.
            if (moving_date[2] == FixMonthDate(moving_date[0], moving_date[1], moving_date[2] + val)) {
                if (moving_date[1] != 12) {                    
                    moving_date[1] += 1;
                    moving_date[2] = 1;
                } else {
                    if (SafeYearMove(1)) {
                        moving_date[0] += 1;
                        moving_date[1] = 1;
                        moving_date[2] = 1;
                    } else {
                        flag = false;
                    }
                }
                break;
            }
            // Any other step stays within the month.
            moving_date[2] += val;
            break;
        case 3: // today
            // Flag 1 sets moving_date to current_date, and both charts are redrawn here.
            BioExec(1);
            MatchExec(1);
            flag = false;
            break;
        default:
            // An unknown ndx returns at once, with no redraw.
            flag = false;
            return ;
        }

        // One redraw of both charts after a successful year, month or day move.
        if (flag) {
            BioExec(0);
            MatchExec(0);
        }
    }
}
