/*
 * Abstract Activity base that swaps pages in vod_main_container. changeFragment replaces the page
 * without history. changeFragmentAnim fades between pages, keeps the old page on the back stack
 * and registers the new page with FragmentObserver. getLastFragment returns whatever page the
 * container currently holds.
 */
package com.models.vod.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import coolcat.cr.R;

import ui.FragmentObserver;

/**
 * Hosts the pages in the container of vod_activity_main and turns stop and destroy into the
 * execExStop and execExDestroy hooks.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.vod_main_container, fragment)
                .commit();
    }

    /**
     * Shows the page with an animation and keeps the one before on the back stack.
     */
    public void changeFragmentAnim(Fragment fragment) {
        // commit only schedules the transaction, so getLastFragment called straight after may
        // still return the previous page.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out
                        , android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.vod_main_container, fragment)
                .addToBackStack(null)
                .commit();
        FragmentObserver.ins().add(fragment);
    }

    public Fragment getLastFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.vod_main_container);
    }

    public void execDestroy() {
        finish();
    }

    public boolean isActRestarted() {
        return isChangingConfigurations();
    }

    @Override
    protected void onStop() {
        super.onStop();
        execExStop();
    }

    @Override
    protected void onDestroy() {
        // execExDestroy runs before super.onDestroy, while the activity's state is still intact,
        // whereas execExStop runs after super.onStop.
        execExDestroy();
        super.onDestroy();
    }

    public abstract void execExStop();

    public abstract void execExDestroy();
}
