/*
 * Robolectric tests of MainActivity, each starting from cleared singletons. Broadcasts built by op
 * go through send, which idles the main looper so receivers have run before the assertions.
 * waitFor covers work that finishes on background threads, such as login against a local
 * SignInServer. In the exit test, a TestScheduler installed through RxJavaPlugins controls the
 * timed work.
 */
package com.renbevia;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.Process;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.linklib.data.UsrInfo;
import com.linklib.listeners.OnSimpleActListener;
import com.models.live.LivePage;
import com.models.playback.PlaybackPage;
import com.views.MGlideModule;
import com.voiceprj.datas.CmdDatas;

import net.NetInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.VodCore;
import base.BaseFragment;
import dialog.ExitDialog;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import pages.EntryPage;
import pages.HomePage;
import pages.RecordPage;
import pages.RootPage;
import pages.SearchPage;
import pages.SettingsPage;
import preload.Preloader;
import stub.SignInServer;
import subtitle.SubtitleStore;
import ui.FragmentObserver;
import voice.VoiceHelper;

/** The main screen's jobs, from its own start. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The order here matches the grant and deny arrays passed to onRequestPermissionsResult.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO};
    private Application app;

    /**
     * Static singletons live across tests in the same run, so they are nulled to give each test a
     * fresh start.
     */
    @Before
    public void newProcess() {
        VodCore.instance = null;
        UsrInfo.instance = null;
        FragmentObserver.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Robolectric queues main-looper work; this runs everything that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, about ten seconds in all. It idles the looper each
     * round so callbacks posted from background threads are delivered, and the final assert fails
     * the test on timeout.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * For example, op("search") gives action.op.search, aimed only at this app's package.
     */
    private Intent op(String action) {
        return new Intent("action.op." + action).setPackage(app.getPackageName());
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        idle();
    }

    /**
     * setup takes the activity all the way to resumed and visible.
     */
    private MainActivity started() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Sends only a key-down event and returns whether the activity handled it.
     */
    private static boolean key(MainActivity activity, int code) {
        return activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    @Test
    public void startsFullScreenOnHome() {
        // Cleared first, so the later check proves that this start set the property.
        System.clearProperty("cherry.init");
        MainActivity activity = started();
        // Masking keeps only the two bits under test, so other window flags do not affect the
        // check.
        int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        assertEquals(flags, activity.getWindow().getAttributes().flags & flags);
        assertTrue(activity.getLastFragment() instanceof HomePage);
        assertEquals("true", System.getProperty("cherry.init"));
        assertTrue(VodCore.ins().inited);
        assertTrue(MGlideModule.client.interceptors().get(0) instanceof NetInterceptor);
    }

    @Test
    public void deniedAsksAgainUntilDeniedForGoodThenGrantedLogsInAndSyncs() throws Exception {
        try (SignInServer server = new SignInServer()) {
            // Only create runs before the server address is set, so the login started later talks
            // to the local SignInServer.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            UsrInfo.Ins().setInnerHost(server.url());
            MainActivity activity = controller.start().resume().get();
            ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
            int[] denied = {PERMISSION_DENIED, PERMISSION_DENIED, PERMISSION_DENIED};
            // With a rationale allowed, a denial is one the user may be asked about again, so a
            // dialog is expected.
            for (String perm : PERMS) {
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
            }
            activity.onRequestPermissionsResult(asked.requestCode, PERMS, denied);
            idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Without a rationale the denial is final: no new request is made, so the last request
            // is still the first one.
            for (String perm : PERMS) {
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(perm, false);
            }
            activity.onRequestPermissionsResult(asked.requestCode, PERMS, denied);
            assertSame(asked, shadowOf(activity).getLastRequestedPermission());
            // Gives any background login a chance to run; it must still not be logged in.
            Thread.sleep(200);
            idle();
            assertFalse(UsrInfo.Ins().isLoginOK());

            // grantPermissions makes later permission checks agree with the granted result passed
            // next.
            shadowOf(app).grantPermissions(PERMS);
            activity.onRequestPermissionsResult(asked.requestCode, PERMS,
                    new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
            // Login runs off the main thread, so the test polls until the account is stored.
            waitFor(() -> UsrInfo.Ins().getInfo("account") != null);
            assertEquals("E8BOX_VOD-16166161", UsrInfo.Ins().getInfo("account"));
            assertEquals(android.os.Build.HARDWARE, UsrInfo.Ins().getInfo("hardware"));
            // The token from login reaches the page on top.
            assertEquals(UsrInfo.Ins().getToken(), ((BaseFragment) activity.getLastFragment()).token);
        }
    }

    @Test
    public void interruptedRequestInitsAndARefusedLoginFails() throws Exception {
        try (SignInServer server = new SignInServer()) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            UsrInfo.Ins().setInnerHost(server.url());
            UsrInfo.Ins().setContentTAG("");
            // A one-element array, so the anonymous listener can write the flag.
            boolean[] failed = {false};
            VodCore.ins().addActListener(new OnSimpleActListener() {
                @Override
                public void onFailed() {
                    failed[0] = true;
                }
            });
            // Empty permission and result arrays are how Android reports an interrupted request;
            // the screen is expected to init anyway and attempt a login.
            controller.start().resume().get().onRequestPermissionsResult(10086, new String[0], new int[0]);
            waitFor(() -> failed[0]);
            assertFalse(UsrInfo.Ins().isLoginOK());
        }
    }

    @Test
    public void broadcastsOpenTheirPages() {
        MainActivity activity = started();
        send(op("search"));
        assertTrue(activity.getLastFragment() instanceof SearchPage);
        send(op("fav"));
        assertEquals(RecordPage.FAVORITES, ((RecordPage) activity.getLastFragment()).getKind());
        send(op("history"));
        assertEquals(RecordPage.HISTORY, ((RecordPage) activity.getLastFragment()).getKind());
        // Three pages were added: search, favorites and history.
        assertEquals(3, FragmentObserver.ins().count);
        // back pops one page, leaving the favorites page on top.
        send(op("back"));
        assertEquals(RecordPage.FAVORITES, ((RecordPage) activity.getLastFragment()).getKind());

        // A live broadcast with channel data passes the list on to LivePage; one without data
        // passes no extra.
        ArrayList<Parcelable> lives = new ArrayList<>(List.of(new CmdDatas("news")));
        send(op("live").putParcelableArrayListExtra("extra.action.op.data", lives));
        Intent live = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePage.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getParcelableArrayListExtra("extra.action.op.data").size());
        send(op("live"));
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("extra.action.op.data"));
        // Starting LivePage with the forwarded intent checks that its binding is tagged on its
        // video view.
        LivePage page = Robolectric.buildActivity(LivePage.class, live).setup().get();
        assertSame(page.binding, page.binding.videoView.getTag(androidx.databinding.library.R.id.dataBinding));
        send(op("playback"));
        assertEquals(PlaybackPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        send(op("exit"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnSettingsClosesOneLayerAtATime() {
        MainActivity activity = started();
        SettingsPage page = new SettingsPage();
        activity.changeFragmentAnim(page);
        idle();
        TextView shown = new TextView(activity);
        // Sets up every layer: the dialog and popup shown, a popup auto-close queued a minute out,
        // the detail shown with a view kept in its tag, and the menu hidden under a detail title.
        page.dialogView.setVisibility(View.VISIBLE);
        page.popupView.setVisibility(View.VISIBLE);
        page.handler.sendEmptyMessageDelayed(5, 60000);
        page.detailView.setVisibility(View.VISIBLE);
        page.detailView.setTag(shown);
        page.menuView.setVisibility(View.GONE);
        page.titleView.setText("detail");

        // The first back closes only the topmost layer, the dialog.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, page.dialogView.getVisibility());
        assertEquals(View.VISIBLE, page.popupView.getVisibility());
        // The second back closes the popup and drops its queued auto-close.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, page.popupView.getVisibility());
        assertFalse(page.handler.hasMessages(5));
        // The third back hides the view kept in the detail's tag, brings back the menu with the
        // settings title and gives it focus; the detail view itself stays visible.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, shown.getVisibility());
        assertEquals(View.VISIBLE, page.menuView.getVisibility());
        assertEquals(activity.getString(coolcat.cr.R.string.setting), page.titleView.getText().toString());
        assertTrue(page.menuView.isFocused());
        // The fourth back hides the detail; the page stays on top, and the activity does not end.
        activity.onBackPressed();
        idle();
        assertEquals(View.GONE, page.detailView.getVisibility());
        assertSame(page, activity.getLastFragment());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backPopsOrAsksOnRootAndEntry() {
        MainActivity activity = started();
        // A plain page is popped, revealing home.
        activity.changeFragmentAnim(new SearchPage());
        idle();
        activity.onBackPressed();
        idle();
        assertTrue(activity.getLastFragment() instanceof HomePage);
        // On an entry page, back shows an ExitDialog; its negative button closes it and keeps the
        // activity.
        activity.changeFragmentAnim(new EntryPage());
        idle();
        activity.onBackPressed();
        AlertDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        // On a root page, the positive button of the same dialog ends the activity.
        activity.changeFragmentAnim(new RootPage());
        idle();
        activity.onBackPressed();
        ((ExitDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeEnds() {
        MainActivity activity = started();
        // On home, back ends the activity at once, with no dialog to answer.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchKeyWithoutRecognizerToasts() {
        // Robolectric registers no recognition service by default, so the search key is handled by
        // showing the expected toast.
        assertTrue(key(started(), KeyEvent.KEYCODE_SEARCH));
        assertEquals("语音识别不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceSearchesForTheWordsHeard() throws Exception {
        // Registering a service with the RecognitionService interface makes isRecognitionAvailable
        // true, so the helper gets a recognizer.
        ComponentName service = new ComponentName(app, "voice.Recognizer");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addServiceIfNotPresent(service);
        packages.addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        MainActivity activity = started();
        VoiceHelper helper = MainActivity.getVoiceHelper(activity);
        // Key code 217 toggles listening: on, then off.
        key(activity, 217);
        assertTrue(helper.listening);
        key(activity, 217);
        assertFalse(helper.listening);
        // The search key is pressed before the results are injected.
        key(activity, KeyEvent.KEYCODE_SEARCH);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("news", "nudes")));
        // With two matches, only the first, news, reaches the search page, and the callback clears
        // listening.
        shadowOf(helper.recognizer).triggerOnResults(results);
        idle();
        assertFalse(helper.listening);
        assertEquals("news", ((TextView) activity.getLastFragment().getView()).getText().toString());
    }

    @Test
    public void updateDialogInstallsTheFile() throws Exception {
        MainActivity activity = started();
        // The file sits under files/download, which the content URI checked below maps to
        // download/new.apk.
        File apk = new File(activity.getFilesDir(), "download/new.apk");
        assertTrue(apk.getParentFile().mkdirs() && apk.createNewFile());
        // Every registered listener is told of the update, so the activity's own listener shows
        // the update dialog.
        for (OnSimpleActListener listener : VodCore.ins().listeners)
            listener.onUpdate(apk, "1.1");
        idle();
        // Cleared, so the next started activity read is the install intent.
        shadowOf(activity).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file is shared through a content URI from the app's file provider, with read
        // permission granted to the installer.
        assertEquals("content://coolcat.cr.fileprovider/download/new.apk", install.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void stopDetachesAndStartAttachesAgain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Once stopped, the search broadcast is ignored and the activity's listener is gone from
        // VodCore.
        MainActivity activity = controller.pause().stop().get();
        send(op("search"));
        assertTrue(activity.getLastFragment() instanceof HomePage);
        assertFalse(VodCore.ins().listeners.stream().anyMatch(l -> l instanceof MainActivity.ActListener));
        // After restart and resume, the same broadcast opens the search page again.
        controller.restart().resume();
        send(op("search"));
        assertTrue(activity.getLastFragment() instanceof SearchPage);
    }

    @Test
    public void exitReleasesAndEndsTheProcessUnlessRecreating() {
        // The computation scheduler is replaced, so timed steps run only when the test advances
        // the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // Recreating destroys the old instance without ending the process, even a second
            // later.
            controller.recreate();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            send(op("exit"));
            // After exit and destroy, the shared singletons and the image client are released.
            controller.pause().stop().destroy();
            assertTrue(Preloader.instance == null && SubtitleStore.instance == null
                    && FragmentObserver.instance == null && MGlideModule.client == null);
            // The kill is due 500 ms after destroy: it has not happened at 499 ms, and it has at
            // 500 ms.
            clock.advanceTimeBy(499, TimeUnit.MILLISECONDS);
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));
            clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // Restores the real schedulers for later tests.
            RxJavaPlugins.reset();
        }
    }
}
