/*
 * Robolectric shadows that let TabActivity screens host their tabs' activities in tests. The four
 * Pass classes add no methods, while TabActivityManager takes over LocalActivityManager's tab
 * start and lifecycle dispatch. It builds each tab's activity once, keyed by tab id, and ties it
 * to the parent. It tracks the current tab and whether the parent is resumed, so only the current
 * child is resumed or paused, while stop and destroy reach every child.
 */
package com.dalsanex.drtunesfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Lets TabActivity screens run under Robolectric (see shared/ROBOLECTRIC_TABS.md): pass-through
 * shadows so the framework's tab code runs, and a LocalActivityManager that builds each tab's
 * activity with Robolectric. Registered with @Config(shadows = ...) on the tab screens' tests.
 */
public class TabShadows {
	@Implements(ActivityGroup.class)
	public static class PassActivityGroup extends ShadowActivity {
	}

	@Implements(TabActivity.class)
	public static class PassTabActivity extends PassActivityGroup {
	}

	@Implements(TabHost.class)
	public static class PassTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class PassTabSpec {
	}

	@Implements(LocalActivityManager.class)
	public static class TabActivityManager {
		@RealObject
		LocalActivityManager manager;
		/**
		 * Insertion order is kept, so children are stopped and destroyed in the order their tabs
		 * were first opened.
		 */
		private final Map<String, ActivityController<? extends Activity>> children = new LinkedHashMap<>();
		/**
		 * Ids of children stopped since their last resume; such a child must be restarted before
		 * it can resume again.
		 */
		private final Set<String> stopped = new HashSet<>();
		private String currentId;
		/**
		 * Mirrors the parent's resumed state, so a tab switch resumes the new child only while the
		 * parent itself is resumed.
		 */
		private boolean parentResumed;

		private void resume(String id) {
			// remove returns true only for a stopped child, so restart runs once and the id leaves
			// the set.
			if (stopped.remove(id)) {
				children.get(id).restart();
			}
			children.get(id).resume();
		}

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			// mParent is LocalActivityManager's reference to the hosting activity, read by
			// reflection.
			Activity parent = ReflectionHelpers.getField(manager, "mParent");
			ActivityController<? extends Activity> child = children.get(id);
			// A tab id seen before reuses its child; the intent is read only the first time that
			// id is started.
			if (child == null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				child = Robolectric.buildActivity(type, intent);
				// The parent is set in Activity's own field and in the shadow, and the parent's
				// window becomes the container, all before create runs, so the child sees its
				// parent from onCreate on.
				ReflectionHelpers.setField(Activity.class, child.get(), "mParent", parent);
				shadowOf(child.get()).setParent(parent);
				child.get().getWindow().setContainer(parent.getWindow());
				// Takes the child only as far as started; resuming waits for the switch below and
				// the parent's state.
				child.create().start().postCreate(null);
				children.put(id, child);
			}
			// Starting the current tab again changes nothing. A switch pauses the old child first,
			// but only if the parent is resumed, since otherwise that child is already paused.
			if (!id.equals(currentId)) {
				if (currentId != null && parentResumed) {
					children.get(currentId).pause();
				}
				currentId = id;
				if (parentResumed) {
					resume(id);
				}
			}
			// The child's window is what the TabHost shows as the tab content.
			return child.get().getWindow();
		}

		@Implementation
		protected void dispatchResume() {
			// Only the current child is resumed; the other tabs stay paused until selected.
			parentResumed = true;
			if (currentId != null) {
				resume(currentId);
			}
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
			// Only the current child was resumed, so only it is paused; with no tab yet, get(null)
			// gives null and nothing happens.
			parentResumed = false;
			ActivityController<? extends Activity> current = children.get(currentId);
			if (current != null) {
				current.pause();
			}
		}

		@Implementation
		protected void dispatchStop() {
			// Every started child is stopped, not just the current one; add returns false for a
			// child already stopped, so none is stopped twice.
			for (String id : children.keySet()) {
				if (stopped.add(id)) {
					children.get(id).stop();
				}
			}
		}

		@Implementation
		protected void dispatchDestroy(boolean finishing) {
			for (ActivityController<? extends Activity> child : children.values()) {
				child.destroy();
			}
			// Both collections are emptied, so a later startActivity would build fresh children.
			children.clear();
			stopped.clear();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			// Null before any tab has been started.
			ActivityController<? extends Activity> current = children.get(currentId);
			return current == null ? null : current.get();
		}
	}
}
