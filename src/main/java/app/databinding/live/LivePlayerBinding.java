/*
 * Binds a player layout that is spread over several root views into one 28-slot array. The public
 * constructor fills that array by walking every root with the shared sViewsWithIds map. The
 * private constructor then casts 26 of the slots to the types the superclass expects, including
 * both a PlayerView and an IjkVideoView. It clears the plain tags on slots 0 to 6, tags every root
 * with this binding and marks one rebind pending.
 */
package app.databinding.live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class LivePlayerBinding extends PlayerBaseBinding  {

    /**
     * Maps 21 view ids to slots 7 to 27. Slots 0 to 6 have no entry here, yet the constructor
     * calls setTag on each of them, which throws NullPointerException if any slot is still null.
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * roots must hold at least one view. collectBindings accepts an empty array, but the private
     * constructor then reads roots[0] and throws ArrayIndexOutOfBoundsException.
     */
    public LivePlayerBinding(View[] roots) {
        this(roots, collectBindings(roots));
    }

    // Maps the views of every root into one shared bindings array.
    private static Object[] collectBindings(View[] roots) {
        // 28 is one past the highest slot, 27, which is home_login_page_load_anim_v.
        Object[] bindings = new Object[28];
        for (int i = 0; i < roots.length; i++) {
            ViewDataBinding.D(roots[i], bindings, sViewsWithIds, true);
        }
        return bindings;
    }



    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coolcat.cr.R.id.chal_icon, 21);
        sViewsWithIds.put(coolcat.cr.R.id.current_time, 13);
        sViewsWithIds.put(coolcat.cr.R.id.total_time, 14);
        sViewsWithIds.put(coolcat.cr.R.id.control_button, 11);
        sViewsWithIds.put(coolcat.cr.R.id.pause, 12);
        sViewsWithIds.put(coolcat.cr.R.id.seek_bar, 10);
        sViewsWithIds.put(coolcat.cr.R.id.spin, 7);
        sViewsWithIds.put(coolcat.cr.R.id.name, 9);
        sViewsWithIds.put(coolcat.cr.R.id.live_buffer_speed, 8);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_name_v, 18);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_next_name_v, 20);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_next_no_v, 19);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_no_v, 17);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_pre_name_v, 16);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_channel_pre_no_v, 15);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_next_program_text_v, 24);
        sViewsWithIds.put(coolcat.cr.R.id.is_playing_anim_v, 22);
        sViewsWithIds.put(coolcat.cr.R.id.live_bottom_now_chan_v, 23);
        sViewsWithIds.put(coolcat.cr.R.id.home_login_page_load_anim_v, 27);
        sViewsWithIds.put(coolcat.cr.R.id.home_login_page_load_v, 25);
        sViewsWithIds.put(coolcat.cr.R.id.live_load_text, 26);
    }

    /**
     * Although it is declared after the static block, this is an instance field. It is initialised
     * during each construction, after the superclass constructor returns and before the body below
     * sets it to 1.
     */
    public long mDirtyFlags = -1L;
    private LivePlayerBinding(View[] roots, Object[] bindings) {
        // Only roots[0] goes to the superclass as the root view. The other roots are reached only
        // through the shared bindings array and the tag loop below.
        super(roots[0], (android.widget.ImageView) bindings[21],

                (android.widget.RelativeLayout) bindings[3],

                (android.widget.TextView) bindings[13],

                (android.widget.ImageView) bindings[27],

                (android.widget.TextView) bindings[22],

                (com.views.dialogs.MarqueeTextView) bindings[18],

                (android.widget.TextView) bindings[20],

                (android.widget.TextView) bindings[19],

                (android.widget.TextView) bindings[17],

                (android.widget.TextView) bindings[16],

                (android.widget.TextView) bindings[15],

                (com.views.dialogs.MarqueeTextView) bindings[24],

                (com.views.dialogs.MarqueeTextView) bindings[23],

                (android.widget.RelativeLayout) bindings[4],

                (android.widget.TextView) bindings[8],

                (android.widget.TextView) bindings[5],

                (android.widget.RelativeLayout) bindings[6],

                (android.widget.TextView) bindings[26],

                (com.google.android.exoplayer2.ui.PlayerView) bindings[1],

                (com.models.live.views.IjkVideoView) bindings[0],

                (android.widget.LinearLayout) bindings[2],

                (android.widget.TextView) bindings[9],

                (android.widget.TextView) bindings[12],

                (com.views.MSeekBar) bindings[10],

                (com.ldoublem.loadingviewlib.view.LVCircularRing) bindings[7],

                (android.widget.TextView) bindings[14]

        );

        android.widget.RelativeLayout channelLayout = (android.widget.RelativeLayout)bindings[3];
        android.widget.RelativeLayout controlButton = (android.widget.RelativeLayout)bindings[11];
        android.widget.LinearLayout homeLoginPageLoadV = (android.widget.LinearLayout)bindings[25];
        android.widget.RelativeLayout liveBottomV = (android.widget.RelativeLayout)bindings[4];
        android.widget.RelativeLayout liveLoadV = (android.widget.RelativeLayout)bindings[6];
        com.google.android.exoplayer2.ui.PlayerView playerRoot = (com.google.android.exoplayer2.ui.PlayerView)bindings[1];
        com.models.live.views.IjkVideoView videoView = (com.models.live.views.IjkVideoView)bindings[0];
        android.widget.LinearLayout volumeBrightnessLayout = (android.widget.LinearLayout)bindings[2];
        // Clears the plain tags on slots 0 to 6. Slot 5 has no local variable, so it is cast
        // inline.
        channelLayout.setTag(null);
        liveBottomV.setTag(null);
        ((android.widget.TextView) bindings[5]).setTag(null);
        liveLoadV.setTag(null);
        playerRoot.setTag(null);
        videoView.setTag(null);
        volumeBrightnessLayout.setTag(null);
        // Every root gets the keyed dataBinding tag, so reading that tag from any of the roots
        // returns this same binding.
        for (View root : roots) {
            root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        }
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
