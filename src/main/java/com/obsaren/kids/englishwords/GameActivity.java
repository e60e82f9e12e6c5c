/*
 * Runs one round of a spelling game: each letter of a word is an apple view scattered across the
 * layout, and the player drags each apple onto the basket spot whose tag holds the same letter. A
 * background task loads the word and builds the apples and baskets. Its onPostExecute then places
 * them on the UI thread and pre-fills one or two letters. Every drop, pre-fill and monkey help
 * reaches the synchronized dropSelectedApple on a worker thread. That method updates the shared
 * counters and letter status map and posts view moves back to the UI thread. Filling every spot
 * scores the word, and three wrong drops end the round; both open the result screen.
 */
package com.obsaren.kids.englishwords;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obsaren.kids.englishwords.db.WordSQLHelper;
import com.obsaren.kids.englishwords.domain.Word;
import com.obsaren.util.AudioService;
import com.obsaren.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GameActivity extends Activity implements View.OnTouchListener {
	WordSQLHelper wordSQLHelper;
	Word word;
	/**
	 * Cleared once the monkey has helped, so later shuffles stop showing it.
	 */
	boolean showMonkey;
	boolean showParrot;
	int gameScore;
	int level;
	TextView gameScoreTextView;
	Intent audioServiceIntent;
	/**
	 * 1 means sounds are off and 0 means they play; it is passed on to every activity started from
	 * here.
	 */
	int isMute;

	/**
	 * Number of letters to place; the round succeeds when successDropCount reaches it.
	 */
	private int wordLength;
	int appleHeight;
	int appleWidth;
	/**
	 * Letters placed for the player at the start: 2 for words of five or more letters, otherwise
	 * 1.
	 */
	int initialAppleCount;
	int displayHeight;
	int displayWidth;
	RelativeLayout gameRelativeLayout;
	LinearLayout basketContainerLinearLayout;
	private int successDropCount;
	/**
	 * Never reset within the round, so the third wrong drop in any order ends it.
	 */
	private int failureDropCount;
	Map<String, TextView> appleTextViews; // Initial all created apple textview
	/**
	 * One drop spot per letter of the word, indexed by letter position.
	 */
	LinearLayout[] basketLinearLayouts;
	/**
	 * Raised by each monkey help; any help withholds the no-help bonus in updateScore.
	 */
	private int helpCount;
	/**
	 * Keys are letter positions as strings ("0", "1", ...) mapped to PENDING or DONE; extra apples
	 * have no entry until one is placed.
	 */
	private Map<String, String> letterStatusMap;

	private static final String TAG = "GameActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_layout);

		wordSQLHelper = WordSQLHelper.getInstance(this);

		Intent objIntent = getIntent();
		gameScore = objIntent.getIntExtra("gameScore", 0);
		gameScoreTextView = (TextView) findViewById(R.id.highScore);
		gameScoreTextView.setText("" + gameScore); // must call within UI
													// thread, else there will
													// be problem

		audioServiceIntent = new Intent(this, AudioService.class);
		// Stops the audio service before the round; sound effects later restart it through
		// startService with a music extra.
		stopService(audioServiceIntent);
		isMute = getIntent().getIntExtra("isMute", 0);

		String group = objIntent.getStringExtra("group");
		level = objIntent.getIntExtra("level", 1);

		// Fields such as word, letterStatusMap and basketLinearLayouts stay null until this task
		// has run.
		new ShowAppleAsyncTask(this, group, level).execute();
	}

	/**
	 * Resets every word position to PENDING, then turns each letter map entry into an apple whose
	 * id is its integer key; keys at or above the word length are the extra apples and start
	 * without a status entry.
	 */
	private Map<String, TextView> createAppleTVs(String word, String randomLetter) {
		letterStatusMap = new HashMap<String, String>();
		for (int i = 0; i < word.length(); i++) {
			letterStatusMap.put("" + i, "PENDING");
		}

		Map<String, String> letterMap = StringUtil.getLetterMap(word, randomLetter);
		Map<String, TextView> appleTVs = new HashMap<>();

		for (Map.Entry<String, String> entry : letterMap.entrySet()) {
			int key = Integer.parseInt(entry.getKey());
			TextView appleTV = getAppleTV(entry.getValue(), key);
			appleTVs.put("" + key, appleTV);
		}

		return appleTVs;
	}

	/**
	 * The id doubles as the letter position: it indexes letterStatusMap and, for pending apples,
	 * basketLinearLayouts. Touching the apple reaches onTouch, which starts the drag.
	 */
	private TextView getAppleTV(String letter, int id) {
		TextView tv = new TextView(this);
		tv.setTextColor(this.getResources().getColor(R.color.White));
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundResource(R.drawable.apple_bg);
		tv.setText(letter);
		tv.setAllCaps(true);
		tv.setId(id);
		tv.setOnTouchListener(this);
		return tv;
	}

	/**
	 * Stores the display size in pixels; getPoints fits its rows and columns to it.
	 */
	private void setDisplayDimension() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		displayWidth = size.x;
		displayHeight = size.y;
	}

	/**
	 * The tag holds the letter that dropSelectedApple compares with the apple text, and the id
	 * holds the position. The minimum size is the apple plus padding: width +4 for 2+2, height +10
	 * for 5+5.
	 */
	private LinearLayout[] createDropSpot(String word) {
		List<String> letterList = StringUtil.split(word);
		int dropSpotCount = letterList.size();
		LinearLayout[] dropSpotArray = new LinearLayout[dropSpotCount];

		for (int i = 0; i < dropSpotCount; i++) {
			LinearLayout dropSpot = new LinearLayout(this);
			String txtLetter = letterList.get(i);
			dropSpot.setTag(txtLetter);
			dropSpot.setId(i);
			dropSpot.setBackgroundResource(R.drawable.border);
			dropSpot.setMinimumWidth(appleWidth + 4);
			dropSpot.setMinimumHeight(appleHeight + 10);

			dropSpot.setOnDragListener(new AppleDragListener());

			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			dropSpot.setPadding(2, 5, 2, 5);
			layoutParams.setMargins(1, 0, 1, 0);
			dropSpot.setLayoutParams(layoutParams);
			dropSpotArray[i] = dropSpot;
		}
		return dropSpotArray;
	}

	class AppleDragListener implements View.OnDragListener {

		@Override
		public boolean onDrag(final View v, DragEvent event) {
			// The apple view that onTouch passed to startDrag.
			final View view = (View) event.getLocalState();

			switch (event.getAction()) {

			case DragEvent.ACTION_DRAG_STARTED:
				// hide the dragged apple while only its shadow moves
				view.setVisibility(View.INVISIBLE);
				break;

			case DragEvent.ACTION_DRAG_ENDED:
				// Posted so it runs after the current event; the apple shows again wherever it
				// ends up, in a basket or back at its old place.
				view.post(new Runnable() {
					@Override
					public void run() {
						view.setVisibility(View.VISIBLE);
					}
				});

				break;

			case DragEvent.ACTION_DROP:
				// Handled off the UI thread like the other callers of the synchronized method,
				// which posts its own view changes back.
				new Thread() {
					@Override
					public void run() {
						dropSelectedApple((LinearLayout) v, (TextView) view, true);
					}
				}.start();
				break;

			default:
				break;
			}
			// Returning true, DRAG_STARTED included, keeps this spot receiving later events such
			// as DROP.
			return true;
		}// OnDrag
	}

	/**
	 * Synchronized because drops, initial placement and the monkey helper call this from separate
	 * threads and share the counters. A drop on an occupied spot, or of an apple already placed, is
	 * ignored and counts as neither success nor failure. Returns true only for an accepted drop.
	 */
	private synchronized boolean dropSelectedApple(final LinearLayout dropSpot, final TextView appleToDropTV,
			boolean playAudio) {

		boolean drop = false;
		// Extra apples have no status entry, so get returns null and they pass this check.
		if (dropSpot.getChildCount() == 0 && !"DONE".equals(letterStatusMap.get("" + appleToDropTV.getId()))) {
			if (dropSpot.getTag().equals(appleToDropTV.getText())) {
				successDropCount++;
				drop = true;

				// Keyed by apple id; getPendingApples and shuffleApples read it to skip placed
				// apples.
				letterStatusMap.put("" + appleToDropTV.getId(), "DONE");

				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						removeApple(appleToDropTV);
						dropSpot.addView(appleToDropTV);
					}
				});

				// Pre-filled letters count here too: a four-letter word with one pre-placed apple
				// completes on the third accepted drag. updateScore runs first because it sets the
				// star count sent to the result screen.
				if (successDropCount == wordLength) {
					updateScore();

					if (isMute == 0) {
						audioServiceIntent.putExtra("music", R.raw.wordcomplete);
						startService(audioServiceIntent);
					}
					goToGameResultActivity("correct", word.getStarCount());
				} else {
					if (playAudio) {
						if (isMute == 0) {
							audioServiceIntent.putExtra("music", R.raw.success);
							startService(audioServiceIntent);
						}
					}
				}
			} else {
				failureDropCount++;
				if (failureDropCount >= 3) {
					goToGameResultActivity("wrong", 0);
					if (isMute == 0) {
						audioServiceIntent.putExtra("music", R.raw.wordfailure);
						startService(audioServiceIntent);
					}
				} else {
					if (playAudio) {
						if (isMute == 0) {
							audioServiceIntent.putExtra("music", R.raw.failure);
							startService(audioServiceIntent);
						}
					}
				}
			}
		}
		return drop;
	}

	/**
	 * @param dropTextView
	 *            - this is the text view which is need to be removed
	 */
	private void removeApple(View dropTextView) {
		// The view must have a parent; it is detached so it can be added to another layout.
		ViewGroup owner = (ViewGroup) dropTextView.getParent();
		owner.removeView(dropTextView);
	}

	/**
	 * Spots are added in position order, matching the letter order of the word.
	 */
	private void showDropSpot() {
		for (int j = 0; j < basketLinearLayouts.length; j++) {
			LinearLayout dropSpot = basketLinearLayouts[j];
			basketContainerLinearLayout.addView(dropSpot);
		}
	}

	/**
	 * Picks initialAppleCount random pending letters and drops each into the spot at its own
	 * position, silently, one thread each; these count as successful drops.
	 */
	private void showInitApples() {
		List<TextView> pendingApples = getPendingApples();
		Collections.shuffle(pendingApples);

		for (int i = 0; i < initialAppleCount; i++) {
			final TextView appleToDropTV = pendingApples.get(i);
			final LinearLayout dropSpot = basketLinearLayouts[appleToDropTV.getId()];
			new Thread() {
				public void run() {
					dropSelectedApple(dropSpot, appleToDropTV, false);
				};
			}.start();
		}
	}

	/**
	 * Moves a helper button from its layout parent into the game layer; the top and left margins
	 * act as absolute coordinates there.
	 */
	private void showHelpers(Point position, ImageButton imgBtn) {
		RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		int x = position.x;
		int y = position.y;

		relativeLayoutParams.setMargins(x, y, 0, 0);
		imgBtn.setLayoutParams(relativeLayoutParams);
		imgBtn.setVisibility(View.VISIBLE);

		removeApple(imgBtn);
		gameRelativeLayout.addView(imgBtn);
	}

	/**
	 * Reads apples by keys "0".."n-1" and puts apple i at point i, so the map must be keyed
	 * contiguously and points must hold at least n entries.
	 */
	private void showApples(List<Point> points, Map<String, TextView> appleTVs) {
		for (int i = 0; i < appleTVs.size(); i++) {
			TextView tv = appleTVs.get("" + i);
			Point point = points.get(i);

			RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			int x = point.x;
			int y = point.y;

			relativeLayoutParams.setMargins(x, y, 0, 0);
			tv.setLayoutParams(relativeLayoutParams);
			gameRelativeLayout.addView(tv);
		}
	}

	/**
	 * Builds a grid of random positions whose cells are 1.5 apple sizes. Example: a 60×60 apple on
	 * a 1080×1920 display gives cell 90, first x and y in 90..120, (960/90)-1 = 9 rows and
	 * (1080/90)-1 = 11 columns, 99 points. Callers need the apple count plus three.
	 */
	private List<Point> getPoints() {
		List<Point> points = new ArrayList<Point>();
		int boundRectW = appleWidth + appleWidth / 2;
		int boundRectY = appleHeight + appleHeight / 2;
		int randXMin = boundRectW;
		int randXMax = (randXMin + boundRectW) - appleWidth;
		int randYMin = boundRectY;
		int randYMax = randYMin + boundRectY - appleHeight;

		int yMax = 0;
		int xOffset = 0;
		int yOffset = 0;
		int randX = 0;
		int randY = 0;

		int rowCount = ((displayHeight / 2) / boundRectY) - 1;
		int columnCount = (displayWidth / boundRectW) - 1;

		for (int i = 0; i < rowCount; i++) {
			for (int j = 0; j < columnCount; j++) {
				Random rand = new Random();
				randX = rand.nextInt((randXMax - randXMin) + 1) + randXMin;
				randY = rand.nextInt((randYMax - randYMin) + 1) + randYMin;
				points.add(new Point(randX, randY));
				// The next window starts at this apple's right edge, so apples in a row never
				// overlap.
				randXMin = (appleWidth + randX) + xOffset;
				randXMax = (randXMin + boundRectW) - appleWidth;
				if (randY > yMax) {
					yMax = randY;
				}
			}
			randXMin = boundRectW;
			randXMax = (randXMin + boundRectW) - appleWidth;
			// The next row starts below the lowest apple of this row; both offsets stay 0 and add
			// no gap.
			randYMin = (appleHeight + yMax) + yOffset;
			randYMax = randYMin + boundRectY - appleHeight;
		}
		return points;
	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		boolean handledHere = false;

		final int action = ev.getAction();

		switch (action & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:

			// The clip data is empty because only the local state, the apple itself, is read back
			// in AppleDragListener.
			ClipData clipData = ClipData.newPlainText("", "");
			View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(v);
			handledHere = v.startDrag(clipData, shadowBuilder, v, 0);
			break;

		}
		return handledHere;// indicate event was handled
	}

	private void updateScore() {
		/**
		 * First completion: 10 points, plus 10 (and a star) each for a
		 * first try and for no help. Later completions add 5 points.
		 */
		int wordScore = 0;

		// Example: a first-ever play without monkey help scores 10+10+10 = 30 with three stars; a
		// later completion adds 5 to the stored score and keeps the stars.
		if (word.getStarCount() == 0) {
			wordScore = 10;
			int star = 1;

			if (word.getIsPlayed() == 0) {
				star++;
				wordScore = wordScore + 10;
			}

			if (helpCount == 0) {
				star++;
				wordScore = wordScore + 10;
			}

			word.setStarCount(star);
			word.setWordScore(wordScore);

			// The database write runs on its own thread; the score shown below does not wait for
			// it.
			new Thread() {
				public void run() {
					wordSQLHelper.insertScore(word.getId(), word.getWordScore(), word.getStarCount());
				};
			}.start();

		} else {
			wordScore = 5;
			word.setWordScore(word.getWordScore() + wordScore);
			new Thread() {
				public void run() {
					wordSQLHelper.updateWordScore(word.getId(), word.getWordScore());
				};
			}.start();
		}

		gameScore = gameScore + wordScore;
		// normal thread cannot change UI, need to runOnUiThread
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				gameScoreTextView.setText("" + gameScore);
			}
		});

	}

	/**
	 * Only positions 0..wordLength-1 are scanned, so extra apples never appear; the list is in
	 * position order and callers shuffle it.
	 */
	private List<TextView> getPendingApples() {
		List<TextView> pendingAppleTVs = new ArrayList<TextView>();
		for (int i = 0; i < wordLength; i++) {
			String letterStatus = letterStatusMap.get("" + i);
			if ("PENDING".equals(letterStatus)) {
				TextView pendingTV = appleTextViews.get("" + i);
				pendingAppleTVs.add(pendingTV);
			}
		}

		return pendingAppleTVs;
	}

	/**
	 * Picks a random pending letter and drops it into the first empty spot with that letter, which
	 * for a repeated letter may not be its own position. helpCount rises before the drop, so a
	 * word completed this way already loses the no-help bonus.
	 */
	public void dropByMonkey(final View view) {
		new Thread() {
			public void run() {
				List<TextView> pendingApples = getPendingApples();
				Collections.shuffle(pendingApples);
				final TextView appleToDropTV = pendingApples.get(0);

				for (int j = 0; j < basketLinearLayouts.length; j++) {
					final LinearLayout dropSpot = basketLinearLayouts[j];

					if (dropSpot.getTag().equals(appleToDropTV.getText()) && dropSpot.getChildCount() == 0) {
						// monkey help only made once for each game
						helpCount++;
						dropSelectedApple(dropSpot, appleToDropTV, true);
						fadeOutAndHideImage(view);
						showMonkey = false;
						break;
					}
				}
			}
		}.start();
	}

	/**
	 * Rekeys the pending and loose extra apples as 0..n-1 so showApples can read them in order.
	 * Placed apples, extra ones too, stay in their baskets. Points n, n+1 and n+2 go to parrot,
	 * monkey and panda even when a helper is hidden.
	 */
	public void shuffleApples(View view) {
		List<TextView> pendingAppleTVs = getPendingApples();
		Map<String, TextView> applesToShow = new HashMap<String, TextView>();

		for (int i = 0; i < pendingAppleTVs.size(); i++) {
			applesToShow.put(i + "", pendingAppleTVs.get(i));
		}

		// j continues after the pending apples, so the keys do not overlap.
		for (int i = wordLength, j = applesToShow.size(); i < appleTextViews.size(); i++) {
			if (!"DONE".equals(letterStatusMap.get(i + ""))) {
				applesToShow.put(j++ + "", appleTextViews.get(i + ""));
			}
		}

		List<Point> pointList = getPoints();
		Collections.shuffle(pointList);

		// Each apple is detached first because showApples adds it to the game layer again.
		for (Map.Entry<String, TextView> entry : applesToShow.entrySet()) {
			removeApple(entry.getValue());
		}

		showApples(pointList, applesToShow);

		if (showParrot) {
			Point parrotPosition = pointList.get(applesToShow.size());
			ImageButton parrotButton = (ImageButton) findViewById(R.id.imgBtnParrot);
			showHelpers(parrotPosition, parrotButton);
		}

		if (showMonkey) {
			Point monkeyPosition = pointList.get(applesToShow.size() + 1);
			ImageButton monkeyButton = (ImageButton) findViewById(R.id.imgBtnMonkey);
			showHelpers(monkeyPosition, monkeyButton);
		}

		Point pandaPosition = pointList.get(applesToShow.size() + 2);
		ImageButton pandaButton = (ImageButton) findViewById(R.id.imgBtnPanda);
		showHelpers(pandaPosition, pandaButton);
	}

	/**
	 * Fades over two seconds, stops clicks when the fade starts and sets GONE at the end. It
	 * starts through runOnUiThread because dropByMonkey calls it from a worker thread.
	 */
	private void fadeOutAndHideImage(final View img) {
		final Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setDuration(2000);

		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				img.setVisibility(View.GONE);
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationStart(Animation animation) {
				img.setClickable(false);
			}
		});

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				img.startAnimation(fadeOut);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The default back handling finishes this activity; the level screen is then opened
		// explicitly.
		super.onBackPressed();
		goToLevelActivity();
	}

	public void goMenu(View view) {
		goToLevelActivity();
	}

	private void goToLevelActivity() {
		Intent intent = new Intent(this.getApplicationContext(), LevelActivity.class);
		intent.putExtra("group", word.getWordGroup());
		intent.putExtra("isMute", isMute);
		startActivity(intent);
	}

	/**
	 * The star count travels as a string that GameResultActivity parses; gameScore carries the
	 * running total so a replay continues it.
	 */
	private void goToGameResultActivity(String remark, int star) {
		Intent intent = new Intent(this.getApplicationContext(), GameResultActivity.class);
		intent.putExtra("remark", remark);
		intent.putExtra("star", Integer.toString(star));
		intent.putExtra("group", word.getWordGroup());
		intent.putExtra("level", level);
		intent.putExtra("gameScore", gameScore);
		intent.putExtra("isMute", isMute);
		startActivity(intent);
	}

	public void showClue(View view) {
		Toast.makeText(getBaseContext(), word.getClue(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * AsyncTask to prepare layout + show apple images.
	 */
	private class ShowAppleAsyncTask extends AsyncTask<Void, Void, List<Point>> {
		Context context;
		String group;
		int level;

		public ShowAppleAsyncTask(Context ctx, String group, int level) {
			this.context = ctx;
			this.group = group;
			this.level = level;
		}

		@Override
		protected List<Point> doInBackground(Void... params) {
			// The word is marked played only in the database; the loaded Word keeps isPlayed 0, so
			// updateScore can still award the first-try bonus.
			word = wordSQLHelper.getWord(group, level);
			wordLength = word.getWord().length();

			if (wordLength >= 5) {
				initialAppleCount = 2;
			} else {
				initialAppleCount = 1;
			}
			if (word.getIsPlayed() == 0) {
				wordSQLHelper.updateWordToPlayed(word.getId());
			}

			gameRelativeLayout = (RelativeLayout) findViewById(R.id.drag_layer);
			basketContainerLinearLayout = (LinearLayout) findViewById(R.id.LL_Basket);

			setDisplayDimension();
			// Display and apple sizes must be set before getPoints and createDropSpot, which size
			// cells and spots from them.
			setAppleDimension();

			showMonkey = word.getShowMonkey() == 1;
			showParrot = word.getShowParrot() == 1;
			appleTextViews = createAppleTVs(word.getWord(), word.getRandomLetter());
			List<Point> applePoints = getPoints();
			Collections.shuffle(applePoints);

			basketLinearLayouts = createDropSpot(word.getWord());
			return applePoints;
		}

		/**
		 * The pixel size of the apple background bitmap serves as the apple size.
		 */
		private void setAppleDimension() {
			BitmapDrawable appleBitmapDrawable = (BitmapDrawable) context.getResources()
					.getDrawable(R.drawable.apple_bg);
			int width = appleBitmapDrawable.getBitmap().getWidth();
			int height = appleBitmapDrawable.getBitmap().getHeight();

			appleWidth = width;
			appleHeight = height;
		}

		@Override
		protected void onPostExecute(List<Point> pointList) {

			showApples(pointList, appleTextViews);

			// The three points after the apples go to parrot, monkey and panda, at n, n+1 and n+2.
			if (showParrot) {
				Point parrotPosition = pointList.get(appleTextViews.size());
				ImageButton parrotButton = (ImageButton) findViewById(R.id.imgBtnParrot);
				showHelpers(parrotPosition, parrotButton);
			}

			if (showMonkey) {
				Point monkeyPosition = pointList.get(appleTextViews.size() + 1);
				ImageButton monkeyButton = (ImageButton) findViewById(R.id.imgBtnMonkey);
				showHelpers(monkeyPosition, monkeyButton);
			}

			Point pandaPosition = pointList.get(appleTextViews.size() + 2);
			ImageButton pandaButton = (ImageButton) findViewById(R.id.imgBtnPanda);
			showHelpers(pandaPosition, pandaButton);

			// Spots join the basket row before the starting apples are moved into them.
			showDropSpot();
			showInitApples();
		}
	}

}
