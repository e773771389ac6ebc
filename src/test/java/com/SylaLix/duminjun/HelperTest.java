/*
 * Robolectric tests that drive the static Helper API by game-state codes against a freshly set-up
 * duminjun activity, then read back the intents it started. The leaderboard case asserts that
 * nothing starts before the main looper runs, so most cases go through setGameStateAndIdle.
 */
package com.SylaLix.duminjun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.GamesClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.nortaza.lib.Helper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
	private duminjun activity;
	private ShadowActivity shadow;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(duminjun.class).setup().get();
		shadow = shadowOf(activity);
	}

	/**
	 * Runs every task queued on the main looper, then pops the next activity intent the shadow
	 * recorded, or null when none was started.
	 */
	private Intent setGameStateAndIdle(int state) {
		Helper.setGameState(state);
		shadowOf(Looper.getMainLooper()).idle();
		return shadow.getNextStartedActivity();
	}

	@Test
	public void gameOverShowsEveryFourthInterstitialUntilSignedInThenSubmitsBest() {
		List<Integer> shownAt = new ArrayList<Integer>();
		// Eight state-5 calls while signed out; the asserts below accept any two shows four calls
		// apart, such as at i = 3 and i = 7.
		for (int i = 0; i < 8; i++) {
			Intent started = setGameStateAndIdle(5);
			if (started != null) {
				assertEquals(InterstitialAd.ACTION_SHOW, started.getAction());
				shownAt.add(i);
			}
		}
		assertEquals(2, shownAt.size());
		assertEquals(4, shownAt.get(1) - shownAt.get(0));

		// State 6 is expected to sign in, after which state 5 starts no interstitial.
		Helper.setRecord(0, 10);
		setGameStateAndIdle(6);
		Helper.setRecord(0, 50);
		assertNull(setGameStateAndIdle(5));
		// The client keeps the higher score per board, so 50 rather than 10 shows that state 5
		// submitted the second setRecord argument once signed in.
		Intent board = activity.mHelper.getGamesClient().getLeaderboardIntent("YOUR_LEADERBOARD_ID");
		assertEquals(50L, board.getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
	}

	@Test
	public void leaderboardSignsInOnHandlerThenOpensBoardWithBest() {
		Helper.setRecord(3, 42);
		Helper.setGameState(6);
		// Null before idling shows the launch is posted to the main looper, not started inside
		// setGameState.
		assertNull(shadow.getNextStartedActivityForResult());
		shadowOf(Looper.getMainLooper()).idle();
		ShadowActivity.IntentForResult board = shadow.getNextStartedActivityForResult();
		assertEquals(9999, board.requestCode);
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, board.intent.getAction());
		assertEquals(42L, board.intent.getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
	}

	@Test
	public void shareOpensChooserAroundTextWithCurrentScore() {
		Helper.setRecord(37, 99);
		Intent chooser = setGameStateAndIdle(8);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("分享给外星人", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The spaces around 37 stop a longer number such as 137 or 370 from matching.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(" 37 "));
		assertTrue((send.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void downloadPageOpensStoreAddress() {
		Intent view = setGameStateAndIdle(7);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://zhushou.360.cn/detail/index/soft_id/1588860", view.getDataString());
	}

	@Test
	public void phoneStateIsSetByStateThreeAndReadBack() {
		Helper.setGameState(3);
		// State 3 sets the phone state with no looper run.
		assertEquals(103, Helper.getPhoneState());
		Helper.setPhoneState(7);
		assertEquals(7, Helper.getPhoneState());
		// State 4 starts nothing and leaves the phone state set above alone.
		assertNull(setGameStateAndIdle(4));
		assertEquals(4, Helper.getGameState());
		assertEquals(7, Helper.getPhoneState());
	}

	@Test
	public void urlEncodeGivesUtf8FormEncoding() {
		// Space becomes +, & becomes %26 and é becomes its two UTF-8 bytes; empty input stays
		// empty.
		assertEquals("a+b%26c%C3%A9", Helper.urlEncode("a b&cé"));
		assertEquals("", Helper.urlEncode(""));
	}
}
