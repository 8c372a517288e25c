/*
 * Abstract binding base for the live player screen, exposing its views as final public fields.
 * These cover the PlayerView and IjkVideoView surfaces and the bottom bar with its current,
 * previous and next channel texts. They also cover the loading views and spinner, the seek bar
 * with its time texts, and the volume and brightness layout. A subclass supplies every view to the
 * constructor; this class only stores them and calls nothing else.
 */
package app.databinding.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ldoublem.loadingviewlib.view.LVCircularRing;
import com.models.live.views.IjkVideoView;
import com.views.MSeekBar;
import com.views.dialogs.MarqueeTextView;

/** Base of the live player binding: the player, its bars and its loading views. */
public abstract class PlayerBaseBinding extends ViewDataBinding {

    public final ImageView chalIcon;
    public final RelativeLayout channelLayout;
    public final TextView currentTime;
    public final ImageView homeLoginPageLoadAnimV;
    public final TextView isPlayingAnimV;
    /**
     * MarqueeTextView adds nothing to TextView, so any scrolling of these texts comes from the
     * TextView attributes set in the layout.
     */
    public final MarqueeTextView liveBottomChannelNameV;
    public final TextView liveBottomChannelNextNameV;
    public final TextView liveBottomChannelNextNoV;
    public final TextView liveBottomChannelNoV;
    public final TextView liveBottomChannelPreNameV;
    public final TextView liveBottomChannelPreNoV;
    public final MarqueeTextView liveBottomNextProgramTextV;
    public final MarqueeTextView liveBottomNowChanV;
    /**
     * liveBottomV is the bottom bar's layout; the name and number texts inside it are kept as
     * fields of their own, so they can be set without searching the bar.
     */
    public final RelativeLayout liveBottomV;
    public final TextView liveBufferSpeed;
    public final TextView boundView5;
    public final RelativeLayout liveLoadV;
    public final TextView liveLoadText;
    /**
     * Two video surfaces are held: playerRoot is ExoPlayer's PlayerView, and videoView is
     * IjkVideoView, which is a plain FrameLayout.
     */
    public final PlayerView playerRoot;
    public final IjkVideoView videoView;
    public final LinearLayout volumeBrightnessLayout;
    public final TextView name;
    public final TextView pause;
    /**
     * MSeekBar adds nothing to SeekBar, so SeekBar's listener and progress calls apply to it
     * unchanged.
     */
    public final MSeekBar seekBar;
    public final LVCircularRing spin;
    public final TextView totalTime;

    /**
     * Takes twenty-six views after root and stores them in parameter order; many of them are
     * TextViews, so a misordered argument compiles silently, and none is null-checked.
     */
    protected PlayerBaseBinding(
            View root, ImageView chalIcon, RelativeLayout channelLayout, TextView currentTime,
            ImageView homeLoginPageLoadAnimV, TextView isPlayingAnimV,
            MarqueeTextView liveBottomChannelNameV, TextView liveBottomChannelNextNameV,
            TextView liveBottomChannelNextNoV, TextView liveBottomChannelNoV,
            TextView liveBottomChannelPreNameV, TextView liveBottomChannelPreNoV,
            MarqueeTextView liveBottomNextProgramTextV, MarqueeTextView liveBottomNowChanV,
            RelativeLayout liveBottomV, TextView liveBufferSpeed, TextView boundView5,
            RelativeLayout liveLoadV, TextView liveLoadText, PlayerView playerRoot,
            IjkVideoView videoView, LinearLayout volumeBrightnessLayout, TextView name,
            TextView pause, MSeekBar seekBar, LVCircularRing spin, TextView totalTime) {
        super(root);
        this.chalIcon = chalIcon;
        this.channelLayout = channelLayout;
        this.currentTime = currentTime;
        this.homeLoginPageLoadAnimV = homeLoginPageLoadAnimV;
        this.isPlayingAnimV = isPlayingAnimV;
        this.liveBottomChannelNameV = liveBottomChannelNameV;
        this.liveBottomChannelNextNameV = liveBottomChannelNextNameV;
        this.liveBottomChannelNextNoV = liveBottomChannelNextNoV;
        this.liveBottomChannelNoV = liveBottomChannelNoV;
        this.liveBottomChannelPreNameV = liveBottomChannelPreNameV;
        this.liveBottomChannelPreNoV = liveBottomChannelPreNoV;
        this.liveBottomNextProgramTextV = liveBottomNextProgramTextV;
        this.liveBottomNowChanV = liveBottomNowChanV;
        this.liveBottomV = liveBottomV;
        this.liveBufferSpeed = liveBufferSpeed;
        this.boundView5 = boundView5;
        this.liveLoadV = liveLoadV;
        this.liveLoadText = liveLoadText;
        this.playerRoot = playerRoot;
        this.videoView = videoView;
        this.volumeBrightnessLayout = volumeBrightnessLayout;
        this.name = name;
        this.pause = pause;
        this.seekBar = seekBar;
        this.spin = spin;
        this.totalTime = totalTime;
    }
}
