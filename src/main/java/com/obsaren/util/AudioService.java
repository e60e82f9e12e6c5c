package com.obsaren.util;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays the raw sound resource passed as the int extra "music". A new sound replaces one still
 * playing, and stopping the service stops and releases the player.
 */
public class AudioService extends Service {
	private MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		releasePlayer();
		player = MediaPlayer.create(this, intent.getIntExtra("music", 0));
		player.start();
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		releasePlayer();
		super.onDestroy();
	}

	private void releasePlayer() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
