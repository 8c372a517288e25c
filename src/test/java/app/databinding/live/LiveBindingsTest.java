/*
 * Robolectric test that inflates each layout named in CASES, builds its binding from the root
 * views, and checks that the binding's base class holds exactly the expected views, in field
 * order. It also checks the static id table and the binding tag on every root. Finally it checks
 * that a fresh binding has pending bindings that clear once the main looper runs.
 */
package app.databinding.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import coolcat.cr.R;

/** Each live binding hands its base class the views with the ids or (numbers) tags in CASES. */
@RunWith(RobolectricTestRunner.class)
public class LiveBindingsTest {

    /**
     * Each row holds a layout name, a constructor from the inflated roots, and space-separated
     * keys in the order of the base class's declared fields. A key starting with a digit is a tag
     * number; any other key is an R.id name. An empty string means a binding with no view fields.
     * live_player passes the whole root array to its constructor; the others pass only the first
     * root.
     */
    private static final Object[][] CASES = {
        {"kind_item", (Function<View[], ViewDataBinding>) r -> new KindItemBinding(r[0]), "0"},
        {"kind_name", (Function<View[], ViewDataBinding>) r -> new KindNameBinding(r[0]), "kind_name"},
        {"live_bottom_chal", (Function<View[], ViewDataBinding>) r -> new LiveBottomChalBinding(r[0]), "0"},
        {"live_channel_list", (Function<View[], ViewDataBinding>) r -> new LiveChannelListBinding(r[0]),
            "live_chal_layout live_chal_list live_epg_list_root_v live_epg_list_rv live_kind_layout live_kind_list 0"
                + " live_no_data"},
        {"live_loading", (Function<View[], ViewDataBinding>) r -> new LiveLoadingBinding(r[0]), "0"},
        {"live_menu", (Function<View[], ViewDataBinding>) r -> new LiveMenuBinding(r[0]),
            "live_last_day live_menu_fav live_menu_fav_list live_menu_fav_ls live_menu_layout 0 live_menu_voice"
                + " live_now_menu_ver live_num_usr live_switch_account live_text_hard live_text_pay live_text_soft"},
        {"live_player", (Function<View[], ViewDataBinding>) LivePlayerBinding::new,
            "chal_icon 3 current_time home_login_page_load_anim_v is_playing_anim_v live_bottom_channel_name_v"
                + " live_bottom_channel_next_name_v live_bottom_channel_next_no_v live_bottom_channel_no_v"
                + " live_bottom_channel_pre_name_v live_bottom_channel_pre_no_v live_bottom_next_program_text_v"
                + " live_bottom_now_chan_v 4 live_buffer_speed 5 6 live_load_text 1 0 2 name pause seek_bar spin"
                + " total_time"},
        {"live_start_progress", (Function<View[], ViewDataBinding>) r -> new LiveStartProgressBinding(r[0]),
            "live_start_progress_bar"},
        {"live_time_shift", (Function<View[], ViewDataBinding>) r -> new LiveTimeShiftBinding(r[0]), ""},
        {"load_text", (Function<View[], ViewDataBinding>) r -> new LoadTextBinding(r[0]), "0"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void bindingsMapTheirViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Object[] c : CASES) {
            String name = (String) c[0];
            FrameLayout parent = new FrameLayout(context);
            // Inflating into a FrameLayout with attach set to true lets a layout with several
            // top-level views be collected as the parent's children.
            LayoutInflater.from(context).inflate(R.layout.class.getField(name).getInt(null), parent, true);
            View[] roots = new View[parent.getChildCount()];
            for (int i = 0; i < roots.length; i++) {
                roots[i] = parent.getChildAt(i);
            }
            // Splitting an empty string gives one empty key, whose charAt(0) would throw, so the
            // empty case becomes no keys.
            String[] keys = ((String) c[2]).isEmpty() ? new String[0] : ((String) c[2]).split(" ");
            View[] expected = new View[keys.length];
            for (int i = 0; i < keys.length; i++) {
                String k = keys[i];
                // The tag form depends on the root count. For kind_item, key 0 with one root looks
                // up layout/kind_item_0; with several roots, key 3 looks up binding_3.
                expected[i] = Character.isDigit(k.charAt(0))
                        ? parent.findViewWithTag(roots.length > 1 ? "binding_" + k : "layout/" + name + "_" + k)
                        : parent.findViewById(R.id.class.getField(k).getInt(null));
                assertNotNull(name + " " + k, expected[i]);
            }
            ViewDataBinding b = ((Function<View[], ViewDataBinding>) c[1]).apply(roots);
            // Fields are read from the superclass, the base the binding hands its views to, so the
            // field count must match the key count exactly.
            Field[] fields = b.getClass().getSuperclass().getDeclaredFields();
            assertEquals(name, keys.length, fields.length);
            for (int i = 0; i < keys.length; i++) {
                assertSame(name + " " + fields[i].getName(), expected[i], fields[i].get(b));
            }
            // Every id key listed in the binding's static table must resolve to a view in the
            // inflated tree.
            SparseIntArray ids = (SparseIntArray) b.getClass().getField("sViewsWithIds").get(null);
            for (int i = 0; i < ids.size(); i++) {
                assertNotNull(name + " " + ids.valueAt(i), parent.findViewById(ids.keyAt(i)));
            }
            for (View root : roots) {
                // The binding marks each root with itself under the library's dataBinding id.
                assertSame(name, b, root.getTag(androidx.databinding.library.R.id.dataBinding));
            }
            // A new binding schedules its first rebind on the main looper, so it stays pending
            // until idle runs that work.
            assertTrue(name, b.hasPendingBindings());
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(name, b.hasPendingBindings());
        }
    }
}
