// Stand-in for the games sign-in helper (the sign-in service is not rebuilt): a user-initiated
// sign-in always succeeds at once and the listener is told.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.GamesClient;

public class GameHelper {
	public interface GameHelperListener {
		void onSignInSucceeded();

		void onSignInFailed();
	}

	private final GamesClient gamesClient = new GamesClient();
	private GameHelperListener listener;
	private boolean signedIn;

	public GameHelper(Activity activity) {
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	/**
	 * Signs in at once, unlike the real helper's asynchronous flow.
	 */
	public void beginUserInitiatedSignIn() {
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public void onStart(Activity activity) {
	}

	public void onStop() {
	}

	public void onActivityResult(int request, int response, Intent data) {
	}
}
