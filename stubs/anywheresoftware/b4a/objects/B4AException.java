// Stand-in for the runtime library: the type of main.java's _application_error parameter.
package anywheresoftware.b4a.objects;

public class B4AException {
}
