/*
 * Lists the levels of one word group as a grid of numbered clouds with stars underneath. onCreate
 * reads the group and the mute flag, then runs ShowLevels. Its background step loads the game
 * score and the group's word list through WordSQLHelper, measures the star bitmap and builds every
 * view. onPostExecute sizes the grid and adds the views to it. Tapping a level starts GameActivity
 * with the group, score, level and mute flag. Back and previous both start GroupActivity with the
 * mute flag.
 */
package com.obsaren.kids.englishwords;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsaren.kids.englishwords.db.WordSQLHelper;
import com.obsaren.kids.englishwords.domain.Word;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class LevelActivity extends Activity {

	private int gameScore;
	private String group;
	GridLayout gridLayout;
	int starWidth;
	int starHeight;
	WordSQLHelper wordSQLHelper;
	List<TextView> textViewList;
	List<ImageView> starList;
	int isMute;
	/**
	 * Stays null until the first load; after that the same list is reused, so the database is read
	 * once per activity instance.
	 */
	private List<Word> wordList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_layout);

		wordSQLHelper = WordSQLHelper.getInstance(this);
		group = getIntent().getStringExtra("group");
		isMute = getIntent().getIntExtra("isMute", 0);
		new ShowLevels(this).execute();
	}

	@Override
	public void onBackPressed() {
		// GroupActivity reads the mute flag only from its intent, so the flag is passed back
		// explicitly.
		super.onBackPressed();
		Intent objIntent = new Intent(getApplicationContext(), GroupActivity.class);
		objIntent.putExtra("isMute", isMute);
		startActivity(objIntent);
	}

	private class ShowLevels extends AsyncTask<Void, Void, Void> {

		Context context;

		public ShowLevels(Context ctx) {
			this.context = ctx;
		}

		@Override
		protected Void doInBackground(Void... params) {

			// Views are only created in this step; they are attached in onPostExecute, which
			// AsyncTask runs on the UI thread.
			gridLayout = (GridLayout) findViewById(R.id.gllevel);

			gameScore = wordSQLHelper.getGameScore();
			if (wordList == null)
				wordList = wordSQLHelper.getWordsList(group);

			BitmapDrawable starBitmapDrawable = (BitmapDrawable) context
					.getResources().getDrawable(R.drawable.level_star);
			// Stars are placed side by side within a cell, so their offsets depend on this width.
			starWidth = starBitmapDrawable.getBitmap().getWidth();
			starHeight = starBitmapDrawable.getBitmap().getHeight();

			createLevelElements();

			return null;
		}

		@Override
		protected void onPostExecute(Void value) {

			int totalLevel = wordList.size();
			int totalColumn = 4;
			// Integer division can drop the last partial row, so one row is added below. With 10
			// words, 10 / 4 = 2, so rows 0 to 2 are available and row 2 holds levels 9 and 10.
			int totalRow = totalLevel / totalColumn;

			gridLayout.setColumnCount(totalColumn);
			gridLayout.setRowCount(totalRow + 1);

			showLevels();
			// Stars are added after the clouds, so they come later in child order and are drawn on
			// top of them.
			showStars();
		}
	}

	private void showLevels() {
		for (int i = 0; i < textViewList.size(); i++) {
			gridLayout.addView(textViewList.get(i));
		}
	}

	private void showStars() {
		for (int i = 0; i < starList.size(); i++) {
			gridLayout.addView(starList.get(i));
		}
	}

	/**
	 * Fills the grid row by row, so level n goes to row (n-1)/4 and column (n-1)%4. For example,
	 * level 6 lands in row 1, column 1. An empty word list creates no views.
	 */
	private void createLevelElements() {
		int totalLevel = wordList.size();
		int totalColumn = 4;
		int column = 0, row = 0;
		int level = 1;

		textViewList = new ArrayList<TextView>();
		starList = new ArrayList<ImageView>();

		while (level <= totalLevel) {

			for (column = 0; (column < totalColumn && level <= totalLevel); column++) {

				textViewList.add(createLevel(level, row, column));

				createStars(level, row, column);

				level++;
			}

			row++;
		}
	}

	/**
	 * Level numbers start at 1 while list indices start at 0. A star count of 0 adds no stars, and
	 * any count above 3 still adds only three.
	 */
	private void createStars(int level, int row, int column) {
		Word word = wordList.get(level - 1);

		if (word.getStarCount() >= 1)
			starList.add(createStar1(row, column));
		if (word.getStarCount() >= 2)
			starList.add(createStar2(row, column));
		if (word.getStarCount() >= 3)
			starList.add(createStar3(row, column));
	}

	private ImageView createStar3(int row, int column) {
		GridLayout.LayoutParams starParam3 = new GridLayout.LayoutParams();
		// The three stars use margins of 50, starWidth + 50 and 2 * starWidth + 50. With a
		// 30-pixel star, they start at 50, 80 and 110.
		starParam3.leftMargin = 2 * starWidth + 50;
		starParam3.columnSpec = GridLayout.spec(column);
		starParam3.rowSpec = GridLayout.spec(row);

		ImageView imageView3 = new ImageView(this);
		imageView3.setLayoutParams(starParam3);
		imageView3.setBackgroundResource(R.drawable.level_star);
		return imageView3;
	}

	private ImageView createStar2(int row, int column) {
		GridLayout.LayoutParams starParam2 = new GridLayout.LayoutParams();
		starParam2.leftMargin = starWidth + 50;
		starParam2.columnSpec = GridLayout.spec(column);
		starParam2.rowSpec = GridLayout.spec(row);

		ImageView imageView2 = new ImageView(this);
		imageView2.setLayoutParams(starParam2);
		imageView2.setBackgroundResource(R.drawable.level_star);
		return imageView2;
	}

	private ImageView createStar1(int row, int column) {
		GridLayout.LayoutParams starParam1 = new GridLayout.LayoutParams();
		starParam1.leftMargin = 50;
		starParam1.columnSpec = GridLayout.spec(column);
		starParam1.rowSpec = GridLayout.spec(row);

		ImageView imageView1 = new ImageView(this);
		imageView1.setLayoutParams(starParam1);
		imageView1.setBackgroundResource(R.drawable.level_star);
		return imageView1;
	}

	private TextView createLevel(int level, int row, int column) {

		TextView textView = new TextView(this);
		textView.setGravity(Gravity.CENTER);
		textView.setBackgroundResource(R.drawable.cloud);
		textView.setTextColor(getResources().getColor(R.color.WP_Brown));
		textView.setText(level + "");
		// startNow parses this tag back into the level number.
		textView.setTag(level + "");
		textView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startNow(v);
			}
		});

		GridLayout.LayoutParams textViewParam = new GridLayout.LayoutParams();
		textViewParam.leftMargin = 40;
		textViewParam.rightMargin = 40;
		textViewParam.topMargin = 10;
		textViewParam.bottomMargin = 60;
		textViewParam.columnSpec = GridLayout.spec(column);
		textViewParam.rowSpec = GridLayout.spec(row);

		textView.setLayoutParams(textViewParam);
		return textView;
	}

	/**
	 * This starts GroupActivity without calling finish(), so this screen stays on the back stack.
	 */
	public void goToPreviousActivity(View view) {
		Intent objIntent = new Intent(getApplicationContext(), GroupActivity.class);
		objIntent.putExtra("isMute", isMute);
		startActivity(objIntent);
	}

	/**
	 * The level is read from the tag set in createLevel; parseInt succeeds because the tag is
	 * always built from an int.
	 */
	public void startNow(View view) {
		Intent intent = new Intent(getApplicationContext(), GameActivity.class);
		intent.putExtra("group", group);
		intent.putExtra("gameScore", gameScore);
		String strLevel = (String) view.getTag();
		int level = Integer.parseInt(strLevel);
		intent.putExtra("level", level);
		intent.putExtra("isMute", isMute);

		startActivity(intent);
	}
}
