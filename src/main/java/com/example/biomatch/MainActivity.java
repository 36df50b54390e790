/*
 * Hosts a tabbed pager whose adapter holds the dates and screen state, and sends user actions to
 * that adapter. Button handlers pass a pair of integers to ButtonClick. The three date handlers
 * open a picker, and its shared listener writes the chosen date back through the setter that
 * date_type selects. State comes from the saved Bundle when the activity is recreated and from
 * private preferences otherwise; it is written to both on save and to preferences again on
 * destroy. The options menu either finishes the task or starts one of three other activities.
 */
package com.example.biomatch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import androidx.navigation.ui.AppBarConfiguration;

import com.example.biomatch.databinding.ActivityMainBinding;
import com.example.biomatch.ui.main.SectionsPagerAdapter;

import java.time.LocalDate;

public class MainActivity extends AppCompatActivity {
    static {
        // This runs once, when the class is loaded and before any instance exists. If the native
        // library cannot be found, the load throws UnsatisfiedLinkError and the activity cannot
        // start.
        System.loadLibrary("biolib");
    }
    private AppBarConfiguration appBarConfiguration;
    private ActivityMainBinding binding;
    DatePickerDialog.OnDateSetListener date_listener;
    /**
     * The three date handlers set this just before the picker opens, and date_listener reads it
     * when a date is chosen. Values 0, 1 and 2 select SetYourDOB, SetPartDOB and SetConcDate. The
     * initial -1 matches no case, so any date set while it holds -1 is dropped.
     */
    private int date_type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this);
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(sectionsPagerAdapter);
        binding.tabs.setupWithViewPager(viewPager);

        // DatePicker months are zero-based, so each case adds one. Picking March gives monthOfYear
        // 2 and stores month 3.
        date_listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                ViewPager viewPager = binding.viewPager;
                SectionsPagerAdapter spa = (SectionsPagerAdapter)viewPager.getAdapter();
                // date_type tells which date the picker was opened for
                switch (date_type) {
                    case 0:
                        spa.SetYourDOB(year, monthOfYear + 1, dayOfMonth);
                        break;

                    case 1:
                        spa.SetPartDOB(year, monthOfYear + 1, dayOfMonth);
                        break;

                    case 2:
                        spa.SetConcDate(year, monthOfYear + 1, dayOfMonth);
                        break;
                }
            }
        };

        // A non-null Bundle means the activity is being recreated, so its in-memory state takes
        // priority. On a fresh start, the last saved preferences are loaded instead.
        if (savedInstanceState != null) {
            SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
            spa.LoadState(savedInstanceState);
        } else {
            SharedPreferences sharedPreferences = getPreferences (Context.MODE_PRIVATE);
            SectionsPagerAdapter spa = (SectionsPagerAdapter) binding.viewPager.getAdapter();
            spa.LoadPreferences(sharedPreferences);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        SectionsPagerAdapter spa = (SectionsPagerAdapter) binding.viewPager.getAdapter();
        // State goes into the Bundle for recreation and is also written to preferences here,
        // because onDestroy is not guaranteed to run before the process ends.
        super.onSaveInstanceState (outState);
        spa.SaveState(outState);
        spa.SavePreferences(getPreferences(Context.MODE_PRIVATE));
    }

    @Override
    protected void onDestroy() {
        // Preferences are saved on every destroy, including configuration changes, so the next
        // fresh start reads the latest values.
        SharedPreferences sharedPreferences = getPreferences (Context.MODE_PRIVATE);
        SectionsPagerAdapter spa = (SectionsPagerAdapter) binding.viewPager.getAdapter();
        spa.SavePreferences(sharedPreferences);

        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;

        switch (item.getItemId()) {
            case R.id.exit:
                // finishAndRemoveTask ends this activity and also removes its task from the recent
                // tasks list.
                finishAndRemoveTask();
                return true;

            case R.id.feedback:
                intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                return true;

            case R.id.background:
                intent = new Intent(this, BackgroundActivity.class);
                startActivity(intent);
                return true;

            case R.id.about:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The click handlers differ only in the pair they pass to ButtonClick. The first value is 0,
     * 1, 2 or 3, the second is -1 or 1, and 3 is always paired with 1. Each M-prefixed handler
     * passes the same pair as the handler without the prefix. Every handler returns without doing
     * anything if the pager has no adapter.
     */
    public void onClickYL(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(0, -1);
    }

    public void onClickML(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(1, -1);
    }

    public void onClickDL(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(2, -1);
    }

    public void onClickDR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(2, 1);
    }

    public void onClickMR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(1, 1);
    }

    public void onClickYR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(0, 1);
    }

    public void onClickToday(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(3, 1);
    }

    public void onClickMYL(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(0, -1);
    }

    public void onClickMML(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(1, -1);
    }

    public void onClickMDL(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(2, -1);
    }

    public void onClickMDR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(2, 1);
    }

    public void onClickMMR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(1, 1);
    }

    public void onClickMYR(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(0, 1);
    }

    public void onClickMToday(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        if (spa == null)
            return;
        spa.ButtonClick(3, 1);
    }

    public void onYourDOBClick(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        // A year of 0 opens the picker at 1 January 2000, passed as month 0 because the dialog
        // counts months from zero. date_type is set before show, so the shared listener knows
        // which setter to call.
        int     ymd[] = spa.GetYourDOB();

        date_type = 0;
        if (ymd[0] == 0) {
            ymd[0] = 2000;
            ymd[1] = 1;
            ymd[2] = 1;
        }
        DatePickerDialog picker = new DatePickerDialog(MainActivity.this, android.R.style.Theme_Holo_Dialog, date_listener, ymd[0], ymd[1] - 1, ymd[2]);
        picker.show();
    }

    public void onPartDOBClick(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        int     ymd[] = spa.GetPartDOB();

        date_type = 1;
        if (ymd[0] == 0) {
            ymd[0] = 2000;
            ymd[1] = 1;
            ymd[2] = 1;
        }
        DatePickerDialog picker = new DatePickerDialog(MainActivity.this, android.R.style.Theme_Holo_Dialog, date_listener, ymd[0], ymd[1] - 1, ymd[2]);
        picker.show();
    }

    public void onPartConcDate(View v) {
        ViewPager viewPager = binding.viewPager;
        SectionsPagerAdapter spa = (SectionsPagerAdapter) viewPager.getAdapter();
        // Unlike the two birth-date pickers, a year of 0 here starts the picker at today's date
        // from LocalDate.now. Other dates open as stored, with the month shifted down by one for
        // the dialog.
        int     ymd[] = spa.GetConcDate();
        date_type = 2;
        if (ymd[0] == 0) {
            LocalDate cal = LocalDate.now();
            ymd[0] = cal.getYear();
            ymd[1] = cal.getMonthValue();
            ymd[2] = cal.getDayOfMonth();
        }
        DatePickerDialog picker = new DatePickerDialog(MainActivity.this, android.R.style.Theme_Holo_Dialog, date_listener, ymd[0], ymd[1] - 1, ymd[2]);
        picker.show();
    }
}
