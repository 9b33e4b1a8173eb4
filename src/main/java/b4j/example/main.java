/*
 * Clears build output under the application folder and then gives each project folder a copy of
 * objecttypes.json. The static block creates the BA context. main runs the one-time process
 * globals and then raises the appstart event, which leads to _appstart. _appstart first walks the
 * folder tree with _searchforobjectsfolders, which hands folders named "objects" to
 * _recursivedelete and folders named "files" to _handlefilesfolder, and descends into all other
 * folders.
 */
package b4j.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.StandardBA;
import anywheresoftware.b4a.keywords.Common;

public class main {
	public static main mostCurrent = new main();
	public static BA ba;
	public static Common __c;
	private static boolean processGlobalsRun;
	static {
		ba = new StandardBA("b4j.example", "b4j.example.main", null);
		ba.loadHtSubs(main.class);
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null,true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.example.main", ba);
		}
		__c = null;
	}
	public static Class<?> getObject() {
		return main.class;
	}

	@SuppressWarnings("rawtypes")
	public static void main(String[] args) throws Exception {
		try {
			Common.LogDebug("Program started.");
			initializeProcessGlobals();
			ba.raiseEvent(null, "appstart", (Object)(args));
		} catch (Throwable t) {
			BA.printException(t, true);
		} finally {
			Common.LogDebug("Program terminated (StartMessageLoop was not called).");
		}
	}

	/**
	 * The flag is set before _process_globals runs, so any later call does nothing. Checked
	 * exceptions are rethrown as RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		if (!processGlobalsRun) {
			processGlobalsRun = true;
			try {
				_process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Returns true for every error.
	 */
	public static boolean _application_error(anywheresoftware.b4a.objects.B4AException _error,String _errormessage) throws Exception{
if (true) return true;
return false;
}
public static String  _appstart(String[] _args) throws Exception{
String _startpath = "";
String _objecttypes = "";
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
_startpath = "";
_startpath = __c.File.getDirApp();
// clean up "objects" and "Files" folders below the app folder
_searchforobjectsfolders(_startpath);
_objecttypes = "";
_objecttypes = __c.File.ReadString(__c.File.getDirApp(),"objecttypes.json");
// copy objecttypes.json into every project folder
group2 = __c.File.ListFiles(__c.File.getDirApp());
index2 = 0;
groupLen2 = group2.getSize();
while (index2 < groupLen2) {
String _folder = BA.ObjectToString(group2.Get(index2));
index2 = index2 + 1;
// Only directories directly under the app folder receive the copy, and plain files there are
// skipped.
if (__c.File.IsDirectory(__c.File.getDirApp(),_folder)) {
__c.File.WriteString(__c.File.Combine(__c.File.Combine(__c.File.getDirApp(),_folder),"Shared Files"),"objecttypes.json",_objecttypes);
 };
 }
;
return "";
}
public static String  _handlefilesfolder(String _path) throws Exception{
String _filename = "";
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
group1 = __c.File.ListFiles(_path);
index1 = 0;
groupLen1 = group1.getSize();
while (index1 < groupLen1) {
_filename = BA.ObjectToString(group1.Get(index1));
index1 = index1 + 1;
// empty every file with content, except layout files (.b?l)
if (__c.File.Size(_path,_filename)>2) {
// IsMatch must match the whole name: "main.bjl" matches and is kept, while "notes.txt" does not
// match and is emptied.
if (__c.Regex.IsMatch(".*\\.b.?l",_filename)==__c.False) {
__c.File.WriteString(_path,_filename,"");
 };
 };
 }
;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _recursivedelete(String _path) throws Exception{
String _filename = "";
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
group4 = __c.File.ListFiles(_path);
index4 = 0;
groupLen4 = group4.getSize();
while (index4 < groupLen4) {
_filename = BA.ObjectToString(group4.Get(index4));
index4 = index4 + 1;
// Each directory's contents are removed before the directory itself is deleted, so it is empty at
// that point. The folder passed in keeps existing; only its contents go.
if (__c.File.IsDirectory(_path,_filename)) {
_recursivedelete(__c.File.Combine(_path,_filename));};
__c.File.Delete(_path,_filename);
 }
;
return "";
}
public static String  _searchforobjectsfolders(String _path) throws Exception{
String _filename = "";
String _fullpath = "";
anywheresoftware.b4a.BA.IterableList group5;
int index5;
int groupLen5;
group5 = __c.File.ListFiles(_path);
index5 = 0;
groupLen5 = group5.getSize();
while (index5 < groupLen5) {
_filename = BA.ObjectToString(group5.Get(index5));
index5 = index5 + 1;
if (__c.File.IsDirectory(_path,_filename)) {
_fullpath = __c.File.Combine(_path,_filename);
// The comparison ignores case, so "Objects" matches. Neither a cleared "objects" folder nor a
// "files" folder is searched any deeper.
if ((_filename.toLowerCase()).equals("objects")) {
_recursivedelete(_fullpath);
 }else 
{ 
if ((_filename.toLowerCase()).equals("files")) {
_handlefilesfolder(_fullpath);
 }else {
_searchforobjectsfolders(_fullpath);
 }};
 };
 }
;
return "";
}
}
