// Stand-in for the runtime library: only the members that main.java calls.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

public class Common {
	public static final boolean False = false;
	public static final File File = new File();
	public static final Regex Regex = new Regex();

	public static void LogDebug(String message) {
		System.out.println(message);
	}

	public static class File {
		/**
		 * Here DirApp is the user.dir system property, which the tests set, while B4J returns the
		 * application's own folder.
		 */
		public String getDirApp() {
			return System.getProperty("user.dir");
		}

		public String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).getPath();
		}

		public BA.IterableList ListFiles(String dir) {
			return new BA.IterableList(new java.io.File(dir).list());
		}

		public boolean IsDirectory(String dir, String fileName) {
			return new java.io.File(dir, fileName).isDirectory();
		}

		public long Size(String dir, String fileName) {
			return new java.io.File(dir, fileName).length();
		}

		public boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}

		public String ReadString(String dir, String fileName) throws IOException {
			return Files.readString(Path.of(dir, fileName));
		}

		public void WriteString(String dir, String fileName, String text) throws IOException {
			Files.writeString(Path.of(dir, fileName), text);
		}
	}

	public static class Regex {
		public boolean IsMatch(String pattern, String text) {
			return Pattern.matches(pattern, text);
		}
	}
}
