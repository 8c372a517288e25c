/*
 * Activity that inflates live_time_shift, sets it as the content and wraps that same root in
 * LiveTimeShiftBinding.
 */
package com.models.playback;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.live.LiveTimeShiftBinding;
import coolcat.cr.R;

/** The playback screen: shows live_time_shift through LiveTimeShiftBinding. */
public class PlaybackPage extends AppCompatActivity {

    public LiveTimeShiftBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a null parent, the root's layout parameters are dropped, and setContentView then
        // gives it the window's match-parent size.
        View root = getLayoutInflater().inflate(R.layout.live_time_shift, null);
        setContentView(root);
        binding = new LiveTimeShiftBinding(root);
    }
}
