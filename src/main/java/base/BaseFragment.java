/*
 * Fragment base that copies UsrInfo's token when it is built; it does not see later token changes
 * until onTokenChanged reads the token again.
 */
package base;

import androidx.fragment.app.Fragment;

import com.linklib.data.UsrInfo;

/**
 * A page of the main screen; it keeps the login token that its requests carry.
 */
public class BaseFragment extends Fragment {
    public String token = UsrInfo.Ins().getToken();

    public void onTokenChanged() {
        token = UsrInfo.Ins().getToken();
    }
}
