// Stand-in for the ad service's full-screen ad (the ad service is not rebuilt, and nothing is
// fetched): show() opens it as an activity intent of this stand-in's own action, naming its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.Intent;

public class InterstitialAd {
	public static final String ACTION_SHOW = "com.google.android.gms.ads.SHOW_INTERSTITIAL";
	public static final String EXTRA_AD_UNIT_ID = "adUnitId";

	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/**
	 * The real ad loads asynchronously; here isLoaded() is true at once.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		context.startActivity(new Intent(ACTION_SHOW).putExtra(EXTRA_AD_UNIT_ID, adUnitId));
	}
}
