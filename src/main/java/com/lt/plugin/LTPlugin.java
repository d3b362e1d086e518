/*
 * Wraps Android helpers and ad SDK setup behind one shared instance built from the first Activity
 * given to GetInstance. The constructor stores that Activity's base context and changes the
 * StrictMode VM policy. InitAd, ShowToast, GoToMarket and CheckInstalled all work through that
 * stored context.
 */
package com.lt.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class LTPlugin {
    private static final String TAG = "LTPlugin";

    private Context _context;
    private Activity _activity;

    static private LTPlugin _instance = null;

    /**
     * Creates the instance lazily. Later calls return it unchanged and ignore their argument, so
     * the stored context stays bound to the first Activity.
     */
    static public LTPlugin GetInstance(Activity activity){
        if( _instance == null ){
            _instance = new LTPlugin( activity );
        }
        return _instance;
    }

    private LTPlugin( Activity activity ){
        _context = activity.getBaseContext();
        _activity = activity;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            // Applies a policy built while the builder had no detections enabled, replacing the
            // process's default VM policy.
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    // 広告用SDKの初期化
    public void InitAd( String app_id ){
        // Sets up the ad SDK with the given app id and debug mode on. The SDK receives the base
        // context, not the Activity.
        TTAdSdk.init(
            _context,
            new TTAdConfig.Builder()
                .appId( app_id )
                .useTextureView(false)
                .appName("APP\u6d4b\u8bd5\u5a92\u4f53")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build()
        );
    }

    public void ShowToast( String message ){
        Toast.makeText(_context, message, Toast.LENGTH_SHORT).show();
    }

    public void GoToMarket() {
        try{
            Uri uri = Uri.parse("market://details?id=" + _context.getPackageName());
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            // Needed because _context is a base context rather than an Activity, and starting an
            // activity from a non-Activity context requires a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
        } catch( Exception e ){
            // Reached when startActivity throws, for example when no installed app can open the
            // market URI. The user gets a short toast instead of a crash.
            Toast.makeText(_context, "\u60a8\u7684\u624b\u673a\u6ca1\u6709\u5b89\u88c5Android\u5e94\u7528\u5e02\u573a", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    // アプリケーションのインストールチェック
    public boolean CheckInstalled( String package_name ){
        try{
            // Only whether the lookup succeeds matters; the returned info is discarded.
            _context.getPackageManager().getApplicationInfo(package_name, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        }catch( PackageManager.NameNotFoundException e ){
            // An unknown package name yields false rather than an exception.
            return false;
        }
    }

}
