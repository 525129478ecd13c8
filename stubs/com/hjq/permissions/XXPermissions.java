// Stand-in for XXPermissions (library not served on Maven Central): checks permissions with ContextCompat and requests missing ones from the platform.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Permissions already granted are reported through onGranted(list, true) at once. Missing ones are
 * requested from the platform: from a FragmentActivity a headless fragment makes the request and
 * reports its result; from any other Activity ActivityCompat.requestPermissions is called and the
 * missing ones are reported denied right away; without an Activity they are reported denied.
 */
public final class XXPermissions {
    private static final int REQUEST_CODE = 0x5A5A & 0xFFFF;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        Context c = fragment.getActivity();
        return new XXPermissions(c != null ? c : fragment.getContext());
    }

    public XXPermissions permission(String... names) {
        if (names != null) {
            for (String name : names) {
                if (name != null && !permissions.contains(name)) {
                    permissions.add(name);
                }
            }
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (context != null && ContextCompat.checkSelfPermission(context, p)
                    == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = findActivity(context);
        boolean usable = activity != null && !activity.isFinishing() && !activity.isDestroyed();
        if (usable && activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!fm.isDestroyed()) {
                PermissionFragment fragment = new PermissionFragment();
                fragment.setRequest(new ArrayList<>(permissions), callback);
                fm.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss();
                return;
            }
        }
        // From an Activity that is not a FragmentActivity, the missing permissions are reported
        // denied as soon as the request is sent, with never false and before the user answers.
        // XXPermissions itself adds its request fragment to any Activity and reports the user's
        // actual answer.
        if (usable) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(missing, false);
    }

    private static Activity findActivity(Context c) {
        while (c != null) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null;
        }
        return null;
    }

    /** Headless fragment that asks the platform for the permissions and reports the outcome. */
    public static final class PermissionFragment extends Fragment {
        static final String TAG = "com.hjq.permissions.PermissionFragment";

        private List<String> requested;
        private OnPermissionCallback callback;

        public PermissionFragment() {
        }

        void setRequest(List<String> requested, OnPermissionCallback callback) {
            this.requested = requested;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null || requested == null) {
                // Recreated by the system without a caller waiting: nothing to report.
                removeSelf();
                return;
            }
            requestPermissions(requested.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            OnPermissionCallback cb = callback;
            List<String> asked = requested;
            callback = null;
            removeSelf();
            if (cb == null || asked == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            List<String> answered = names != null ? Arrays.asList(names) : Collections.emptyList();
            for (String p : asked) {
                int i = answered.indexOf(p);
                boolean ok = i >= 0 && results != null && i < results.length
                        ? results[i] == PackageManager.PERMISSION_GRANTED
                        : getContext() != null && ContextCompat.checkSelfPermission(getContext(), p)
                                == PackageManager.PERMISSION_GRANTED;
                (ok ? granted : denied).add(p);
            }
            if (denied.isEmpty()) {
                cb.onGranted(granted, true);
                return;
            }
            boolean never = false;
            Activity activity = getActivity();
            if (activity != null) {
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        never = true;
                        break;
                    }
                }
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, false);
            }
            cb.onDenied(denied, never);
        }

        private void removeSelf() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this)
                        .commitAllowingStateLoss();
            }
        }
    }
}
