/*
 * Receives game state changes from the game and turns some of them into platform actions: score
 * submission, interstitials, sign-in with a leaderboard, opening a page and sharing. init must run
 * first, because GHelper_ and activity_ start null and cases 5 to 8 use them. setRecord stores the
 * scores that the sign-in callback and the share text read.
 */
package org.nortaza.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.SylaLix.duminjun.duminjun;
import com.google.example.games.basegameutils.GameHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Helper {
	private static Context sContext = null;
	public static int gameresult = 0;     //６.弹出Ｇoogle排行榜，７.打开下载页，8.分享
	private static int phonestate = 0;
	private static long curscore = 0;
	public static long maxscore = 0;  
	private static GameHelper GHelper_ = null;
	private static duminjun activity_ = null;
	private static int ads_counter = 0;
	
	public static void init(Context pContext,GameHelper GHelper,duminjun act) {
		sContext = pContext;
		GHelper_ = GHelper;
		activity_ = act;
	}
	public static void setGameState(int value){
		gameresult = value;
		switch(gameresult){
			case 3:
				phonestate = 103;
				break;
			case 5:
				if(GHelper_.isSignedIn()){
					GHelper_.getGamesClient().submitScore("YOUR_LEADERBOARD_ID",maxscore);   
				}
				else{
					ads_counter++;
					// When the player is not signed in, every fourth such call shows an
					// interstitial: counts 1 to 3 do nothing, and count 4 shows one.
					if(ads_counter % 4 == 0){
						activity_.displayInterstitial();
					}
				}
				break;
			case 6:
				// Sign-in runs on the handler. gameresult is already 6 by then, so the listener
				// can open the leaderboard once sign-in succeeds.
				activity_.handle.post(new Runnable() {  
				  public void run() {  
				      GHelper_.beginUserInitiatedSignIn();
				  }  
				});
				break;
			case 7:
				Uri uri = Uri.parse("http://zhushou.360.cn/detail/index/soft_id/1588860"); 
				Intent it = new Intent(Intent.ACTION_VIEW, uri); 
				activity_.startActivity(it);
				break;
			case 8:
				Intent intentS=new Intent(Intent.ACTION_SEND);   
				intentS.setType("text/plain");   
				intentS.putExtra(Intent.EXTRA_SUBJECT, "分享给外星人");   
				// curscore is the value from the last setRecord call, or 0 if none.
				intentS.putExtra(Intent.EXTRA_TEXT,"OMG! 我在 #Flappy ET安卓版#得了  " +curscore + " 分  @ExampleStudio #生活趣味分享# "+"#来自星星的你# #金秀贤# #好东西要分享# #flappy bird# #都敏俊# #教授被你们玩坏了# 下载->http://zhushou.360.cn/detail/index/soft_id/1588860");   
				intentS.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
				activity_.startActivity(Intent.createChooser(intentS,"Share"));   
				break;
		}
	}
	public static int getGameState(){
		return gameresult;
	}
	public static int getPhoneState(){
		return phonestate;
	}
	public static void setPhoneState(int state){
		phonestate = state;
	}
	public static void setRecord(int currecord,int maxrecord){
		curscore = currecord;
		maxscore = maxrecord;
	}
	public static String urlEncode(String s)
	{
		try{
			// UTF-8 is always supported, so the checked exception is rethrown unchecked rather
			// than declared.
			return URLEncoder.encode(s,  "UTF-8");
		}catch(UnsupportedEncodingException e){
			throw new RuntimeException("URLEncoder.encode() failed for "+s);
		}
	}
}
