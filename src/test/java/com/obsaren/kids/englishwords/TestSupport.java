package com.obsaren.kids.englishwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import com.obsaren.kids.englishwords.db.WordSQLHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Test-side hosting: a fresh word store, AsyncTasks run at once, and the game's threads awaited. */
public final class TestSupport {

	/**
	 * WordSQLHelper.finalize() closes the current instance, so the cleared ones are kept reachable:
	 * a collected one would close the next test's database.
	 */
	private static final List<Object> RETIRED = new ArrayList<>();

	private TestSupport() {
	}

	/** Each test gets a new database, so the helper's static instance is cleared from here. */
	public static void freshStore() throws Exception {
		Field instance = WordSQLHelper.class.getDeclaredField("singleInstance");
		instance.setAccessible(true);
		RETIRED.add(instance.get(null));
		instance.set(null, null);
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	public static WordSQLHelper store() {
		return WordSQLHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Waits for the threads that the game starts with new Thread(), then runs what they posted. */
	static void settle() throws InterruptedException {
		Set<Thread> joined = new HashSet<>();
		boolean found = true;
		while (found) {
			shadowOf(Looper.getMainLooper()).idle();
			found = false;
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getName().startsWith("Thread-") && joined.add(thread)) {
					thread.join(10000);
					found = true;
				}
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the system does for a drag that ends on a drop spot: start, drop, end. */
	static void drop(View apple, View spot) throws InterruptedException {
		for (int action : new int[] { DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP,
				DragEvent.ACTION_DRAG_ENDED }) {
			spot.dispatchDragEvent(DragEvent.obtain(action, 0, 0, 0, 0, 0, apple, null, null, null, null, false));
		}
		settle();
	}

	/** The drawable resource that a view's background was made from. */
	static int image(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	/** The view has a size and lies whole within its window, once the main looper has laid it out. */
	static void assertOnScreen(View view) {
		shadowOf(Looper.getMainLooper()).idle();
		View screen = view.getRootView();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		String where = view + " at " + at[0] + "," + at[1] + " size " + view.getWidth() + "x" + view.getHeight()
				+ " in " + screen.getWidth() + "x" + screen.getHeight();
		assertTrue(where, view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
				&& at[0] + view.getWidth() <= screen.getWidth() && at[1] + view.getHeight() <= screen.getHeight());
	}

	static Intent nextActivity() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** The next screen started must be the given one, for the group and with the mute state. */
	static Intent assertNextScreen(Class<?> screen, String group, int isMute) {
		Intent next = nextActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(group, next.getStringExtra("group"));
		assertEquals(isMute, next.getIntExtra("isMute", -1));
		return next;
	}
}
