/*
 * Lets the player pick a word category and carries a mute flag between screens. Each category
 * button is tagged with a group name in onCreate, and goToNextActivity reads the tag of the tapped
 * view and starts LevelActivity with that group and the current flag. The flag arrives through the
 * starting intent and flips with toggleMute. updateMute sets the mute button's icon and stops
 * AudioService when muted.
 */
package com.obsaren.kids.englishwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.obsaren.util.AudioService;

public class GroupActivity extends Activity {

	ImageButton imgBtnFruit, imgBtnAnimal, imgBtnVehicle, imgBtnVegetable, imgBtnMute;
	/**
	 * Holds 0 or 1; toggleMute relies on this, because 1 - isMute swaps 0 and 1.
	 */
	int isMute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_layout);

		imgBtnFruit = (ImageButton) findViewById(R.id.imgBtnFruit);
		imgBtnAnimal = (ImageButton) findViewById(R.id.imgBtnAnimal);
		imgBtnVehicle = (ImageButton) findViewById(R.id.imgBtnVehicle);
		imgBtnVegetable = (ImageButton) findViewById(R.id.imgBtnVegetable);

		imgBtnFruit.setTag("fruit");
		imgBtnAnimal.setTag("animal");
		imgBtnVehicle.setTag("vehicle");
		imgBtnVegetable.setTag("vegetable");

		isMute = getIntent().getIntExtra("isMute", 0);

		updateMute();
	}

	public void goToNextActivity(View view) {
		String group = (String) view.getTag();

		Intent objIntent = new Intent(getApplicationContext(),
				LevelActivity.class);
		objIntent.putExtra("group", group);
		objIntent.putExtra("isMute", isMute);
		startActivity(objIntent);
	}

	public void toggleMute(View view) {
		isMute = 1 - isMute;
		updateMute();
	}

	private void updateMute() {
		imgBtnMute = (ImageButton) findViewById(R.id.imgBtnMute);

		// Unmuting only changes the icon; nothing here starts AudioService again.
		if (isMute == 1) {
			imgBtnMute.setBackgroundResource(R.drawable.mute);
			Intent objIntent = new Intent(this,
					AudioService.class);
			stopService(objIntent);
		} else
			imgBtnMute.setBackgroundResource(R.drawable.unmute);
	}
}
