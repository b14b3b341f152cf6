// Stand-in for XXPermissions (com.hjq.permissions), which no registry serves: the headless
// fragment that asks the system for permissions (ActivityCompat.requestPermissions, by way of the
// activity's result registry) and receives the answer.
package com.hjq.permissions;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** Added to the activity for one request, removed when the answer came. */
public final class PermissionFragment extends Fragment {

    private List<String> allPermissions;
    private OnPermissionCallback callback;
    private boolean requested;

    private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                Activity activity = requireActivity();
                XXPermissions.deliver(activity, activity, allPermissions, callback);
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            });

    /**
     * Asks the system; the answer goes to the callback. Needs an androidx activity. The interceptor
     * that calls this has had its turn already.
     */
    public static void launch(Activity activity, List<String> allPermissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!requested && allPermissions != null) {
            requested = true;
            launcher.launch(allPermissions.toArray(new String[0]));
        }
    }
}
