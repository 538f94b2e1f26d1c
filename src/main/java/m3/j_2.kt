package m3

import android.app.AppOpsManager
import android.content.Context
import android.os.Build

/** AndroidX's app-op helpers (`AppOpsManagerCompat`) under their shrunk name. */
object j_2 {
    /** The system service of [cls]. */
    @JvmStatic
    fun <T> a(context: Context, cls: Class<T>): T? = context.getSystemService(cls)

    /** Notes a proxy op without throwing; [manager] may be null, which counts as ignored. */
    @JvmStatic
    fun c(manager: Any?, op: String, packageName: String): Int {
        if (manager == null) return AppOpsManager.MODE_IGNORED
        return (manager as AppOpsManager).noteProxyOpNoThrow(op, packageName)
    }

    /** The app op of [permission], or null when it has none. */
    @JvmStatic
    fun d(permission: String): String? = AppOpsManager.permissionToOp(permission)
}

/** AndroidX's app-op helpers of API 29 under their shrunk name. */
object k_2 {
    /** Checks [op] for [uid] and [packageName] without throwing; a null [manager] counts as ignored. */
    @JvmStatic
    fun a(manager: AppOpsManager?, op: String, uid: Int, packageName: String): Int {
        if (manager == null) return AppOpsManager.MODE_IGNORED
        return manager.checkOpNoThrow(op, uid, packageName)
    }

    /** The package name that the context's app ops run under. */
    @JvmStatic
    fun b(context: Context): String =
        if (Build.VERSION.SDK_INT >= 29) context.opPackageName else context.packageName

    /** The app ops manager. */
    @JvmStatic
    fun c(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)
}
