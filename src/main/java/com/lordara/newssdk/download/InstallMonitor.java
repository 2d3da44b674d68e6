/*
 * Reports app install and uninstall events in two independent ways. Registering any listener
 * lazily installs one broadcast receiver that fans package added, replaced and removed events out
 * to every listener in the list. Separately, startWatching polls a single target package on the
 * shared handler and reports to one dedicated listener. That poll ends with SUCCESS, with TIMEOUT,
 * or through cancel. startWatching does not register the receiver, so broadcasts flow only after
 * addListener has been called.
 */
package com.lordara.newssdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import news.util.ContextHolder;
import news.util.StringUtils;

public class InstallMonitor {

    /**
     * Status codes passed as ret to onPackageStatus; cancel also reports TIMEOUT, so a caller
     * cannot tell an abandoned poll from an expired one.
     */
    public static final int SUCCESS = 1;
    public static final int TIMEOUT = 2;
    public static final int UNINSTALL = 3;

    private BroadcastReceiver receiver;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, and
     * every poll check and its removal run on that thread.
     */
    private Handler handler = new Handler();
    private List<InstallListener> listeners = new ArrayList<>();

    private String targetPackage;
    private boolean polling;
    /**
     * Receives only poll results; the receiver never notifies it unless it was also added to
     * listeners.
     */
    private InstallListener listener;
    private int pollCount;

    private InstallMonitor() {

    }

    private static class SingletonHolder {
        private static final InstallMonitor INSTANCE = new InstallMonitor();
    }

    public static InstallMonitor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void registerReceiver() {
        // The receiver is registered at most once, however many listeners are added.
        if (receiver != null) return;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null || intent.getAction() == null) return;
                String action = intent.getAction();
                Uri data = intent.getData();
                // For a package:com.example URI this yields com.example; with no data the
                // listeners receive an empty name.
                String packageName = data != null ? data.getSchemeSpecificPart() : "";
                Iterator<InstallListener> listeners;
                InstallListener l;
                switch (action) {
                    case Intent.ACTION_PACKAGE_ADDED:
                    case Intent.ACTION_PACKAGE_REPLACED:
                        listeners = new ArrayList<>(InstallMonitor.this.listeners).iterator();
                        while (listeners.hasNext()) {
                            l = listeners.next();
                            if (l != null) l.onPackageStatus(packageName, SUCCESS);
                        }
                        break;
                    case Intent.ACTION_PACKAGE_REMOVED:
                        listeners = new ArrayList<>(InstallMonitor.this.listeners).iterator();
                        while (listeners.hasNext()) {
                            l = listeners.next();
                            if (l != null) l.onPackageStatus(packageName, UNINSTALL);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, and a filter without this scheme would match
        // only intents that have no data.
        filter.addDataScheme("package");
        ContextHolder.getContext().registerReceiver(receiver, filter);
    }

    private void reset() {
        polling = false;
        pollCount = 0;
        listener = null;
        // The null token clears every pending callback, which stops any queued poll check.
        handler.removeCallbacksAndMessages(null);
    }

    public void addListener(InstallListener listener) {
        registerReceiver();
        // Duplicates are not checked, so a listener added twice is notified twice per event.
        if (listener != null) listeners.add(listener);
    }

    public void removeListener(InstallListener listener) {
        if (listener != null) listeners.remove(listener);
    }

    public void startWatching(String pack, InstallListener listener) {
        if (listener == null || StringUtils.isEmpty(pack)) return;
        // Restarting replaces the previous listener without notifying it, and the removal below
        // drops its pending check.
        pollCount = 0;
        this.listener = listener;
        this.targetPackage = pack;
        handler.removeCallbacksAndMessages(null);
        polling = true;
        // polls every 300 ms, gives up after 600 attempts
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pollCount++;
                // The first check runs at 300 ms, so the 600th failed check reports TIMEOUT about
                // 180 seconds after the start.
                if (PackageChecker.isInstalled(targetPackage)) {
                    if (InstallMonitor.this.listener != null) InstallMonitor.this.listener.onPackageStatus(targetPackage, SUCCESS);
                    reset();
                } else if (pollCount >= 600) {
                    if (InstallMonitor.this.listener != null) InstallMonitor.this.listener.onPackageStatus(targetPackage, TIMEOUT);
                    reset();
                } else {
                    // Reposting the same runnable keeps exactly one pending check per poll.
                    handler.postDelayed(this, 300);
                }
            }
        }, 300);
    }

    public void cancel() {
        // Requires an active poll; after SUCCESS or TIMEOUT, reset has already cleared the
        // listener, so no second status is sent.
        if (listener != null && polling) {
            listener.onPackageStatus(targetPackage, TIMEOUT);
            reset();
        }
    }

    public interface InstallListener {
        void onPackageStatus(String pack, int ret);
    }

}
