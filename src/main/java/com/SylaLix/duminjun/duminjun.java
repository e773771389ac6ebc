/*
 * Hosts the game's native cocos2d-x engine and adds sign-in, leaderboard and ad features around
 * it. onCreate sets up the GameHelper, hands it and this activity to Helper, overlays a bottom
 * banner and preloads an interstitial. Helper reacts to game state changes by calling back into
 * displayInterstitial and by posting its own work through the shared static handle. The lifecycle
 * callbacks forward to the banner and to GameHelper so that both follow the activity.
 */
package com.SylaLix.duminjun;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.example.games.basegameutils.GameHelper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.nortaza.lib.Helper;

public class duminjun extends Cocos2dxActivity{
	/**
	 * Set in onCreate so the runnable posted by displayInterstitial can build new ads with this
	 * activity.
	 */
	private static Activity me_ = null; 
	GameHelper mHelper;
	private AdView mAdView;
	/**
	 * Shared with Helper, which posts sign-in work through it.
	 */
	public static final Handler handle = new Handler();  
    private InterstitialAd interstitial;  
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me_ = this;
		mHelper = new GameHelper(this);
		GameHelper.GameHelperListener listener = new GameHelper.GameHelperListener() {
			@Override
			public void onSignInSucceeded() {
				// Only state 6 submits the best score and opens the leaderboard. Helper sets that
				// state just before it starts sign-in, so sign-ins at other times do nothing here.
				if(Helper.getGameState()==6){
					mHelper.getGamesClient().submitScore("YOUR_LEADERBOARD_ID",Helper.maxscore);   
					duminjun.this.startActivityForResult(mHelper.getGamesClient().getLeaderboardIntent("YOUR_LEADERBOARD_ID"), 9999);
				}
			}
			@Override
			public void onSignInFailed() {
				//when google login fail
			}
	    };
	    mHelper.setup(listener);		
	    Helper.init(getApplicationContext(),mHelper,this);
		// Create the adView.
		mAdView = new AdView(this);
		mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		mAdView.setAdSize(AdSize.BANNER);

		// Add the AdView to the view hierarchy.
		RelativeLayout parentLayout= new RelativeLayout(this);
		// A full-screen RelativeLayout laid over the GL view lets the banner be pinned to the
		// bottom edge at wrap-content height.
		RelativeLayout.LayoutParams parentLayoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		parentLayout.addView(mAdView,layoutParams);
		addContentView(parentLayout,parentLayoutParams);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequest_ = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest_);
	}
	public void displayInterstitial() {  
		handle.post(new Runnable() {  
		  public void run() {  
		      // If the ad has not finished loading, nothing is shown, but a fresh one is still
		      // requested, so every call replaces the current ad.
		      if (interstitial.isLoaded()) {  
		          interstitial.show();
		      }  
	          interstitial = new InterstitialAd(me_);
	          interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
              AdRequest adRequest = new AdRequest.Builder().build();
              interstitial.loadAd(adRequest);		  
		  }  
	  }); 
	}  
	@Override
	protected void onPause() {
		mAdView.pause();
		super.onPause();
	}
	@Override
	protected void onResume() {
		super.onResume();
		mAdView.resume();
	}
	@Override
	protected void onStart() {
		super.onStart();
		mHelper.onStart(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
		mHelper.onStop();
	}
	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		super.onActivityResult(request, response, data);
		// Forwarded so GameHelper receives the results of the sign-in screens it starts.
		mHelper.onActivityResult(request, response, data);
	}
	@Override
	protected void onDestroy() {
		mAdView.destroy();
		super.onDestroy();
	}

	static {
		// Loads the native library when the class is first loaded, before any instance exists.
		System.loadLibrary("duminjun");
	}

	/**
	 * Supplies LuaGLSurfaceView as the surface the engine renders into.
	 */
	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		return new LuaGLSurfaceView(this);
	}
}
