/*
 * Works on WordSQLHelper through TestSupport's store, made fresh before each test. The tests check
 * the seeded words and their order, how inserted scores, updated scores and played flags change
 * what is read back, and that an upgrade replaces the tables with seeded data.
 */
package com.obsaren.kids.englishwords.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.obsaren.kids.englishwords.TestSupport;
import com.obsaren.kids.englishwords.domain.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordSQLHelperTest {
	private WordSQLHelper store;

	@Before
	public void freshStore() throws Exception {
		TestSupport.freshStore();
		store = TestSupport.store();
	}

	@Test
	public void aNewDatabaseHoldsTheSeededWordsInLevelOrder() {
		String[] groups = { "fruit", "vehicle", "animal", "vegetable" };
		// Seeded word counts per group, in the same order as the groups array.
		int[] sizes = { 40, 48, 68, 40 };
		for (int g = 0; g < groups.length; g++) {
			List<Word> words = store.getWordsList(groups[g]);
			assertEquals(sizes[g], words.size());
			for (int i = 0; i < words.size(); i++) {
				assertEquals(i + 1, words.get(i).getLevel());
				assertEquals(groups[g], words.get(i).getWordGroup());
				// A seeded word has 0 stars before any score is stored.
				assertEquals(0, words.get(i).getStarCount().intValue());
			}
		}
		Word fig = store.getWord("fruit", 1);
		assertEquals("fig", fig.getWord());
		assertEquals("eatable in dry form", fig.getClue());
		assertEquals("gdx", fig.getRandomLetter());
		assertEquals(0, fig.getShowMonkey());
		assertEquals(1, fig.getShowParrot());
		assertEquals(0, fig.getIsPlayed());
		assertEquals(0, store.getGameScore());
		// Level 41 is past fruit's 40 words and "planet" is not a group, so both reads give null.
		assertNull(store.getWord("fruit", 41));
		assertNull(store.getWord("planet", 1));
	}

	@Test
	public void scoresAndPlayedFlagsChangeWhatIsRead() {
		Word pear = store.getWord("fruit", 3);
		Word car = store.getWord("vehicle", 1);
		// insertScore returns the new game score: 30 after pear, then 30 + 10 = 40 after car.
		assertEquals(30, store.insertScore(pear.getId(), 30, 3));
		assertEquals(10, store.insertScore(car.getId(), 10, 1));
		assertEquals(40, store.getGameScore());

		// Pear's score of 30 becomes 35, so the total is 35 + 10 = 45, and its 3 stars are kept.
		store.updateWordScore(pear.getId(), 35);
		store.updateWordToPlayed(pear.getId());
		pear = store.getWord("fruit", 3);
		assertEquals(3, pear.getStarCount().intValue());
		assertEquals(35, pear.getWordScore());
		assertEquals(1, pear.getIsPlayed());
		assertEquals(45, store.getGameScore());
		assertEquals(1, store.getWordsList("vehicle").get(0).getStarCount().intValue());
		// Index 3 is fruit level 4, which stays unplayed: only pear was marked.
		assertEquals(0, store.getWordsList("fruit").get(3).getIsPlayed());

		// A word with no score row has nothing to update.
		store.updateWordScore(store.getWord("fruit", 4).getId(), 99);
		assertEquals(45, store.getGameScore());
	}

	@Test
	public void anUpgradeInANewProcessSeedsTheTablesAnew() throws Exception {
		store.insertScore(store.getWord("fruit", 3).getId(), 30, 3);
		// A new process opens the existing file, and the raised version upgrades it before any
		// onCreate.
		TestSupport.freshStore();
		// A new helper instance opens the existing database file that still holds pear's score.
		WordSQLHelper upgraded = TestSupport.store();
		SQLiteDatabase db = SQLiteDatabase.openDatabase(
				RuntimeEnvironment.getApplication().getDatabasePath("wordpower.db").getPath(), null,
				SQLiteDatabase.OPEN_READWRITE);
		// onUpgrade from version 1 to 2 is called directly on a separately opened connection.
		upgraded.onUpgrade(db, 1, 2);
		db.close();
		// After the upgrade the seeded words are back, and pear's 30 is gone, so the game score is
		// 0.
		assertEquals(40, upgraded.getWordsList("fruit").size());
		assertEquals(0, upgraded.getGameScore());
	}
}
