// Stand-in for the B4A runtime: service plumbing, and the starter service's hand-over to the activities.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    /** Nothing process-wide is needed before the services run. */
    public static void init() {
    }

    public void StopAutomaticForeground() {
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
    }

    public static class StarterHelper {
        private static boolean requested, created;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<Runnable>();

        /**
         * Starts the starter service the first time and holds the activity's layout until the starter is created;
         * true once the starter is up, so that the activity goes on by itself.
         */
        public static boolean startFromActivity(Activity activity, BA ba, Runnable waitForLayout, boolean b4aServices) {
            if (created)
                return true;
            waitForLayouts.add(waitForLayout);
            if (!requested) {
                requested = true;
                activity.startService(new Intent().setClassName(activity, BA.packageName + ".starter"));
            }
            return false;
        }

        /** Called by the starter once created: releases the held activities; false when nobody asked for it. */
        public static boolean runWaitForLayouts() {
            created = true;
            for (Runnable r : waitForLayouts)
                BA.handler.post(r);
            waitForLayouts.clear();
            return requested;
        }

        /** Runs the start at once when the starter is up; false otherwise, so that the caller waits for it. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (created)
                handleStart.run();
            return created;
        }

        public static void addWaitForLayout(Runnable r) {
            waitForLayouts.add(r);
        }

        public static void removeWaitForLayout() {
            if (!waitForLayouts.isEmpty())
                waitForLayouts.remove(waitForLayouts.size() - 1);
        }

        /** The intent that started the service (the receiver's own one when a receiver started it). */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
            return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), inner != null ? inner : intent);
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> ba) {
            requested = true;
            context.startService(intent);
        }
    }
}
