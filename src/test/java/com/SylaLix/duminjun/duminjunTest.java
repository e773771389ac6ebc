/*
 * Robolectric check of the activity's view tree: after setup the content frame must hold the GL
 * view first and a RelativeLayout layer second, whose first child is the ad banner pinned to the
 * bottom.
 */
package com.SylaLix.duminjun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class duminjunTest {
	@Test
	public void start() {
		ActivityController<duminjun> controller = Robolectric.buildActivity(duminjun.class).setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertEquals(2, content.getChildCount());
		assertTrue(content.getChildAt(0) instanceof LuaGLSurfaceView);
		RelativeLayout layer = (RelativeLayout) content.getChildAt(1);
		AdView banner = (AdView) layer.getChildAt(0);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		// Taking the activity through pause, stop and destroy checks that teardown completes
		// without throwing.
		controller.pause().stop().destroy();
	}
}
