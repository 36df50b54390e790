/*
 * Opens each screen from MainActivity's options menu and checks what it shows or sends. The open
 * helper clicks a menu item and confirms that the started intent names the expected activity. It
 * then starts that activity from the same intent and runs the main looper, so posted work is done
 * before the checks. The tests cover the about texts, the feedback e-mail intent and its toast
 * when no app resolves it, the background sections with their locale-specific images, and the exit
 * item.
 */
package com.example.biomatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuScreensTest {

    /** Picks the menu item in MainActivity and starts the screen that it asks for. */
    private static <T extends Activity> T open(int item, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(item);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Comparing the component class name catches a menu item that opens the wrong screen
        // before that screen is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling the main looper runs anything the screen posted during setup before the test
        // reads its views.
        Pages.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsItsThreeTexts() {
        AboutActivity about = open(R.id.about, AboutActivity.class);

        assertEquals(about.getString(R.string.about_text1), text(about, R.id.textView1));
        assertEquals(about.getString(R.string.about_text2), text(about, R.id.textView2));
        assertEquals(about.getString(R.string.about_text3), text(about, R.id.textView3));
    }

    @Test
    public void feedbackSendsTheTextAsAnEmailThroughAChooser() {
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.editTextTextMultiLine)).setText("Nice charts");

        feedback.findViewById(R.id.button).performClick();

        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The click must start a chooser that wraps the e-mail intent, not the e-mail intent
        // itself; the inner intent is read back from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(feedback.getString(R.string.email_choose), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{feedback.getString(R.string.feedback_email)},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(feedback.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The typed text must arrive unchanged as the body.
        assertEquals("Nice charts", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackWithoutAnEmailAppSaysSo() {
        FeedbackActivity feedback = open(R.id.feedback, FeedbackActivity.class);
        // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
        // resolves the intent, which is the path that shows the toast.
        shadowOf(feedback.getApplication()).checkActivities(true);

        feedback.findViewById(R.id.button).performClick();

        assertEquals(feedback.getString(R.string.email_err_client), ShadowToast.getTextOfLatestToast());
    }

    /** The view shows the image and is as high as the image at the view's width. */
    private static void assertImage(Activity activity, int view, int image) {
        ImageView shown = activity.findViewById(view);
        assertEquals(image, shadowOf(shown.getDrawable()).getCreatedFromResId());
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // With a zero width the height check would pass trivially at zero, so the view must
        // already have been laid out.
        assertTrue(shown.getWidth() > 0);
        // Integer division gives the expected height; for example, a 1000-pixel-wide view showing
        // an 800 × 600 bitmap must be 750 pixels high.
        assertEquals(shown.getWidth() * bitmap.getHeight() / bitmap.getWidth(), shown.getLayoutParams().height);
    }

    @Test
    public void backgroundShowsTheSectionsWithEnglishImages() {
        BackgroundActivity background = open(R.id.background, BackgroundActivity.class);

        // A sample of section texts must match their string resources.
        assertEquals(background.getString(R.string.background_section0_head), text(background, R.id.textViewA0));
        assertEquals(background.getString(R.string.background_section2_text5), text(background, R.id.textViewC5));
        assertEquals(background.getString(R.string.background_section3_text2), text(background, R.id.textViewD2));
        assertImage(background, R.id.imageViewBackBio, R.drawable.biorhythms_en);
        assertImage(background, R.id.imageViewBackMat, R.drawable.match_en);
        assertImage(background, R.id.imageViewBackOff, R.drawable.offspring_en);
    }

    @Test
    @Config(qualifiers = "cs")
    public void backgroundInCzechShowsTheCzechImages() {
        BackgroundActivity background = open(R.id.background, BackgroundActivity.class);

        assertImage(background, R.id.imageViewBackBio, R.drawable.biorhythms_cs);
        assertImage(background, R.id.imageViewBackMat, R.drawable.match_cs);
        assertImage(background, R.id.imageViewBackOff, R.drawable.offspring_cs);
    }

    @Test
    public void exitFinishesTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Exit finishes the activity instead of starting another screen.
        shadowOf(main).clickMenuItem(R.id.exit);

        assertTrue(main.isFinishing());
    }
}
