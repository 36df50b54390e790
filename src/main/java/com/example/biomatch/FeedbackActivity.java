/*
 * Lets the user type feedback and hand it to an e-mail app. A tap on the button reads the
 * multi-line field and passes its text to SendFeedback, which builds a send intent and shows a
 * chooser for it. When no app can take the intent, a short toast says so instead.
 */
package com.example.biomatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.example.biomatch.databinding.ActivityFeedbackBinding;

/**
 * Sends the typed feedback as an e-mail through the app the user chooses.
 */
public class FeedbackActivity extends AppCompatActivity {
    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SendFeedback(binding.editTextTextMultiLine.getText().toString());
            }
        });
    }

    void SendFeedback(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);

        // The message/rfc822 type asks for apps that handle e-mail rather than any share target.
        intent.setType("message/rfc822");
        // EXTRA_EMAIL takes an array of addresses, here holding the single address from resources.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            startActivity(Intent.createChooser(intent, getString(R.string.email_choose)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.email_err_client, Toast.LENGTH_SHORT).show();
        }
    }
}
