/*
 * Inflates the background layout through view binding and makes its root the content view; the
 * fragment, with its section texts and images, comes from that layout rather than from code here.
 */
package com.example.biomatch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.biomatch.databinding.ActivityBackgroundBinding;

/**
 * Hosts BackgroundFragment, which its layout declares.
 */
public class BackgroundActivity extends AppCompatActivity {
    private ActivityBackgroundBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
