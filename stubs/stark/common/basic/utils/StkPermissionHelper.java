// Stands in for the stark framework's StkPermissionHelper: asks the user for runtime permissions.
package stark.common.basic.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * permission(..).reqPermissionDesc(..).callback(..).request(): the callback hears onGranted() when
 * every permission is granted, onDenied() otherwise.
 */
public class StkPermissionHelper {
    /**
     * Reading the device's pictures and videos: the media permissions on API 33+, external storage
     * below.
     */
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!ACCESS_IMAGE_VIDEO.equals(permission)) {
                list.add(permission);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES);
                list.add(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        return new StkPermissionHelper(list.toArray(new String[0]));
    }

    /**
     * @param desc why the app needs the permissions, shown while the user is asked
     */
    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    /**
     * Grants at once what is granted already; otherwise the top activity asks the user.
     */
    public void request() {
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
        boolean granted = true;
        for (String permission : mPermissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            mCallback.onGranted();
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("StkPermissionHelper",
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // An empty result means the request was cancelled.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        mCallback.onGranted();
                    } else {
                        mCallback.onDenied();
                    }
                });
        if (mDesc != null) {
            ToastUtils.showLong(mDesc);
        }
        launcher[0].launch(mPermissions);
    }

    /**
     * Hears the outcome of request().
     */
    public abstract static class ACallback {
        public abstract void onGranted();

        public abstract void onDenied();
    }
}
