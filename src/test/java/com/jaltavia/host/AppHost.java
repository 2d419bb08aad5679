package com.jaltavia.host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.foloww.webservicehelper.Retrofit_Helper;
import com.jaltavia.standin.Request;
import com.jaltavia.standin.StandInServer;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the app under Robolectric: starts the stand-in server and points the
 * app at it, starts the manifest's launcher activity and each activity the app asks for, delivers
 * taps, and reads what the screen shows.
 */
public class AppHost implements AutoCloseable {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    public final StandInServer server;
    /** The screen is drawn into it as time passes, which runs scrolls and drawer slides. */
    private final Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    public AppHost() {
        server = StandInServer.start(0, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
        System.setProperty(Retrofit_Helper.BASE_URL_SETTING, server.baseUrl());
    }

    @Override
    public void close() {
        server.stop();
    }

    /** Calls the app (or its sign-in stand-in's "sign-in" thread) has sent that are not answered yet. */
    private int callsRunning() {
        try {
            Field field = Retrofit_Helper.class.getDeclaredField("client");
            field.setAccessible(true);
            long signIn = Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("sign-in")).count();
            return ((OkHttpClient) field.get(null)).dispatcher().runningCallsCount() + server.inFlight() + (int) signIn;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
        return start(main.setClassName(app, found.get(0).activityInfo.name));
    }

    /** Starts the activity an intent names, as the system would. */
    public AppHost start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            stack.push(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /**
     * Runs the app until it has nothing more to do now: runs the main looper, lets the frames of
     * running animations pass (at most 200 of them), waits for the server's answers, and starts
     * what the app asked to start.
     */
    public AppHost settle() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int quiet = 0, steps = 0; quiet < 3; ) {
            looper.idle();
            while (!stack.isEmpty() && (stack.peek().get().isFinishing() || stack.peek().get().isDestroyed())) {
                ActivityController<? extends Activity> done = stack.pop();
                if (!done.get().isDestroyed()) done.pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
                } else if (!stack.isEmpty()) {
                    stack.peek().pause().stop();
                }
                start(next);
                quiet = 0;
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (callsRunning() > 0) {
                quiet = 0;
                continue;
            }
            if (!stack.isEmpty()) stack.peek().get().getWindow().getDecorView().draw(frame);
            long due = looper.getNextScheduledTaskTime().toMillis();
            if (due != 0 && due - SystemClock.uptimeMillis() <= 20 && steps++ < 200) {
                looper.idleFor(Duration.ofMillis(16)); // the next frame
                quiet = 0;
            } else {
                quiet++;
            }
        }
        return this;
    }

    /** The last request the server got for the action, or null. */
    public Request lastRequest(String action) {
        List<Request> all = server.requests();
        for (int i = all.size() - 1; i >= 0; i--) if (action.equals(all.get(i).action())) return all.get(i);
        return null;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** The open dialog, if any, else the current activity's window. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current().getWindow().getDecorView();
    }

    /** Taps the shown view whose id name or text is given; throws when there is none. */
    public AppHost tap(String what) {
        View view = find(root(), what);
        if (view == null) throw new IllegalArgumentException("nothing on the screen is called " + what);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    public View find(String what) {
        return find(root(), what);
    }

    private View find(View view, String what) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (what.equals(idName(view)) || (view instanceof TextView && what.contentEquals(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), what);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Each shown view with an id, a text or an image, in order: "id: text". */
    public List<String> screen() {
        List<String> lines = new ArrayList<>();
        lines.add("[" + current().getClass().getSimpleName() + "]");
        collect(root(), lines);
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) lines.add("toast: " + toast);
        return lines;
    }

    public String text() {
        return String.join("\n", screen());
    }

    private void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = idName(view);
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        boolean image = view instanceof ImageView && ((ImageView) view).getDrawable() != null;
        if (id != null || (text != null && !text.isEmpty()) || image) {
            lines.add((id == null ? "-" : id) + (text != null ? ": " + text : image ? ": [image]" : ""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
