/*
 * Tests the version lookup against JSON written to temporary files and read through file URLs, so
 * the checks need no network.
 */
package com.bradatix.mod.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VersionCheckerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call writes the JSON to a new temporary file and returns its file URL, which getVersion
	 * reads like any other URL.
	 */
	private String url(String json) throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		return file.toURI().toURL().toString();
	}

	@Test
	public void findsTheModVersionForTheMinecraftVersion() throws Exception {
		// The list carries a // comment, so the reader has to accept comments. The entry whose
		// minecraft field equals the requested version supplies the mod field.
		String url = url("[ // versions\n {\"minecraft\":\"1.7.2\",\"mod\":\"1.0\"}, {\"minecraft\":\"1.7.10\",\"mod\":\"2.1\"} ]");
		Version version = VersionChecker.getVersion(url, "1.7.10");
		assertEquals("2.1", version.getMod());
		// checkVersion holds for the found 2.1 and fails for the older 2.0.
		assertTrue(VersionChecker.checkVersion(version, "2.1"));
		assertFalse(VersionChecker.checkVersion(version, "2.0"));
	}

	@Test
	public void noMatchBadJsonAndBadUrlGiveNull() throws Exception {
		// No entry for the requested version, malformed JSON, an unknown URL scheme and a missing
		// file each give null rather than an exception.
		assertNull(VersionChecker.getVersion(url("[{\"minecraft\":\"1.6.4\",\"mod\":\"1.0\"}]"), "1.7.10"));
		assertNull(VersionChecker.getVersion(url("{not json"), "1.7.10"));
		assertNull(VersionChecker.getVersion("no-such-scheme:x", "1.7.10"));
		assertNull(VersionChecker.getVersion(new File(folder.getRoot(), "missing.json").toURI().toString(), "1.7.10"));
	}
}
