/*
 * Drives GameActivity under Robolectric the way a player reaches it: the fruit level screen is
 * opened, a cloud is clicked, and GameActivity is built from the intent that click recorded.
 * Helpers read the board from the activity's basket spots and apple views, move apples with
 * TestSupport.drop, and read sounds and next screens from what the application recorded as
 * started. Each test begins with a fresh word store, so scores saved in one test never reach
 * another. Within a test, later plays do see the stars and scores earned by earlier ones.
 */
package com.obsaren.kids.englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsaren.kids.englishwords.domain.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The qualifiers fix a 360 by 640 dp phone screen, the window that assertOnScreen measures baskets
 * against.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class GameActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		// Scores inserted or earned here would otherwise change the high score and stars that the
		// next test reads.
		TestSupport.freshStore();
	}

	/** Opens a fruit level through its cloud on the level screen. */
	private GameActivity play(int level, int isMute) throws InterruptedException {
		Intent levels = new Intent(app, LevelActivity.class).putExtra("group", "fruit").putExtra("isMute", isMute);
		GridLayout grid = Robolectric.buildActivity(LevelActivity.class, levels).setup().get()
				.findViewById(R.id.gllevel);
		// The child at index level - 1 is taken as that level's cloud. Robolectric only records
		// the activity its click starts, so the test builds GameActivity itself from that intent.
		grid.getChildAt(level - 1).performClick();
		GameActivity game = Robolectric.buildActivity(GameActivity.class, TestSupport.nextActivity()).setup().get();
		// Waits for the game's worker threads and runs what they posted, so the board is laid out
		// before play returns.
		TestSupport.settle();
		return game;
	}

	/**
	 * A spot with exactly one child holds a placed apple.
	 */
	private static List<LinearLayout> filledSpots(GameActivity game) {
		List<LinearLayout> filled = new ArrayList<>();
		for (LinearLayout spot : game.basketLinearLayouts) {
			if (spot.getChildCount() == 1) {
				filled.add(spot);
			}
		}
		return filled;
	}

	private static LinearLayout emptySpot(GameActivity game) {
		for (LinearLayout spot : game.basketLinearLayouts) {
			if (spot.getChildCount() == 0) {
				return spot;
			}
		}
		return null;
	}

	/**
	 * An apple is loose while its parent is still the game layout, because a placed apple has
	 * moved into a basket spot. This returns the first loose apple with the letter, or null if
	 * there is none.
	 */
	private static TextView looseApple(GameActivity game, String letter) {
		for (TextView apple : game.appleTextViews.values()) {
			if (apple.getParent() == game.gameRelativeLayout && apple.getText().toString().equals(letter)) {
				return apple;
			}
		}
		return null;
	}

	/**
	 * The tag of a spot is the letter it wants, so this is a right drop into the first empty spot.
	 */
	private static void dropRight(GameActivity game) throws InterruptedException {
		LinearLayout spot = emptySpot(game);
		TestSupport.drop(looseApple(game, (String) spot.getTag()), spot);
	}

	/**
	 * Right drops go on until no spot is empty, which completes the word.
	 */
	private static void finish(GameActivity game) throws InterruptedException {
		while (emptySpot(game) != null) {
			dropRight(game);
		}
	}

	/** The sound of the next start of AudioService, 0 for none. */
	private int sound() {
		// Each call consumes one recorded start, so 0 means no AudioService start since the last
		// read.
		Intent started = shadowOf(app).getNextStartedService();
		return started == null ? 0 : started.getIntExtra("music", 0);
	}

	private static void assertResult(String remark, String star, int gameScore) {
		// This consumes the next started activity, which must be GameResultActivity for "fruit"
		// and unmuted.
		Intent result = TestSupport.assertNextScreen(GameResultActivity.class, "fruit", 0);
		assertEquals(remark, result.getStringExtra("remark"));
		assertEquals(star, result.getStringExtra("star"));
		assertEquals(gameScore, result.getIntExtra("gameScore", -1));
	}

	@Test
	public void aLevelLaysOutItsWordWithOneLetterPlaced() throws Exception {
		// This score is in the vehicle group, yet it shows as the fruit level's high score of
		// "30", so that display is a total over all groups.
		TestSupport.store().insertScore(TestSupport.store().getWord("vehicle", 1).getId(), 30, 3);
		GameActivity game = play(1, 0);

		// Fruit level 1 is fig, with three letters and the three random letters "gdx". That gives
		// 6 apples and 3 basket spots, one of which starts filled.
		assertEquals(6, game.appleTextViews.size());
		assertEquals(3, ((ViewGroup) game.findViewById(R.id.LL_Basket)).getChildCount());
		List<LinearLayout> placed = filledSpots(game);
		assertEquals(1, placed.size());
		assertEquals(placed.get(0).getTag(), ((TextView) placed.get(0).getChildAt(0)).getText().toString());
		assertEquals("30", ((TextView) game.findViewById(R.id.highScore)).getText().toString());
		// Opening a level marks its word as played in the store.
		assertEquals(1, TestSupport.store().getWord("fruit", 1).getIsPlayed());
		// The parrot is shown and the monkey hidden, matching fig's stored flags (showParrot 1,
		// showMonkey 0).
		assertEquals(View.VISIBLE, game.findViewById(R.id.imgBtnParrot).getVisibility());
		assertEquals(View.GONE, game.findViewById(R.id.imgBtnMonkey).getVisibility());
		assertEquals(View.VISIBLE, game.findViewById(R.id.imgBtnPanda).getVisibility());

		// grapefruit, ten letters: its first and last basket fit a phone's screen.
		LinearLayout[] baskets = play(23, 0).basketLinearLayouts;
		assertEquals(10, baskets.length);
		TestSupport.assertOnScreen(baskets[0]);
		TestSupport.assertOnScreen(baskets[9]);
	}

	@Test
	public void rightDropsPlaceLettersAndTheLastScoresTheWord() throws Exception {
		GameActivity game = play(1, 0);
		LinearLayout spot = emptySpot(game);
		TextView apple = looseApple(game, (String) spot.getTag());
		TestSupport.drop(apple, spot);
		assertSame(spot, apple.getParent());
		assertEquals(R.raw.success, sound());
		// A right drop that leaves spots empty plays success but opens no result screen.
		assertNull(TestSupport.nextActivity());

		dropRight(game);
		// With one spot filled at the start, this second right drop fills the last of fig's three
		// spots.
		assertEquals(R.raw.wordcomplete, sound());
		// An unaided completion earns 3 stars and 30 points. The fresh store held no score, so the
		// game score is also 30.
		assertResult("correct", "3", 30);
		assertEquals("30", ((TextView) game.findViewById(R.id.highScore)).getText().toString());
		Word fig = TestSupport.store().getWord("fruit", 1);
		assertEquals(3, fig.getStarCount().intValue());
		assertEquals(30, fig.getWordScore());

		// A later completion keeps the stars and adds 5.
		finish(play(1, 0));
		// The second play finds fig's stored 30 and adds 5: the word score becomes 35 and the
		// stars stay at 3.
		assertResult("correct", "3", 35);
		assertEquals(35, TestSupport.store().getWord("fruit", 1).getWordScore());
	}

	@Test
	public void dropsOnAFullSpotCountNothingAndTheThirdMissEndsTheGame() throws Exception {
		GameActivity game = play(1, 0);
		LinearLayout full = filledSpots(game).get(0);
		// "x" is not in fig. Dropping it on a spot that already holds an apple plays nothing and
		// is not counted as a miss, so three such drops end nothing.
		for (int i = 0; i < 3; i++) {
			TestSupport.drop(looseApple(game, "x"), full);
		}
		assertEquals(0, sound());
		assertNull(TestSupport.nextActivity());

		// Two wrong letters in empty spots each play failure, and the game goes on.
		for (int i = 0; i < 2; i++) {
			TestSupport.drop(looseApple(game, "x"), emptySpot(game));
			assertEquals(R.raw.failure, sound());
		}
		assertNull(TestSupport.nextActivity());
		// The third counted miss plays wordfailure and opens the result with "wrong", no stars and
		// a score of 0. Nothing is saved, so the game score stays 0.
		TestSupport.drop(looseApple(game, "x"), emptySpot(game));
		assertEquals(R.raw.wordfailure, sound());
		assertResult("wrong", "0", 0);
		assertEquals(0, TestSupport.store().getGameScore());
	}

	@Test
	public void aPlacedAppleStaysInItsBasket() throws Exception {
		// kiwi: a placed "i" dropped on the other, empty "i" spot stays where it is and counts nothing.
		GameActivity game = play(6, 0);
		// Kiwi's "i" spots are at indexes 1 and 3.
		LinearLayout[] spots = game.basketLinearLayouts;
		// If neither "i" spot started filled, one "i" is placed first. Its success sound is read
		// off so that it does not count against the later check.
		if (spots[1].getChildCount() + spots[3].getChildCount() == 0) {
			TestSupport.drop(looseApple(game, "i"), spots[1]);
			sound();
		}
		// The filled "i" spot is the source and the other "i" spot is the target.
		LinearLayout from = spots[1].getChildCount() == 1 ? spots[1] : spots[3];
		LinearLayout to = from == spots[1] ? spots[3] : spots[1];
		View placed = from.getChildAt(0);
		TestSupport.drop(placed, to);
		// The placed apple keeps its basket and no sound plays.
		assertSame(from, placed.getParent());
		assertEquals(0, sound());
		finish(game);
		// Kiwi is completed without help, so it earns 3 stars and 30 points.
		assertResult("correct", "3", 30);

		// fig: its extra "g", placed in the "g" spot, stays there through a reshuffle.
		do {
			game = play(1, 0);
		} while (game.basketLinearLayouts[2].getChildCount() == 1);
		TextView extraG = game.appleTextViews.get("3");
		TestSupport.drop(extraG, game.basketLinearLayouts[2]);
		// The panda reshuffles, but the apple already placed in the "g" spot must keep that
		// parent.
		game.findViewById(R.id.imgBtnPanda).performClick();
		assertSame(game.basketLinearLayouts[2], extraG.getParent());
	}

	@Test
	public void aMutedGamePlaysNoSound() throws Exception {
		// With isMute 1, neither a wrong drop nor the completion starts AudioService, and the
		// result screen receives isMute 1.
		GameActivity game = play(1, 1);
		TestSupport.drop(looseApple(game, "x"), emptySpot(game));
		finish(game);
		assertEquals(0, sound());
		TestSupport.assertNextScreen(GameResultActivity.class, "fruit", 1);
	}

	@Test
	public void helpersGiveTheClueAPlacedLetterAndAReshuffle() throws Exception {
		// melon: five letters, so two start placed; its row shows parrot and monkey.
		GameActivity game = play(14, 0);
		assertEquals(2, filledSpots(game).size());

		game.findViewById(R.id.imgBtnParrot).performClick();
		// The parrot shows melon's clue as a toast.
		assertEquals("fleshy ball", ShadowToast.getTextOfLatestToast());

		View monkey = game.findViewById(R.id.imgBtnMonkey);
		assertEquals(View.VISIBLE, monkey.getVisibility());
		monkey.performClick();
		// The monkey's placement is finished through the game's threads, so the test settles
		// before counting three filled spots and reading the success sound.
		TestSupport.settle();
		assertEquals(3, filledSpots(game).size());
		assertEquals(R.raw.success, sound());
		// After 3 seconds of virtual time on the main looper, the monkey has been hidden.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, monkey.getVisibility());

		List<LinearLayout> placed = filledSpots(game);
		// Each loose apple's layout params object is recorded before the reshuffle.
		Map<TextView, Object> loose = new HashMap<>();
		for (TextView apple : game.appleTextViews.values()) {
			if (apple.getParent() == game.gameRelativeLayout) {
				loose.put(apple, apple.getLayoutParams());
			}
		}
		game.findViewById(R.id.imgBtnPanda).performClick();
		// The panda leaves the same spots filled. Every loose apple stays on the game layout but
		// gets a new layout params object.
		assertEquals(placed, filledSpots(game));
		for (Map.Entry<TextView, Object> apple : loose.entrySet()) {
			assertSame(game.gameRelativeLayout, apple.getKey().getParent());
			assertNotSame(apple.getValue(), apple.getKey().getLayoutParams());
		}
		// The panda does not bring back the monkey.
		assertNotEquals(View.VISIBLE, monkey.getVisibility());

		// The monkey's help costs the no-help star.
		finish(game);
		// 2 stars and 20 points: one star and 10 points fewer than an unaided completion.
		assertResult("correct", "2", 20);
	}

	@Test
	public void menuAndBackLeaveForTheLevelScreen() throws Exception {
		GameActivity game = play(1, 1);
		// The menu button and back each start LevelActivity for "fruit" and carry isMute 1. The
		// two asserts consume the two started intents in order.
		game.findViewById(R.id.imageButton3).performClick();
		game.onBackPressed();
		TestSupport.assertNextScreen(LevelActivity.class, "fruit", 1);
		TestSupport.assertNextScreen(LevelActivity.class, "fruit", 1);
	}
}
