/*
 * Robolectric tests for butelkaActivity, Exit, PreviewScreen, Help and GameOptions, and for
 * GetUrl's ad-wall download task. The online and offline states come from the shadowed
 * ConnectivityManager that AppStatus reads. Started screens are checked through the queued
 * intents, and the rate prompt through the RATEME preference and the latest shown dialog.
 */
package com.galsavan.hilltoprace;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.galsavan.hilltoprace";

	/**
	 * Gives the class name of an explicit intent, or the data URL of one without a component. It
	 * takes that intent off the queue and throws if nothing was started.
	 */
	private static String started(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
	}

	/**
	 * Runs the task on a new WebView and waits up to 5 s for its background part. It then idles
	 * the main looper so any result posted there runs, and gives the last URL loaded, or null.
	 */
	private static String load(String url) throws Exception {
		WebView webView = new WebView(RuntimeEnvironment.getApplication());
		new GetUrl.DownloadWebTask(webView).execute(url).get(5, SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(webView).getLastLoadedUrl();
	}

	@Test
	public void startScreenOnline() {
		butelkaActivity start = setupActivity(butelkaActivity.class);
		// Online by default, the Ad container gets exactly one child, the banner strip, and the
		// wall is shown.
		assertEquals(1, ((ViewGroup) start.findViewById(R.id.Ad)).getChildCount());
		assertEquals(View.VISIBLE, start.findViewById(R.id.webView).getVisibility());
	}

	@Test
	public void screensOfflineHideTheWall() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network, AppStatus.isOnline is false for every screen built after this.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		for (Activity screen : new Activity[] { setupActivity(butelkaActivity.class), setupActivity(Exit.class) }) {
			assertEquals(View.GONE, screen.findViewById(R.id.webView).getVisibility());
			assertEquals(View.GONE, screen.findViewById(R.id.linearLayout1).getVisibility());
			assertEquals(0, ((ViewGroup) screen.findViewById(R.id.Ad)).getChildCount());
		}
	}

	@Test
	public void startButtonsAndBack() {
		butelkaActivity start = setupActivity(butelkaActivity.class);
		// The buttons are found by their position in the Ad container's parent: 2 starts the game,
		// 3 the store page and 4 the developer page. Reordering the layout breaks these checks.
		ViewGroup buttons = (ViewGroup) start.findViewById(R.id.Ad).getParent();
		buttons.getChildAt(2).performClick();
		assertEquals(MainActivity.class.getName(), started(start));
		buttons.getChildAt(3).performClick();
		assertEquals(STORE, started(start));
		buttons.getChildAt(4).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", started(start));
		start.onBackPressed();
		assertEquals(Exit.class.getName(), started(start));
	}

	@Test
	public void exitAsksToRateUntilYes() {
		Exit exit = setupActivity(Exit.class);
		// With RATEME at its default of true, Exit shows the rate dialog when it is created.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.NO_button).performClick();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(exit).getNextStartedActivity());

		setupActivity(Exit.class);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.YES_button).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(STORE, started(exit));
		// Yes turns the prompt off by storing RATEME as false.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(exit).getBoolean("RATEME", true));

		setupActivity(Exit.class);
		// No new dialog was shown, so the latest one is still the dialog answered with Yes.
		assertSame(dialog, ShadowDialog.getLatestDialog());
	}

	@Test
	public void exitButtonsAndBack() {
		Exit exit = setupActivity(Exit.class);
		exit.findViewById(R.id.preview_mainactivity).performClick();
		assertEquals(PreviewScreen.class.getName(), started(exit));
		// Back from Exit returns to the start screen.
		exit.onBackPressed();
		assertEquals(butelkaActivity.class.getName(), started(exit));

		exit = setupActivity(Exit.class);
		exit.findViewById(R.id.rateme).performClick();
		assertEquals(STORE, started(exit));
		// Rating opens the store and also finishes Exit.
		assertTrue(exit.isFinishing());

		exit = setupActivity(Exit.class);
		exit.findViewById(R.id.exit).performClick();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void previewShowsThePicture() {
		PreviewScreen preview = setupActivity(PreviewScreen.class);
		// The ImageView is the first child of the content frame, since PreviewScreen sets it as
		// the whole content.
		ImageView picture = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(R.drawable.icon, shadowOf(picture.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void helpMailsAndGoesBackToTheGame() {
		Help help = setupActivity(Help.class);
		help.findViewById(R.id.EmailButton).performClick();
		Intent chooser = shadowOf(help).getNextStartedActivity();
		// The chooser wraps the mail intent in EXTRA_INTENT, so its action is read from there.
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), started(help));
		assertTrue(help.isFinishing());
	}

	@Test
	public void optionsTurnOffTheRatePromptAndGoBackToTheGame() {
		GameOptions options = setupActivity(GameOptions.class);
		CheckBoxPreference rateMe = (CheckBoxPreference) options.findPreference("RATEME");
		// RATEME starts checked; unchecking it stores the value that Exit reads, so Exit then
		// shows no dialog.
		assertTrue(rateMe.isChecked());
		rateMe.setChecked(false);
		setupActivity(Exit.class);
		assertNull(ShadowDialog.getLatestDialog());

		options.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(MainActivity.class.getName(), started(options));
		assertTrue(options.isFinishing());
	}

	@Test
	public void adWallLoadsOnlyWebUrls() throws Exception {
		// Port 0 lets the system pick a free port. The server answers each request with its query
		// string as the body, so the test chooses what the download returns.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] answer = exchange.getRequestURI().getQuery().getBytes();
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		String echo = "http://127.0.0.1:" + server.getAddress().getPort() + "/?";
		assertEquals("https://wall.example/", load(echo + "https://wall.example/"));
		// An answer that is an ftp URL is not loaded, so the WebView has no URL.
		assertNull(load(echo + "ftp://wall.example/"));
		server.stop(0);
		// With the server stopped the download fails, and nothing is loaded.
		assertNull(load(echo + "https://wall.example/"));
	}
}
