/*
 * Smooths over two API-level differences: checking a permission for the current process, and
 * getting an executor that runs tasks on the main thread.
 */
package app.util2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;

import app.executor.ExecutorCompat;
import app.notification.NotificationHelper;
import app.util.HandlerExecutor;

import java.util.concurrent.Executor;

public abstract class ContextCompatHelper {
	public static int checkPermissionGranted(Context context, String permission) {
		int pid = 0;
		int uid = 0;

		if (permission == null) {
			throw new NullPointerException("permission must be non-null");
		}
		// Notification posting became a runtime permission at API 33; below that the answer is
		// whether notifications are enabled, 0 meaning granted and -1 denied.
		if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
			return (new NotificationHelper(context)).notificationManager.areNotificationsEnabled() ? 0 : -1;
		}
		pid = Process.myPid();
		uid = Process.myUid();
		return context.checkPermission(permission, pid, uid);
	}

	public static Executor mainThreadExecutor(Context context) {
		// API 28 and up use the platform main executor; older levels post through a Handler on the
		// main looper.
		return (Build.VERSION.SDK_INT >= 28) ? ExecutorCompat.mainExecutorOf(context) : new HandlerExecutor(new Handler(context.getMainLooper()), 1);
	}
}
