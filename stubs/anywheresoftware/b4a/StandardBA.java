// Stand-in for the runtime library: only the members that main.java calls.
package anywheresoftware.b4a;

public class StandardBA extends BA {
	public StandardBA(String packageName, String className, Object notUsed) {
	}
}
