package com.example.biomatch;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.biomatch.ui.main.SectionsPagerAdapter;

import org.robolectric.shadows.ShadowDialog;

/** Drives MainActivity's pages as a person would, for the tests. */
public final class Pages {
    private Pages() {
    }

    public static SectionsPagerAdapter adapter(MainActivity activity) {
        return (SectionsPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    }

    /** Taps a date field, picks the date in the DatePickerDialog and presses OK. */
    public static void pick(MainActivity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Sets the shown day as a recreation would restore it. */
    public static void showDay(MainActivity activity, int year, int month, int day) {
        Bundle state = new Bundle();
        adapter(activity).SaveState(state);
        state.putIntArray("data_moving_date", new int[]{year, month, day});
        adapter(activity).LoadState(state);
    }

    /** The shown day, as the adapter saves it. */
    public static String shownDay(MainActivity activity) {
        Bundle state = new Bundle();
        adapter(activity).SaveState(state);
        int[] d = state.getIntArray("data_moving_date");
        return d[0] + "-" + d[1] + "-" + d[2];
    }

    public static void page(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position);
        idle();
    }

    /** A layout and a draw pass of the window, which Robolectric does not draw itself. */
    public static void drawPass(MainActivity activity) {
        idle();
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger put down on the chart at (x, y). */
    public static void tap(MainActivity activity, int chart, float x, float y) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(chart).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    public static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static Bitmap bitmap(MainActivity activity, int id) {
        ImageView view = activity.findViewById(id);
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** How many pixels of the bitmap are of the colour, give or take the dithering into RGB 565. */
    public static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int pixel = bitmap.getPixel(x, y);
                boolean near = true;
                for (int shift = 0; shift < 24; shift += 8) {
                    near &= Math.abs((pixel >> shift & 0xff) - (colour >> shift & 0xff)) <= 12;
                }
                n += near ? 1 : 0;
            }
        }
        return n;
    }
}
