/*
 * Checks what loading mod_Saintscore writes into the SaintsPack assets folder: sounds.json built
 * from the .ogg files in sounds/, and lang/en_US.lang built from the gun lines of the listed
 * packs. Before each test the mods folder is deleted and the static langEntries list cleared, so
 * every test starts from an empty game folder and no entries.
 */
package selneren.mods.saintscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** SaintsCore's start-up, in the game folder the tests run in. */
public class SaintsCoreTest {
	private static final File assets = new File("mods/SaintsPack-0.6-Minecraft_1.7.2/assets/saintspack");

	@Before
	public void newGameFolder() throws Exception {
		// Reverse order puts each file before its folder, so every folder is already empty when
		// File.delete reaches it.
		if (new File("mods").exists()) {
			Files.walk(new File("mods").toPath()).sorted(Comparator.reverseOrder()).map(p -> p.toFile()).forEach(File::delete);
		}
		mod_Saintscore.langEntries.clear();
	}

	private static void write(String path, String text) throws Exception {
		new File(path).getParentFile().mkdirs();
		Files.write(new File(path).toPath(), text.getBytes("UTF-8"));
	}

	@Test
	public void preInitWritesSoundsJsonAndLanguageFile() throws Exception {
		// Empty files suffice: the entries expected below come from the file names dubaa and
		// dubab.
		write(assets + "/sounds/dubaa.ogg", "");
		write(assets + "/sounds/dubab.ogg", "");
		// Missing has no folder, yet Test's guns still reach the language file, so an absent pack
		// is skipped.
		write("mods/saintspack/Packs.txt", "Missing\nTest\n");
		// Each line's second field becomes the display name and the third the key, giving
		// item.basscannon.name=Bass Cannon.
		write("mods/saintspack/Test/Test.txt", "4096;Bass Cannon;basscannon;x\n4097;Wobble Gun;wobblegun;x\n");

		Loader.load(mod_Saintscore.class);

		List<String> json = Files.readAllLines(new File(assets, "sounds.json").toPath());
		assertEquals("{", json.get(0));
		assertEquals("}", json.get(json.size() - 1));
		List<String> entries = new ArrayList<String>(json.subList(1, json.size() - 1));
		// JSON: a comma between the entries and none after the last
		for (int i = 0; i < entries.size(); i++) {
			assertEquals(i < entries.size() - 1, entries.get(i).endsWith(","));
			entries.set(i, entries.get(i).replaceAll(",$", ""));
		}
		// Sorted because the test does not fix the order in which the sound files are listed.
		Collections.sort(entries);
		assertEquals(Arrays.asList(
				"\"dubaa\": {\"category\": \"master\",\"sounds\": [{\"name\": \"dubaa\",\"stream\": false}]}",
				"\"dubab\": {\"category\": \"master\",\"sounds\": [{\"name\": \"dubab\",\"stream\": false}]}"), entries);
		// Lines are joined with CRLF, the tab's name comes last and there is no line break at the
		// end.
		assertEquals("item.basscannon.name=Bass Cannon\r\nitem.wobblegun.name=Wobble Gun\r\nitemGroup.tabDubguns=Dubstep Guns",
				new String(Files.readAllBytes(new File(assets, "lang/en_US.lang").toPath()), "UTF-8"));
	}

	@Test
	public void emptySoundsFolderGivesAnEmptyObject() throws Exception {
		// Starting with no mods folder at all, both files are still written.
		Loader.load(mod_Saintscore.class);

		assertEquals(Arrays.asList("{", "}"), Files.readAllLines(new File(assets, "sounds.json").toPath()));
		assertTrue(new File(assets, "lang/en_US.lang").exists());
	}
}
