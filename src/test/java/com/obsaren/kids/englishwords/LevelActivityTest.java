/*
 * Opens LevelActivity for a group and mute flag and reads its level grid. Cloud TextViews and star
 * ImageViews are told apart by their exact class. The tests check the grid's shape, where stars
 * from saved scores go, and what a cloud, the back button and back start.
 */
package com.obsaren.kids.englishwords;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LevelActivityTest {

	@Before
	public void setUp() throws Exception {
		// A fresh store keeps scores inserted by other tests away from this grid.
		TestSupport.freshStore();
	}

	private static LevelActivity open(String group, int isMute) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class)
				.putExtra("group", group).putExtra("isMute", isMute);
		return Robolectric.buildActivity(LevelActivity.class, intent).setup().get();
	}

	/**
	 * Children are matched by exact class, so subclasses of the type are left out.
	 */
	private static <T extends View> List<T> children(GridLayout grid, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			if (type == grid.getChildAt(i).getClass()) {
				found.add(type.cast(grid.getChildAt(i)));
			}
		}
		return found;
	}

	@Test
	public void showsNumberedCloudsWithTheSavedStars() {
		// Pear, fruit level 3, is given 2 stars, and the grid shows them.
		TestSupport.store().insertScore(TestSupport.store().getWord("fruit", 3).getId(), 20, 2);
		GridLayout grid = open("fruit", 0).findViewById(R.id.gllevel);

		assertEquals(4, grid.getColumnCount());
		List<TextView> clouds = children(grid, TextView.class);
		// 40 clouds, one for each of the 40 seeded fruit words.
		assertEquals(40, clouds.size());
		TestSupport.assertOnScreen(clouds.get(3));
		for (int i = 0; i < clouds.size(); i++) {
			assertEquals(String.valueOf(i + 1), clouds.get(i).getText().toString());
		}
		// Level 6 sits at row 1, column 1.
		GridLayout.LayoutParams six = (GridLayout.LayoutParams) clouds.get(5).getLayoutParams();
		assertEquals(GridLayout.spec(1), six.rowSpec);
		assertEquals(GridLayout.spec(1), six.columnSpec);

		List<ImageView> stars = children(grid, ImageView.class);
		// The two star images both sit in level 3's cell: index 2 gives row 0 and column 2.
		assertEquals(2, stars.size());
		for (ImageView star : stars) {
			GridLayout.LayoutParams cell = (GridLayout.LayoutParams) star.getLayoutParams();
			assertEquals(GridLayout.spec(0), cell.rowSpec);
			assertEquals(GridLayout.spec(2), cell.columnSpec);
		}
	}

	@Test
	public void aCloudStartsItsLevelAndBackReturnsToTheGroups() {
		// An animal score of 30 makes a game score of 30, which the fruit level passes on to the
		// game.
		TestSupport.store().insertScore(TestSupport.store().getWord("animal", 1).getId(), 30, 3);
		LevelActivity activity = open("fruit", 1);
		GridLayout grid = activity.findViewById(R.id.gllevel);

		children(grid, TextView.class).get(4).performClick();
		Intent game = TestSupport.assertNextScreen(GameActivity.class, "fruit", 1);
		// The fifth cloud starts level 5.
		assertEquals(5, game.getIntExtra("level", 0));
		assertEquals(30, game.getIntExtra("gameScore", 0));

		activity.findViewById(R.id.imageButton).performClick();
		activity.onBackPressed();
		// The back button and back each start GroupActivity with no group extra and with isMute 1.
		TestSupport.assertNextScreen(GroupActivity.class, null, 1);
		TestSupport.assertNextScreen(GroupActivity.class, null, 1);
	}
}
