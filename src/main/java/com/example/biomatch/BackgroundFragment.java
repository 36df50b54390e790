/*
 * Shows three background images in the device language and sets each view's height to match its
 * image's aspect ratio. The work waits for the first layout pass, because the views have no width
 * before that. The layout listener reads the language code and then calls SetBackImage once for
 * each view, with type 0, 1 and 2.
 */
package com.example.biomatch;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.util.Locale;

public class BackgroundFragment extends Fragment {

    /**
     * These are looked up inside the layout callback, not in onCreateView, so they stay null until
     * the first layout pass has run.
     */
    ImageView   image_bio;
    ImageView   image_mat;
    ImageView   image_off;

    public BackgroundFragment() {
        // Required empty public constructor
    }

    public static BackgroundFragment newInstance(String param1, String param2) {
        BackgroundFragment fragment = new BackgroundFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // Images are sized once the layout is known, so wait for the first layout pass
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Locale loc = getResources().getConfiguration().locale;
                        String lang = loc.getLanguage();
                        // Removing the listener first makes the sizing run only once; without it,
                        // every later layout pass would repeat it.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        image_bio = view.findViewById(R.id.imageViewBackBio);
                        image_mat = view.findViewById(R.id.imageViewBackMat);
                        image_off = view.findViewById(R.id.imageViewBackOff);

                        SetBackImage(image_bio, 0, lang);
                        SetBackImage(image_mat, 1, lang);
                        SetBackImage(image_off, 2, lang);
                    }
                }
        );
    }

    /**
     * Picks the drawable from type and language: language "cs" selects the _cs images and any
     * other language the _en ones. A null view, or a type outside 0 to 2, returns with nothing
     * changed. The view must already be laid out, because the new height is derived from its
     * width.
     */
    private void SetBackImage(ImageView iv, int type, String lang) {
        if (iv == null)
            return;

        int     img_id = -1;

        if ("cs".equals(lang)) {
            if (type == 0) {
                img_id = R.drawable.biorhythms_cs;
            } else if (type == 1) {
                img_id = R.drawable.match_cs;
            } else if (type == 2) {
                img_id = R.drawable.offspring_cs;
            }
        } else {
            if (type == 0) {
                img_id = R.drawable.biorhythms_en;
            } else if (type == 1) {
                img_id = R.drawable.match_en;
            } else if (type == 2) {
                img_id = R.drawable.offspring_en;
            }
        }

        if (img_id == -1)
            return;

        // Read only the bitmap dimensions to keep the aspect ratio
        BitmapFactory.Options   options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no pixel data.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource (getResources(), img_id, options);
        float   height = options.outHeight;
        float   width = options.outWidth;
        iv.setImageResource(img_id);

        int     ivWidth = iv.getWidth();
        ViewGroup.LayoutParams  lp = iv.getLayoutParams();
        // The image height is scaled by view width over image width. For an 800 by 1200 image in a
        // 400 wide view, 1200 * (400 / 800.0) gives 600. The ratio is float division because width
        // is a float.
        lp.height = (int) (height * (ivWidth / width));
    }
}
