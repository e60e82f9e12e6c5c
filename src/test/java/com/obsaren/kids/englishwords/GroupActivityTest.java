/*
 * Starts GroupActivity from the app's launcher intent, which first confirms that GroupActivity is
 * the launcher entry. The tests check the four group buttons and the mute button, that the mute
 * state set here travels to the level screen, and that an incoming isMute flag sets the button's
 * image.
 */
package com.obsaren.kids.englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.obsaren.util.AudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GroupActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private GroupActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GroupActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(GroupActivity.class, launch).setup().get();
	}

	@Test
	public void launcherShowsTheFourGroupsAndTheMuteButton() {
		GroupActivity activity = launch();
		// The two arrays are parallel: button i must show drawable i, be visible and lie fully on
		// screen.
		int[] buttons = { R.id.imgBtnFruit, R.id.imgBtnAnimal, R.id.imgBtnVehicle, R.id.imgBtnVegetable,
				R.id.imgBtnMute };
		int[] images = { R.drawable.fruit, R.drawable.animal, R.drawable.vehicle, R.drawable.vegetable,
				R.drawable.unmute };
		for (int i = 0; i < buttons.length; i++) {
			View button = activity.findViewById(buttons[i]);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals(images[i], TestSupport.image(button));
			TestSupport.assertOnScreen(button);
		}
	}

	@Test
	public void groupButtonOpensItsLevelsWithTheMuteState() {
		GroupActivity activity = launch();
		// Mute is clicked before the group, so the level intent carries group "vegetable" and
		// isMute 1.
		activity.findViewById(R.id.imgBtnMute).performClick();
		activity.findViewById(R.id.imgBtnVegetable).performClick();

		TestSupport.assertNextScreen(LevelActivity.class, "vegetable", 1);
	}

	@Test
	public void muteSwapsTheImageAndStopsTheSound() {
		GroupActivity activity = launch();
		View mute = activity.findViewById(R.id.imgBtnMute);

		// A mute click stops AudioService. An unmute click stops nothing, so no stopped service is
		// queued.
		mute.performClick();
		assertEquals(R.drawable.mute, TestSupport.image(mute));
		assertEquals(AudioService.class.getName(),
				shadowOf(app).getNextStoppedService().getComponent().getClassName());

		mute.performClick();
		assertEquals(R.drawable.unmute, TestSupport.image(mute));
		assertNull(shadowOf(app).getNextStoppedService());
	}

	@Test
	public void aMutedSessionArrivesMuted() {
		// This is how the level screen sends a muted player back, and the button must show mute
		// without being clicked.
		Intent intent = new Intent(app, GroupActivity.class).putExtra("isMute", 1);
		GroupActivity activity = Robolectric.buildActivity(GroupActivity.class, intent).setup().get();
		assertEquals(R.drawable.mute, TestSupport.image(activity.findViewById(R.id.imgBtnMute)));
	}
}
