/*
 * Runs main.main over a temporary folder of projects, pointing user.dir at its root so that the
 * stubbed File.DirApp resolves there. It then checks what the program left on disk and in its log.
 * One test checks the cleanup: Objects folders of any letter case are emptied, one Files text is
 * emptied and two Files entries keep their content. The other checks that objecttypes.json is
 * copied into project folders.
 */
package b4j.example;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class mainTest {
	@Rule
	public TemporaryFolder projects = new TemporaryFolder();

	/**
	 * Parent folders are created first, so a nested project path can be written in one call.
	 */
	private File write(String name, String text) throws Exception {
		File f = new File(projects.getRoot(), name);
		f.getParentFile().mkdirs();
		Files.writeString(f.toPath(), text);
		return f;
	}

	@Test
	public void cleansProjectsAndLogsTheMissingFile() throws Exception {
		write("Alpha/Desktop/Objects/src/A.java", "class A {}");
		write("Beta/objects/a.txt", "text");
		File notes = write("Alpha/Files/notes.txt", "notes");
		File layout = write("Alpha/Files/main.bjl", "layout");
		File small = write("Alpha/Files/ab.txt", "ab");
		System.setProperty("user.dir", projects.getRoot().getPath());
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		PrintStream out = System.out, err = System.err;
		System.setOut(new PrintStream(log, true));
		// Errors go into the same buffer, so any stack trace the program prints is part of the
		// matched log.
		System.setErr(System.out);
		try {
			main.main(new String[0]);
		} finally {
			// Restored in finally, so a failing run does not leave later tests writing into the
			// buffer.
			System.setOut(out);
			System.setErr(err);
		}
		assertArrayEquals(new String[0], new File(projects.getRoot(), "Alpha/Desktop/Objects").list());
		assertArrayEquals(new String[0], new File(projects.getRoot(), "Beta/objects").list());
		assertEquals(0, notes.length());
		assertEquals("layout", Files.readString(layout.toPath()));
		assertEquals("ab", Files.readString(small.toPath()));
		// (?s) lets .* cross line breaks; this test writes no objecttypes.json, so its name must
		// be logged between the start and end messages.
		assertTrue(log.toString().matches("(?s)Program started\\..*objecttypes\\.json.*Program terminated.*"));
	}

	@Test
	public void copiesObjectTypesIntoEachProject() throws Exception {
		write("objecttypes.json", "{\"types\":[]}");
		File deeper = new File(projects.getRoot(), "Alpha/Desktop/Shared Files");
		deeper.mkdirs();
		new File(projects.getRoot(), "Alpha/Shared Files").mkdirs();
		new File(projects.getRoot(), "Beta/Shared Files").mkdirs();
		System.setProperty("user.dir", projects.getRoot().getPath());
		main.main(new String[0]);
		for (String project : new String[] {"Alpha", "Beta"})
			assertEquals("{\"types\":[]}", Files.readString(new File(projects.getRoot(), project + "/Shared Files/objecttypes.json").toPath()));
		// Only the Shared Files folder directly inside each project gets the copy; the one nested
		// under Desktop stays empty.
		assertArrayEquals(new String[0], deeper.list());
	}
}
