/*
 * Builds AudioService with Robolectric and reads its private player field by reflection. The test
 * checks that a start plays the raw resource in the "music" extra, that a second start ends the
 * first player, and that destroying the service ends the last player and clears the field.
 */
package com.obsaren.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import com.obsaren.kids.englishwords.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {

	private static Intent music(int sound) {
		return new Intent(RuntimeEnvironment.getApplication(), AudioService.class).putExtra("music", sound);
	}

	private static MediaPlayer player(AudioService service) throws Exception {
		Field player = AudioService.class.getDeclaredField("player");
		player.setAccessible(true);
		return (MediaPlayer) player.get(service);
	}

	@Test
	public void playsTheGivenSoundReplacesItAndStopsWithTheService() throws Exception {
		// The host's part: the media the device would decode.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		ServiceController<AudioService> controller = Robolectric
				.buildService(AudioService.class, music(R.raw.success)).create().startCommand(0, 1);
		MediaPlayer first = player(controller.get());
		assertEquals(R.raw.success, shadowOf(first).getSourceResId());
		assertTrue(first.isPlaying());

		// withIntent swaps the intent used by the next start command, here with a different sound.
		controller.withIntent(music(R.raw.failure)).startCommand(0, 2);
		MediaPlayer second = player(controller.get());
		assertEquals(R.raw.failure, shadowOf(second).getSourceResId());
		assertTrue(second.isPlaying());
		// Releasing a player leaves its shadow in the END state.
		assertEquals(State.END, shadowOf(first).getState());

		controller.destroy();
		assertEquals(State.END, shadowOf(second).getState());
		assertNull(player(controller.get()));
	}
}
