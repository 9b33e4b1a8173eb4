// Stand-in for the runtime library: only the members that main.java calls.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.HashMap;

public class BA {
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1), m);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * Both boolean flags are ignored in this stub, whereas B4J's BA uses throwErrorIfMissingSub to
	 * choose between throwing and returning null for an event with no sub.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs.get(event.toLowerCase());
		try {
			return m.invoke(null, params);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static void printException(Throwable t, boolean notUsed) {
		t.printStackTrace();
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static class IterableList {
		private final Object[] items;

		public IterableList(Object[] items) {
			this.items = items;
		}

		public int getSize() {
			return items.length;
		}

		public Object Get(int index) {
			return items[index];
		}
	}
}
