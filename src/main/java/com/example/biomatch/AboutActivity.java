/*
 * Inflates the about layout through view binding and makes its root the content view; the three
 * texts come from that layout, and no code here fills them.
 */
package com.example.biomatch;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.biomatch.databinding.ActivityAboutBinding;

/**
 * Shows the three about texts.
 */
public class AboutActivity extends AppCompatActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
