/*
 * Checks MenuActivity's buttons and its promotion logic against a local HTTP server. The server
 * answers with small text files naming the promoted apps, the app of the day, a fallback page and
 * a publisher. serve() starts that server, sends every HttpRequest connection to it, and makes
 * AsyncTasks run inline. stop() undoes both, and it must run after each test because the
 * connection factory is static. Tests install fake packages and cycle the activity to see which
 * app or page each button and the first run open.
 */
package com.TormeTia;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import com.github.kevinsawicki.http.HttpRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    /**
     * Maps each request path to the text body the server returns.
     */
    private final Map<String, String> files = new HashMap<>();
    private HttpServer server;
    private ActivityController<MenuActivity> controller;

    /** The promotion files, served on 127.0.0.1 in place of https://promo.example/. */
    @Before
    public void serve() throws IOException {
        // adn.txt gives the publisher name used in the store search on leaving. aotd.txt gives the
        // app of the day, and ytdurl.txt the page Free apps falls back to.
        files.put("/adn.txt", "Test+Dev");
        files.put("/aaotd.txt", "com.test.aotd");
        files.put("/ytdurl.txt", "http://ytd.example/");
        // Four promotion candidates, in order. The first run promotes the first one that is not
        // installed.
        for (String name : new String[] {"apn", "apnalt", "apnalt2", "apnalt3"}) {
            files.put("/" + name + ".txt", "com.test." + name);
        }
        // Port 0 lets the system choose a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The body is sent as UTF-8 with its exact byte length, so the client reads just that
            // text.
            byte[] body = files.get(exchange.getRequestURI().getPath()).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        final int port = server.getAddress().getPort();
        // Every fetch the app makes through HttpRequest goes through this factory until stop()
        // resets it.
        HttpRequest.setConnectionFactory(new HttpRequest.ConnectionFactory() {
            public HttpURLConnection create(URL url) throws IOException {
                // The one-argument form goes through the proxy form, so both apply the same
                // redirect.
                return create(url, Proxy.NO_PROXY);
            }

            public HttpURLConnection create(URL url, Proxy proxy) throws IOException {
                // Fails the test if the app fetches from any other host.
                assertEquals("promo.example", url.getHost());
                // Keeps the request path but swaps scheme, host and port for the local server,
                // with no proxy.
                return (HttpURLConnection) new URL("http", "127.0.0.1", port, url.getPath()).openConnection(Proxy.NO_PROXY);
            }
        });
        // RequestPromoteUrl's fetches run in execute(), its result on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop() {
        // Restores the default so the redirect does not carry over to other tests.
        HttpRequest.setConnectionFactory(HttpRequest.ConnectionFactory.DEFAULT);
        server.stop(0);
    }

    private MenuActivity start() {
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        // Idling lets the fetch results and the first-run page arrive before the test looks.
        Sketching.idle();
        return controller.get();
    }

    private static Intent next(Activity activity) {
        Sketching.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Idles so fetched values are in place, clicks the view, and returns the data Uri of the
     * intent that was started.
     */
    private static String click(Activity activity, int id) {
        Sketching.idle();
        activity.findViewById(id).performClick();
        return next(activity).getDataString();
    }

    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static void exit(Activity activity, int button) {
        // Sends a full back press, down then up; the latest alert dialog is then the exit prompt.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Sketching.idle();
    }

    @Test
    public void newOpensAClearSketchAndLoadAsksThePicker() {
        MenuActivity menu = start();
        // Takes the first-run promotion page out of the way, so the next intent is the one New
        // starts.
        next(menu); // the first run's promotion page
        menu.findViewById(R.id.btnNew).performClick();
        Intent intent = next(menu);
        assertEquals("com.TormeTia.SketchActivity", intent.getComponent().getClassName());
        // mFlagClear is passed as the string "true" or "false", not as a boolean.
        assertEquals("true", intent.getStringExtra("mFlagClear"));
        SketchActivity sketch = Robolectric.buildActivity(SketchActivity.class, intent).setup().get();
        // A clear start leaves an empty history and asks for no picture.
        assertTrue(sketch.getSurface().getHistory().isEmpty());
        assertNull(shadowOf(sketch).getNextStartedActivity());

        menu.findViewById(R.id.btnLoad).performClick();
        intent = next(menu);
        assertEquals("false", intent.getStringExtra("mFlagClear"));
        // Cleared so intents the menu started cannot be mixed with the sketch's own.
        shadowOf(menu).clearNextStartedActivities();
        sketch = Robolectric.buildActivity(SketchActivity.class, intent).setup().get();
        IntentForResult picker = shadowOf(sketch).getNextStartedActivityForResult();
        // Load starts a chooser for result, with request code 1, around a GET_CONTENT request for
        // any image type.
        assertEquals(1, picker.requestCode);
        Intent get = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
    }

    @Test
    public void shareAppOffersTheShareText() {
        MenuActivity menu = start();
        next(menu);
        menu.findViewById(R.id.btnShare).performClick();
        Intent chooser = next(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(menu.getString(R.string.share_text), send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void firstRunOpensThePromotedAppAndFreeAppsTheAppOfTheDay() {
        MenuActivity menu = start();
        // com.test.apn comes first and is not installed, so its store page opens.
        assertEquals("market://details?id=com.test.apn", next(menu).getDataString());
        // The loading dialog is gone once the results have arrived.
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // "Loading..."
        assertEquals("market://details?id=com.test.aotd", click(menu, R.id.btnFreeApps));
    }

    @Test
    public void leavingWhileTheFirstRunLoadsStillEndsTheLoadingDialog() {
        List<Runnable> fetches = new ArrayList<>();
        // Fetches are collected instead of run, so the activity can be paused and resumed while
        // they are still pending.
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
        MenuActivity menu = start();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        controller.pause().stop().restart().resume();
        // Iterates over a copy, so a fetch that queues another cannot break the loop.
        for (Runnable fetch : new ArrayList<>(fetches)) {
            fetch.run();
        }
        Sketching.idle();
        // The dialog is dismissed even though the activity went through pause and resume in the
        // meantime.
        assertFalse(loading.isShowing());
        assertEquals("market://details?id=com.test.apn", next(menu).getDataString());
    }

    @Test
    public void installedPromotionsGiveWayAndFreeAppsFollowsWhatIsInstalled() {
        install("com.test.apn", "com.test.apnalt");
        MenuActivity menu = start();
        // com.test.apn and com.test.apnalt are installed, so the third candidate is promoted.
        assertEquals("market://details?id=com.test.apnalt2", next(menu).getDataString());

        install("com.test.aotd");
        controller.pause().stop().restart().resume();
        assertNull(next(menu)); // no promotion page after the first run
        // Once the app of the day is installed, Free apps falls back to the page named in
        // ytdurl.txt.
        assertEquals("http://ytd.example/", click(menu, R.id.btnFreeApps));

        install("com.android.youtube.downloader");
        controller.pause().stop().restart().resume();
        // Once that package is installed too, Free apps opens the facebook_page string instead.
        assertEquals(menu.getString(R.string.facebook_page), click(menu, R.id.btnFreeApps));
    }

    @Test
    public void unreachableServerLeavesTheDefaults() {
        // The server is stopped before start, so every fetch fails and the built-in package names
        // remain.
        server.stop(0);
        MenuActivity menu = start();
        assertEquals("market://details?id=com.example.promoapp", next(menu).getDataString());
        assertEquals("market://details?id=com.example.appoftheday", click(menu, R.id.btnFreeApps));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MenuActivity menu = start();
        next(menu);
        // The negative button only closes the prompt, so the activity stays and nothing is
        // started.
        exit(menu, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());
        assertNull(next(menu));

        // The neutral button opens a store search for the publisher name from adn.txt.
        exit(menu, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("market://search?q=pub:Test+Dev", next(menu).getDataString());
        ConnectivityManager connectivity = menu.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the neutral button shows a toast and opens nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        exit(menu, AlertDialog.BUTTON_NEUTRAL);
        assertEquals("Please connect the Internet...", ShadowToast.getTextOfLatestToast());
        assertNull(next(menu));
        // The network is restored so the store search after the positive button can still open.
        shadowOf(connectivity).setActiveNetworkInfo(online);

        exit(menu, AlertDialog.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
        controller.pause();
        // The positive button finishes the activity, and the same publisher search opens once it
        // pauses.
        assertEquals("market://search?q=pub:Test+Dev", next(menu).getDataString());
    }
}
