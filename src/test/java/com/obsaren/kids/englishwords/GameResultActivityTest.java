/*
 * Builds GameResultActivity directly from an intent carrying a remark, a star count as a string,
 * group "animal", level 4, score 40 and the mute flag. Images are checked by the drawable resource
 * each view's background was made from. The tests cover how the mark and the stars are drawn, the
 * screens that replay, menu and back start, and how the mute button changes its image and stops
 * AudioService.
 */
package com.obsaren.kids.englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsaren.util.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameResultActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private GameResultActivity open(String remark, String star, int isMute) {
		Intent intent = new Intent(app, GameResultActivity.class).putExtra("remark", remark)
				.putExtra("star", star).putExtra("group", "animal").putExtra("level", 4)
				.putExtra("gameScore", 40).putExtra("isMute", isMute);
		return Robolectric.buildActivity(GameResultActivity.class, intent).setup().get();
	}

	private static int image(GameResultActivity activity, int id) {
		return TestSupport.image(activity.findViewById(id));
	}

	@Test
	public void showsTheMarkTheScoreAndTheStars() {
		// Star "2" lights star1 and star2 and leaves star3 at no_star.
		GameResultActivity correct = open("correct", "2", 1);
		assertEquals(R.drawable.tick, image(correct, R.id.remark));
		assertEquals("40", ((TextView) correct.findViewById(R.id.score)).getText().toString());
		assertEquals(R.drawable.star, image(correct, R.id.star1));
		assertEquals(R.drawable.star, image(correct, R.id.star2));
		assertEquals(R.drawable.no_star, image(correct, R.id.star3));
		for (int control : new int[] { R.id.menu, R.id.replay, R.id.imgBtnMute }) {
			TestSupport.assertOnScreen(correct.findViewById(control));
		}

		// "wrong" with star "0" shows the wrong mark and no_star in all three places.
		GameResultActivity wrong = open("wrong", "0", 1);
		assertEquals(R.drawable.wrong, image(wrong, R.id.remark));
		for (int star : new int[] { R.id.star1, R.id.star2, R.id.star3 }) {
			assertEquals(R.drawable.no_star, image(wrong, star));
		}
	}

	@Test
	public void replayReopensTheLevelAndLevelsAndBackShowTheLevelScreen() {
		GameResultActivity activity = open("correct", "3", 1);
		activity.findViewById(R.id.replay).performClick();
		// Replay starts GameActivity with the same group and mute flag, and passes on level 4 and
		// score 40.
		Intent replay = TestSupport.assertNextScreen(GameActivity.class, "animal", 1);
		assertEquals(4, replay.getIntExtra("level", 0));
		assertEquals(40, replay.getIntExtra("gameScore", 0));

		// The menu button and back each start LevelActivity, and two asserts consume both intents.
		activity.findViewById(R.id.menu).performClick();
		activity.onBackPressed();
		TestSupport.assertNextScreen(LevelActivity.class, "animal", 1);
		TestSupport.assertNextScreen(LevelActivity.class, "animal", 1);
	}

	@Test
	public void muteSwapsTheImageAndStopsTheSound() {
		// Opened unmuted, the button shows unmute. The first click shows mute and stops
		// AudioService. The second click shows unmute again and stops nothing more.
		GameResultActivity activity = open("correct", "1", 0);
		View mute = activity.findViewById(R.id.imgBtnMute);
		assertEquals(R.drawable.unmute, image(activity, R.id.imgBtnMute));

		mute.performClick();
		assertEquals(R.drawable.mute, image(activity, R.id.imgBtnMute));
		assertEquals(AudioService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());
		mute.performClick();
		assertEquals(R.drawable.unmute, image(activity, R.id.imgBtnMute));
		assertNull(shadowOf(app).getNextStoppedService());
	}
}
