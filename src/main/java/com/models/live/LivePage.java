/*
 * Activity that inflates live_player as its content and builds LivePlayerBinding from the views
 * placed in the content frame.
 */
package com.models.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.live.LivePlayerBinding;
import coolcat.cr.R;

/** The live screen: shows live_player through LivePlayerBinding. */
public class LivePage extends AppCompatActivity {

    public LivePlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_player);
        // android.R.id.content is the frame that setContentView fills; its direct children, in
        // order, become the array passed to the binding, so a layout with one root gives an array
        // of length one.
        ViewGroup content = findViewById(android.R.id.content);
        View[] roots = new View[content.getChildCount()];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = content.getChildAt(i);
        }
        binding = new LivePlayerBinding(roots);
    }
}
