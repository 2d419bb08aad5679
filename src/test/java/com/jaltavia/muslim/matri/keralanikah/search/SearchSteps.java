package com.jaltavia.muslim.matri.keralanikah.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltavia.R;
import com.jaltavia.host.AppHost;
import com.jaltavia.standin.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

/** Steps the results screen's tests share. */
final class SearchSteps {
    private SearchSteps() {
    }

    /** Signs in and opens the results screen from the drawer entry with that title. */
    static AppHost openFromDrawer(AppHost host, String title) {
        return host.launch().tap("textView35").tap("constraintLayout32").tap(title);
    }

    /** Signs in, then opens the results screen with the extras a sender puts (key, value, ...). */
    static AppHost start(AppHost host, String... extras) {
        if (host.current() == null) host.launch().tap("textView35");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return host.start(intent);
    }

    static RecyclerView list(AppHost host) {
        return host.current().findViewById(R.id.recyclerviewlist);
    }

    /** The row at that position, scrolled into view. */
    static View row(AppHost host, int position) {
        list(host).scrollToPosition(position);
        host.settle();
        return list(host).getLayoutManager().findViewByPosition(position);
    }

    static <T extends View> T view(AppHost host, int position, int id) {
        return row(host, position).findViewById(id);
    }

    /** The index-th of the server's buttons in a row's side (layoutSide) or bottom (layoutBottom) bar. */
    static TextView button(AppHost host, int position, int bar, int index) {
        return (TextView) ((ViewGroup) row(host, position).findViewById(bar)).getChildAt(index);
    }

    static AppHost click(AppHost host, View view) {
        view.performClick();
        return host.settle();
    }

    static AppHost tap(AppHost host, int position, int id) {
        return click(host, view(host, position, id));
    }

    /** A shown view with that id in the open dialogs, latest first. */
    static View inDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View v = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }

    /** The latest toast's text, the screen's own (tick or cross) or a plain one. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View own = toast.getView() == null ? null : toast.getView().findViewById(R.id.textView357);
        return own != null ? ((TextView) own).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /**
     * Pulls the list, scrolled to its top, down with a finger until the spinner refreshes; the
     * spinner's settling animation, which ends in the layout's listener, does not run under
     * Robolectric, so its end is played by calling that listener.
     */
    static AppHost pull(AppHost host) throws ReflectiveOperationException {
        list(host).scrollToPosition(0);
        host.settle();
        SwipeRefreshLayout refresh = host.current().findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 600, 0));
        assertTrue(refresh.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        return host.settle();
    }

    /** The latest request the app sent with that action. */
    static String lastAction(AppHost host) {
        List<Request> all = host.server.requests();
        return all.get(all.size() - 1).action();
    }

    /** Sends the stand-in server a form as another member's phone would. */
    static void post(AppHost host, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(host.server.baseUrl() + "api").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(UTF_8));
        c.getInputStream().close();
        c.disconnect();
    }
}
