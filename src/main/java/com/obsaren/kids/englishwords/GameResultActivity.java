/*
 * Shows the result of a round in a full-width window: a tick or cross from the remark extra, the
 * running score, and up to three lit stars from the star extra. The player can return to the level
 * screen or replay the same group and level, with the score and mute flag passed along. Muting
 * stops the audio service, while unmuting only swaps the icon.
 */
package com.obsaren.kids.englishwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obsaren.util.AudioService;

public class GameResultActivity extends Activity {
	private String group;
	private int level;
	private int gameScore;
	ImageButton imgBtnMute;
	int isMute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_result);

		// Full width with height wrapped to the content, so the window does not fill the screen.
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		group = getIntent().getStringExtra("group");
		level = getIntent().getIntExtra("level", 1);
		gameScore = getIntent().getIntExtra("gameScore", 0);

		isMute = getIntent().getIntExtra("isMute", 0);
		updateMute();

		
		updateRemarks();
	}

	public void updateRemarks() {

		Intent objIntent = getIntent();

		ImageButton imgBtnStar1 = (ImageButton) findViewById(R.id.star1);
		ImageButton imgBtnStar2 = (ImageButton) findViewById(R.id.star2);
		ImageButton imgBtnStar3 = (ImageButton) findViewById(R.id.star3);
		ImageButton imgBtnRemark = (ImageButton) findViewById(R.id.remark);

		String remark = objIntent.getStringExtra("remark");

		// Any other remark leaves the remark button background unchanged.
		if (remark.equals("correct")) {
			imgBtnRemark.setBackgroundResource(R.drawable.tick);
		} else if (remark.equals("wrong")) {
			imgBtnRemark.setBackgroundResource(R.drawable.wrong);
		}

		TextView gameScoreTV = (TextView) findViewById(R.id.score);
		gameScoreTV.setText(""+gameScore);
	
		// Arrives as a string; 0 or any value outside 1..3 leaves all stars unlit, otherwise stars
		// light from the first up to that count.
		int star = Integer.parseInt(objIntent.getStringExtra("star"));

		if(star !=0){
			switch (star) {
			case 1:
				imgBtnStar1.setBackgroundResource(R.drawable.star);
				break;
			case 2:
				imgBtnStar1.setBackgroundResource(R.drawable.star);
				imgBtnStar2.setBackgroundResource(R.drawable.star);
				break;
			case 3:
				imgBtnStar1.setBackgroundResource(R.drawable.star);
				imgBtnStar2.setBackgroundResource(R.drawable.star);
				imgBtnStar3.setBackgroundResource(R.drawable.star);
				break;
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		goToLevelActivity();
	}

	public void showLevels(View view) {
		goToLevelActivity();
	}

	private void goToLevelActivity() {
		Intent intent = new Intent(this.getApplicationContext(), LevelActivity.class);
		intent.putExtra("group", group);
		intent.putExtra("isMute", isMute);
		startActivity(intent);
	}

	public void replayLevel(View view) {
		Intent intent = new Intent(this.getApplicationContext(), GameActivity.class);
		intent.putExtra("group", group);
		// The running score goes back so the replayed round adds to it.
		intent.putExtra("gameScore", gameScore);
		intent.putExtra("level", level);
		intent.putExtra("isMute", isMute);
		startActivity(intent);
	}

	public void toggleMute(View view) {
		// Flips between the two states: 0 becomes 1 and 1 becomes 0.
		isMute = 1 - isMute;
		updateMute();
	}
	private void updateMute() {
		imgBtnMute = (ImageButton)findViewById(R.id.imgBtnMute);
		
		if(isMute ==1){
			imgBtnMute.setBackgroundResource(R.drawable.mute);
			Intent audioServiceIntent = new Intent(this, AudioService.class);
			stopService(audioServiceIntent);
		}
		else{
			imgBtnMute.setBackgroundResource(R.drawable.unmute);
		}
	}


}
