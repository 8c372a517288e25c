/*
 * Runs the main screen. onCreate sets window flags and configures shared singletons once, under a
 * lock on VodCore. It then shows HomePage, builds the HTTP client used by MGlideModule and creates
 * the voice helper. onStart registers a receiver that turns app broadcasts into page changes,
 * back-stack pops, exit or speech handling, and then asks for permissions; once all are held,
 * startInit zips the loader and folder initialisations. The static nested handler, receiver and
 * listener reach the activity only through a public field. execExDestroy nulls that field while
 * disposing the RxJava tasks and clearing the singletons set up here.
 */
package com.renbevia;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import loader.VodLoader;

import com.linklib.data.UsrInfo;
import com.linklib.listeners.OnSimpleActListener;
import com.linklib.utils.AppAdapter;
import com.linklib.utils.MHttpDns;
import com.linklib.utils.MLog;
import com.linklib.utils.OKHttpUtils;
import com.linklib.utils.Utils;
import com.models.live.LivePage;
import com.models.playback.PlaybackPage;
import com.models.vod.base.BaseActivity;
import com.utils.AppMain;
import com.views.MGlideModule;
import com.voiceprj.datas.CmdDatas;

import coolcat.cr.R;

import app.InitSource;
import app.VodCore;
import base.BaseFragment;
import callback.ActivityCallback;
import callback.DelayCallback;
import dialog.ExitDialog;
import link.LinkCore;
import net.NetInterceptor;
import pages.EntryPage;
import pages.HomePage;
import pages.MainCallback;
import pages.RecordPage;
import pages.RootPage;
import pages.SearchPage;
import pages.SettingsPage;
import pages.SettingsTask;
import preload.Preloader;
import speech.SpeechCallback;
import subtitle.SubtitleStore;
import ui.AppConfig;
import ui.FragmentObserver;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.internal.operators.observable.ObservableZip;

import voice.VoiceHelper;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private final static int PERMISSIONS_CODE = 10086;
    public static final int EXIT_CODE = 0;
    /**
     * All three must be held before requirePermissions calls startInit. onPermissionsGranted
     * compares the granted list's size with this array's length.
     */
    private static final String[] perms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.READ_PHONE_STATE
            , Manifest.permission.RECORD_AUDIO
    };

    /**
     * Used as the log tag and copied into cfg.tag.
     */
    private static final String TAG = "Vod/Main";

    private HomePage homePage;
    private View contentV;

    private MessageHandler mHandler;
    private OpReceiver baseOpReceiver;
    private ActListener mOnActListener;

    /**
     * Set false before asking. Set true when all permissions are held or when a permission result
     * arrives with an empty array.
     */
    private AtomicBoolean isPermissionOK;
    /**
     * Becomes true only after requirePermissions finds every permission held and has called
     * startInit, so later calls from onStart return at once.
     */
    private boolean handlePermissionOver;
    private AppConfig cfg;
    //语音识别的管理类
    private VoiceHelper voiceHelper;

    private String keyStr = "forcetv";
    private String confStr = "conf";
    private String comIdStr = "9999";
    private String tKeyStr = "google";

    private String vodKey = "YOUR_VOD_KEY";
    private String vodApiKey = "YOUR_VOD_API_KEY";

    /**
     * Static, so it keeps the activity only through the public field that execExDestroy nulls;
     * handleMessage returns as soon as that field is null.
     */
    public static final class MessageHandler extends Handler {
        public MainActivity activity;

        public MessageHandler(MainActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void handleMessage(Message msg) {
            if (activity == null)
                return;
            switch (msg.what) {
            }
        }
    }

    /**
     * Turns each broadcast action into a navigation step on the held activity. Registered in
     * onStart, unregistered in execExStop, and its activity is nulled in execExDestroy so late
     * broadcasts return early.
     */
    public static final class OpReceiver extends BroadcastReceiver {
        public MainActivity activity;

        public OpReceiver(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (activity == null)
                return;

            // The cases match the actions added to the IntentFilter in onStart; an action not
            // listed here falls through with no effect.
            switch (intent.getAction()) {
                case "action.op.live":
                    // The live list is optional: the extra is copied onto the LivePage intent only
                    // when present, otherwise LivePage starts with no data extra.
                    ArrayList<Parcelable> lives =
                            intent.getParcelableArrayListExtra("extra.action.op.data");
                    Intent it = new Intent();
                    it.setClass(activity, LivePage.class);
                    if (lives != null) {
                        it.putParcelableArrayListExtra("extra.action.op.data", lives);
                    }
                    activity.startActivity(it);
                    break;
                case "action.op.playback":
                    Intent pbIt = new Intent();
                    pbIt.setClass(activity, PlaybackPage.class);
                    activity.startActivity(pbIt);
                    break;
                case "action.op.search":
                    activity.changeFragmentAnim(new SearchPage());
                    break;
                case "action.op.fav":
                    activity.changeFragmentAnim(RecordPage.favorites());
                    break;
                case "action.op.history":
                    activity.changeFragmentAnim(RecordPage.history());
                    break;
                // Pops the fragment back stack directly, without the per-page handling done in
                // onBackPressed.
                case "action.op.back":
                    activity.getSupportFragmentManager()
                            .popBackStack();
                    break;
                case "action.op.exit":
                    activity.execDestroy();
                    break;
                // Passes the parcelled command data to handleSpeechResult, which first disposes
                // any speech result still pending.
                case "action.op.handle.speech.result":
                    CmdDatas cmdDatas =
                            intent.getParcelableExtra("extra.action.op.data");
                    handleSpeechResult(activity, cmdDatas);
            }
        }
    }

    /**
     * Added to VodCore in onCreate and again in each onStart, and removed in execExStop; each
     * callback returns early once execExDestroy has nulled the activity.
     */
    public static final class ActListener
            extends OnSimpleActListener {
        public MainActivity activity;

        public ActListener(MainActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public final void onFailed() {
        }

        /**
         * Restarts syncing so that at most one SyncTask is stored. It cancels the stored future
         * with interruption, clears the old task's core reference, then submits a new task and
         * stores both the task and its future for the next restart.
         */
        @Override
        public final void onSuccess() {
            if (activity == null)
                return;
            VodCore core = VodCore.ins();
            if (core.syncFuture != null) {
                core.syncFuture.cancel(true);
                core.syncFuture = null;
            }
            if (core.syncTask != null) {
                core.syncTask.core = null;
                core.syncTask = null;
            }
            core.syncFuture = core.submit(core.syncTask = new VodCore.SyncTask(core));
        }

        /**
         * Tells every fragment currently in the support fragment manager that the token changed;
         * fragments that are not BaseFragment are skipped.
         */
        @Override
        public final void onToken() {
            if (activity == null)
                return;
            List<Fragment> fragments = activity.getSupportFragmentManager()
                    .getFragments();
            for (Fragment fg : fragments) {
                if (!(fg instanceof BaseFragment))
                    continue;
                BaseFragment child = (BaseFragment) fg;
                child.onTokenChanged();
            }
        }

        /**
         * The target argument is not passed on; only the file goes to installUpdate, which shows
         * the update dialog on the main thread.
         */
        @Override
        public final void onUpdate(File file, String target) {
            if (activity == null)
                return;
            MainActivity.installUpdate(activity, file);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both flags are set before setContentView: the screen stays on and the window is
        // fullscreen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                , WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vod_activity_main);

        // These three objects keep this activity until execExDestroy nulls their activity fields.
        mHandler = new MainActivity.MessageHandler(this);
        baseOpReceiver = new MainActivity.OpReceiver(this);
        isPermissionOK = new AtomicBoolean(false);

        // setup() runs first and code, enabled and tag are assigned after it, so these three
        // values replace whatever setup() put there.
        cfg = new AppConfig();
        cfg.setup();
        cfg.code = "1-1-33";
        cfg.enabled = true;
        cfg.tag = TAG;

        // Native method, implemented in the library loaded by the static initializer.
        init();

        UsrInfo info = UsrInfo.Ins();
        info.setManuallyLogin(true);
        info.setAutoRegMode(true);
        LinkCore core = VodCore.ins();
        Context context = AppMain.ctx();
        //只初始化一次
        synchronized (core) {
            // The inited flag is read and set while holding VodCore's lock, so a later
            // MainActivity creation skips this process-wide setup. Only the lines outside the
            // block run each time.
            if (!core.inited) {
                core.appContext = context.getApplicationContext();
                // The application context is cast to Application so that VodCore's lifecycle
                // callbacks and the network, adapter and log tools can be set up with it.
                Application application = (Application) core.appContext;
                application.registerActivityLifecycleCallbacks(core.lifecycleCallbacks);
                OKHttpUtils.getIns().initNetTools(application);
                AppAdapter.Ins().init(application);
                info.setInnerHost("https://vod.example/api/service");
                info.setDevType(16166161);
                info.setProviderStr("coolcat.cr.fileprovider");
                info.setContentTAG("E8BOX_VOD");
                info.setShowTips(true);
                info.putInfo("APP_HARDWARE", "");
                info.putInfo("SYSTEM_VERSION", "");
                MLog.init(application);
                core.inited = true;
            }
        }
        // Runs on every creation, outside the once-only block.
        info.putInfo("KEY_SALT", "YOUR_KEY_SALT");

        // Clears the background of the content view and then of each ancestor, climbing through
        // getParent until it returns null.
        contentV = findViewById(android.R.id.content);
        View view = contentV;
        while (null != view) {
            // 移除父组件背景
            view.setBackgroundResource(0);
            view = (View) view.getParent();
        }

        // The HomePage instance is kept in a field as well as being shown.
        changeFragment(homePage = new HomePage());

        mOnActListener = new MainActivity.ActListener(this);
        VodCore.ins().addActListener(mOnActListener);

        // The client used by MGlideModule resolves names through MHttpDns and allows 10 s (10000
        // ms) each for connect, read and write. It speaks HTTP/1.1 only, does not retry after a
        // connection failure, and runs NetInterceptor as an application interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.dns(new MHttpDns(context));
        builder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000L, TimeUnit.MILLISECONDS);
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.retryOnConnectionFailure(false);
        builder.interceptors().add(new NetInterceptor());
        MGlideModule.client = builder.build();
        MGlideModule.core = VodCore.ins();
        // Handles a null AppMain context by storing null rather than calling getApplicationContext
        // on it.
        MGlideModule.appContext = context == null ? null : context.getApplicationContext();
        if (MGlideModule.core != null) {
            // The listener is kept in glideListener so that execExDestroy can remove it from
            // VodCore.
            MGlideModule.core.addActListener(glideListener = new MGlideModule.LinkListener(null));
        }

        // onKeyDown drives this helper; execExDestroy destroys its recognizer and drops it.
        voiceHelper = new VoiceHelper(this, new SpeechCallback(this));
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Lists the same eight actions that OpReceiver's switch handles.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.op.search");
        filter.addAction("action.op.live");
        filter.addAction("action.op.playback");
        filter.addAction("action.op.history");
        filter.addAction("action.op.fav");
        filter.addAction("action.op.back");
        filter.addAction("action.op.exit");
        filter.addAction("action.op.handle.speech.result");
        // With RECEIVER_NOT_EXPORTED, only broadcasts sent from inside this app reach the
        // receiver.
        ContextCompat.registerReceiver(this, baseOpReceiver, filter,
                ContextCompat.RECEIVER_NOT_EXPORTED);

        // The foreground flag and refresh are set together under MGlideModule's class lock.
        synchronized (MGlideModule.class) {
            MGlideModule.foreground = true;
            MGlideModule.refresh();
        }

        //字幕加载
        SubtitleStore subtitleStore = SubtitleStore.ins();
        Context subtitleCtx = getApplicationContext();
        // Created only when missing; execExDestroy clears it, so the next start opens it again.
        if (subtitleStore.prefs == null) {
            // A private preferences file named after the package with a "_subtitles" suffix.
            subtitleStore.prefs = subtitleCtx.getSharedPreferences(
                    subtitleCtx.getPackageName() + "_subtitles", Context.MODE_PRIVATE);
        }

        // Each start cancels any earlier preload, with interruption, before submitting a new
        // LoadTask, so the preloader stores only the latest future.
        Preloader preloader = Preloader.ins();
        if (preloader.future != null) {
            preloader.future.cancel(true);
            preloader.future = null;
        }
        preloader.future = VodCore.ins()
                .submit(new Preloader.LoadTask(preloader, getApplicationContext()));

        VodCore.ins()
                .addActListener(mOnActListener);

        //请求相应权限
        requirePermissions();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Releases resources in a fixed order: RxJava tasks, subtitle preferences, the preloader, the
     * fragment observer, MGlideModule statics, the nested objects' back-references and the speech
     * recognizer. Last, unless the activity is restarting, it schedules DelayCallback.
     */
    @Override
    public final void execExDestroy() {
        // Tasks still running hold this activity; they end with it.
        for (Disposable task : new Disposable[]{handleExtraIntentTask, initTask,
                showUpdateDialogTask, handleSpeechResultTask}) {
            // Tasks are created only when their feature was used, so any of them may still be null
            // here.
            if (task != null) {
                task.dispose();
            }
        }

        // Both the preferences and the singleton are cleared; onStart opens the preferences again
        // when it finds them null.
        SubtitleStore.ins().prefs = null;
        SubtitleStore.instance = null;

        Preloader preloader = Preloader.ins();
        // The cached result is dropped and the running load is cancelled with interruption before
        // the singleton itself is cleared.
        preloader.result = null;
        if (preloader.future != null) {
            preloader.future.cancel(true);
            preloader.future = null;
        }
        Preloader.instance = null;

        FragmentObserver observer = FragmentObserver.ins();
        try {
            // When the fragment list is null, count is left untouched and nothing is popped.
            if (observer.fragments != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // popBackStack() is called once per counted entry before the list is emptied.
                while (observer.count-- > 0) {
                    supportFragmentManager.popBackStack();
                }
                // With a post-decrement loop test, count ends one below zero: starting at 3, it
                // pops three times and leaves count at -1.
                observer.fragments.clear();
                observer.fragments = null;
            }
        } catch (Exception ex) {
            // A failure here is logged, and release still goes on, including clearing the
            // FragmentObserver singleton.
            ex.printStackTrace();
            MLog.e("FragmentObserver", "release err:" + ex.getMessage());
        }
        FragmentObserver.instance = null;

        // Removes the listener added in onCreate before clearing MGlideModule's statics, so
        // VodCore no longer calls into the module.
        VodCore.ins().delActListener(glideListener);
        MGlideModule.core = null;
        MGlideModule.appContext = null;
        MGlideModule.factory = null;
        MGlideModule.client = null;

        // Nulling the back-references makes any late broadcast, message or VodCore callback return
        // at the null checks in the nested classes.
        if (baseOpReceiver != null) {
            baseOpReceiver.activity = null;
            baseOpReceiver = null;
        }

        if (mHandler != null) {
            mHandler.activity = null;
            mHandler = null;
        }

        if (mOnActListener != null) {
            mOnActListener.activity = null;
            mOnActListener = null;
        }

        // The recognizer is destroyed and cleared before the helper is reset and dropped.
        if (voiceHelper != null) {
            SpeechRecognizer recognizer = voiceHelper.recognizer;
            if (recognizer != null) {
                recognizer.destroy();
                voiceHelper.recognizer = null;
            }
            voiceHelper.reset();
            voiceHelper = null;
        }

        // When the activity is not restarting, DelayCallback receives true after 500 ms; delay
        // without a scheduler runs on RxJava's computation scheduler, and errors go to
        // RxJavaPlugins.
        if (!MainActivity.this.isActRestarted()) {
            Observable.just(true)
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribe(new LambdaObserver<>(
                            DelayCallback.INSTANCE
                            , Functions.ON_ERROR_MISSING
                            , Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }

    /**
     * unregisterReceiver throws when the receiver is not registered, and that exception is
     * swallowed here. The listener is then removed, and removing callbacks and messages with a
     * null token clears everything pending on the handler.
     */
    @Override
    public final void execExStop() {
        try {
            unregisterReceiver(baseOpReceiver);
        } catch (Exception ex) {
        }
        VodCore.ins()
                .delActListener(mOnActListener);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Disposes any earlier subscription before storing the new one, so at most one is held.
     * EmptySource emits nothing and EmptyConsumer ignores items, so the subscription does nothing
     * until it is disposed.
     */
    public void handleExtraIntent(Intent intent) {
        if (handleExtraIntentTask != null) {
            handleExtraIntentTask.dispose();
            handleExtraIntentTask = null;
        }
        LambdaObserver observer = new LambdaObserver<>(
                new EmptyConsumer()
                , Functions.ON_ERROR_MISSING
                , Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The source is subscribed on the io scheduler and its events are delivered on the main
        // thread.
        new ObservableCreate<>(new EmptySource())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        handleExtraIntentTask = observer;
    }

    /**
     * Uses the last fragment to decide what Back does. HomePage calls execDestroy and then goes on
     * to the checks below. SettingsPage closes its topmost visible overlay. RootPage and EntryPage
     * show ExitDialog and return. Any other page, or a SettingsPage with no overlay open, falls
     * through to the default behaviour.
     */
    @Override
    public void onBackPressed() {
        Fragment last = getLastFragment();
        MLog.d(TAG, "lst:" + last);
        // When BaseActivity reports no last fragment, FragmentObserver's record of the last
        // fragment is used instead.
        if (null == last)
            last = FragmentObserver.ins()
                    .getLast();
        MLog.d(TAG, "lstNew:" + last);

        if (last instanceof HomePage) {
            //首页
            execDestroy();
        }

        boolean hasEvent = false;
        if (last instanceof SettingsPage) {
            SettingsPage page = (SettingsPage) last;
            // Checked in order dialog, popup, detail; only the first visible one is handled, by a
            // message to the page's handler.
            if (page.dialogView.getVisibility() == View.VISIBLE) {
                Utils.sendMsg(page.handler, 0);
                hasEvent = true;
            } else if (page.popupView.getVisibility() == View.VISIBLE) {
                Utils.removeMsg(page.handler, 5);
                Utils.sendMsg(page.handler, 4);
                hasEvent = true;
            } else if (page.detailView.getVisibility() == View.VISIBLE) {
                // With the menu hidden, the detail's child view stored in the tag is hidden and
                // the tag is cleared. The menu and its title are then restored, and a SettingsTask
                // with 0 is posted to run after the menu's layout pass.
                if (page.menuView.getVisibility() == View.GONE) {
                    //从详情返回到菜单
                    View tag = (View) page.detailView.getTag();
                    page.detailView.setTag(null);
                    if (tag != null) {
                        tag.setVisibility(View.GONE);
                    }
                    page.menuView.setVisibility(View.VISIBLE);
                    page.titleView.setText(R.string.setting);
                    page.menuView.post(new SettingsTask(page, 0));
                } else {
                    Utils.sendMsg(page.handler, 10);
                }
                hasEvent = true;
            }
        } else if (last instanceof RootPage) {
            FragmentActivity activity =
                    last.requireActivity();
            ExitDialog dialog = new ExitDialog(activity);
            dialog.show();
            return;
        } else if (last instanceof EntryPage) {
            FragmentActivity activity =
                    last.requireActivity();
            ExitDialog dialog = new ExitDialog(activity);
            dialog.show();
            return;
        }
        // True only when SettingsPage consumed the press, so the default back handling is skipped.
        if (hasEvent) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Does nothing unless ok is true; ok is unboxed, so it must not be null. If the user is not
     * yet logged in, it starts VodCore's login; otherwise it calls the listener's onSuccess
     * directly, which restarts the sync task.
     */
    public static void onLoginChecked(
            MainActivity activity
            , Boolean ok) {
        if (ok) {
            UsrInfo.Ins().setManuallyLogin(false);
            LinkCore core = VodCore.ins();
            if (!UsrInfo.Ins().isLoginOK()) {
                core.login(true, false);
            } else {
                if (null != activity.mOnActListener) {
                    activity.mOnActListener.onSuccess();
                }
            }
        }
    }

    /**
     * Replaces any pending update-dialog task. Subscribing on the main-thread scheduler posts the
     * emission to the main looper, so ActivityCallback runs with the file and mode 2 after this
     * method returns.
     */
    public static void installUpdate(MainActivity activity, File file) {
        if (activity.showUpdateDialogTask != null) {
            activity.showUpdateDialogTask.dispose();
            activity.showUpdateDialogTask = null;
        }
        LambdaObserver observer = new LambdaObserver<>(
                new ActivityCallback(activity, file, 2)
                , Functions.ON_ERROR_MISSING
                , Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Observable.just(true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                //显示升级对话框
                .subscribe(observer);
        activity.showUpdateDialogTask = observer;
    }
    
    /**
     * Each field holds the latest subscription of its kind, so starting a new one can dispose the
     * previous one.
     */
    private Disposable handleExtraIntentTask;
    private Disposable initTask;
    private Disposable showUpdateDialogTask;
    private Disposable handleSpeechResultTask;
    private Disposable initSpeechTask;
    private MGlideModule.LinkListener glideListener;

    /**
     * fromCallable runs ActivityCallback with the command data and mode 1 on the subscribing
     * thread, with no subscribeOn. subscribe() has no error handler, so a thrown exception goes to
     * RxJavaPlugins.
     */
    public static void handleSpeechResult(
            MainActivity activity, CmdDatas cmdDatas) {
        if (activity.handleSpeechResultTask != null) {
            activity.handleSpeechResultTask.dispose();
            activity.handleSpeechResultTask = null;
        }
        activity.handleSpeechResultTask =
                Observable.fromCallable(new ActivityCallback(activity, cmdDatas, 1))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();
    }

    /**
     * Android returns an empty permissions array when a request is cancelled; that case is treated
     * as success and init starts. The result is then always passed on to EasyPermissions, which
     * calls onPermissionsGranted or onPermissionsDenied and re-runs requirePermissions when every
     * permission is granted.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length <= 0) {
            isPermissionOK.set(true);
            //初始化数据
            startInit();
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Three paths. If every permission is already held, it starts init once. If the helper's
     * context reports them held, it feeds EasyPermissions a result with every entry granted.
     * Otherwise it shows a rationale dialog or asks directly, with the same request code.
     */
    @AfterPermissionGranted(PERMISSIONS_CODE)
    public void requirePermissions() {
        if (handlePermissionOver)
            return;
        if (!EasyPermissions.hasPermissions(this, perms)) {//无权限    进行权限请求
            isPermissionOK.set(false);
            PermissionHelper requester = PermissionHelper.newInstance(this);
            String rationale = requester.getContext()
                    .getString(android.R.string.ok);
            String negative = requester.getContext()
                    .getString(android.R.string.cancel);
            if (EasyPermissions.hasPermissions(requester.getContext(), perms)) {
                // One entry per permission, so three PERMISSION_GRANTED values for the current
                // array.
                int[] grantResults = new int[perms.length];
                for (int i = 0; i < perms.length; i++) {
                    grantResults[i] = PackageManager.PERMISSION_GRANTED;
                }
                EasyPermissions.onRequestPermissionsResult(PERMISSIONS_CODE, perms, grantResults, requester.getHost());
            } else {
                final String[] permArray = perms.clone();
                // The loop stops at the first permission for which a rationale should be shown.
                boolean showRationale = false;
                // For example, if only the third permission needs a rationale, all three are
                // checked and the rationale is shown; if the first one needs it, the loop stops
                // after one check.
                for (String perm : permArray) {
                    showRationale = showRationale || requester.shouldShowRequestPermissionRationale(perm);
                    if (showRationale) {
                        break;
                    }
                }
                if (showRationale) {
                    // The rationale dialog has an empty message, with the platform's OK and Cancel
                    // strings as button labels.
                    requester.showRequestPermissionRationale(
                            ""
                            , rationale
                            , negative
                            , -1
                            , PERMISSIONS_CODE, permArray);
                } else {
                    requester.directRequestPermissions(PERMISSIONS_CODE, permArray);
                }
            }
        } else {
            // Sets handlePermissionOver after startInit, so the onStart calls that follow return
            // before checking permissions again.
            isPermissionOK.set(true);
            //初始化数据
            startInit();
            handlePermissionOver = true;
        }
    }

    /**
     * The flag is set only when the granted list covers all three permissions; a partial grant
     * leaves it unchanged. Init is not started here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        MLog.d(TAG, "orgCode=" + requestCode + "&suc:" + perms);
        if (null != perms && perms.size() == MainActivity.perms.length) {
            isPermissionOK.set(true);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Asks again until all permissions are held, unless one is denied for good: the system
        // then answers at once, so asking again would loop. The next start asks once more.
        if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            requirePermissions();
        }
    }

    private native boolean init();

    /**
     * Runs at most once per activity, because initTask is checked first and nothing here sets it
     * back to null. The VodLoader init and the InitSource work on the io scheduler are zipped, and
     * their values are combined by BothTrue. Without observeOn, MainCallback with mode 3 runs on
     * whichever thread delivers the last value.
     */
    public final void startInit() {
        if (initTask != null)
            return;

        Observable<Boolean> loaderInit = VodLoader.ins()
                .init();
        Observable folderInit = new ObservableCreate<>(new InitSource(this, 0))
                //不在主线程执行
                .subscribeOn(Schedulers.io());

        //两个初始化都完成后回调
        Objects.requireNonNull(loaderInit, "source1 is null");
        // Flowable.bufferSize() is RxJava's default prefetch size, 128 unless changed by the
        // rx2.buffer-size system property; verifyPositive throws IllegalArgumentException when it
        // is not positive.
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        LambdaObserver observer = new LambdaObserver<>(
                new MainCallback(this, 3),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // The sources array is used and the iterable is null. With delayError false, an error from
        // either source ends the zip at once.
        new ObservableZip<>(
                new ObservableSource[]{loaderInit, folderInit}, null
                , Functions.toFunction(new BothTrue())
                , bufferSize, false)
                .subscribe(observer);
        initTask = observer;
    }

    private native void releaseApp();

    /**
     * Static accessor for the voice helper; it returns null after execExDestroy.
     */
    public static VoiceHelper getVoiceHelper(MainActivity activity) {
        return activity.voiceHelper;
    }

    /**
     * The search key and key code 217 toggle voice listening. If recognition is unavailable, a
     * toast is shown and the key is consumed. If listening, it stops the recognizer, clears the
     * flag and resets the helper; otherwise it starts listening. In both of those cases, and for
     * other keys, the event still goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        MLog.d(TAG, "onKeyDown: event :" + event);
        if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == 217) {
            //语音搜索
            if (!voiceHelper.available) {
                Toast.makeText(
                        this
                        , "语音识别不可用"
                        , Toast.LENGTH_SHORT).show();
                return true;
            }
            if (voiceHelper.listening) {
                if (voiceHelper.available) {
                    SpeechRecognizer recognizer = voiceHelper.recognizer;
                    if (recognizer != null) {
                        recognizer.stopListening();
                    }
                }
                voiceHelper.listening = false;
                voiceHelper.reset();
            } else {
                voiceHelper.startListening();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    static {
        // Loads the native library libcherry.so when the class initialises, before any native
        // method can run; if it cannot be found, class initialisation fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("cherry");
    }

}
