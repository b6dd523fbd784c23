/*
 * Tests ContentLoader by pointing it at a file in a JUnit temporary folder, calling load(), then
 * checking both the loader's in-memory lists and the rows in the SQLite file. query reads the file
 * back over its own connection and flattens the result to text, so one string assertion can
 * compare several rows. The rule gives each test a fresh folder.
 */
package com.calvatro.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ContentLoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private ContentLoader loaderFor(File file) {
		ContentLoader loader = new ContentLoader();
		loader.databaseFile = file.getPath();
		return loader;
	}

	private String query(File file, String sql) throws SQLException {
		try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + file.getPath());
				Statement statement = db.createStatement();
				ResultSet rows = statement.executeQuery(sql)) {
			StringBuilder out = new StringBuilder();
			int columns = rows.getMetaData().getColumnCount();
			while (rows.next()) {
				for (int column = 1; column <= columns; column++) {
					// Columns are joined by | and each row ends with a newline, so a NULL column
					// would appear as the text null.
					out.append(column == 1 ? "" : "|").append(rows.getString(column));
				}
				out.append("\n");
			}
			return out.toString();
		}
	}

	@Test
	public void loadSeedsTheListsAndStoresCategoriesAndPosts() throws Exception {
		File file = new File(folder.getRoot(), "content.db");
		ContentLoader loader = loaderFor(file);
		loader.load();

		// Act_Like_Dialog_Last_Date is expected to hold today's date in dd-MMM-yyyy form under the
		// default locale.
		String today = new SimpleDateFormat("dd-MMM-yyyy").format(new Date());
		StringBuilder settings = new StringBuilder();
		for (Setting setting : loader.settings) {
			settings.append(setting.key).append("=").append(setting.value).append("\n");
		}
		assertEquals("Act_Bookmark=0\nAct_Share=0\nAct_Like_Dialog_Last_Date=" + today
				+ "\nAct_Last_RateUs_Date=\nAct_Last_Share_Date=\n", settings.toString());
		assertEquals(11, loader.categories.size());
		assertEquals(500, loader.posts.size());

		assertEquals("11\n", query(file, "SELECT COUNT(*) FROM category"));
		assertEquals("500\n", query(file, "SELECT COUNT(*) FROM post"));
		// 247+127+55+36+35 = 500, so these five category ids hold every post.
		assertEquals("1|247\n4|127\n5|55\n6|36\n7|35\n",
				query(file, "SELECT category_id, COUNT(*) FROM post GROUP BY category_id ORDER BY category_id"));
		// Code repeats the id as text, icon and description are empty, and sort_order repeats the
		// id.
		assertEquals("7|Desi Jokes|Desi Jokes|7|||82|7\n",
				query(file, "SELECT id, name, title, code, icon, description, post_count, sort_order FROM category WHERE id = 7"));
		assertEquals("822|Shayari|Aagar koi apko pathar mare to apka farz hai ap uspar fool feke,magar gamle ke sath......|7|1|4|false\n",
				query(file, "SELECT id, kind, text, category_id, status, rating, bookmarked FROM post WHERE id = 822"));
	}

	@Test
	public void loadingTwiceLeavesTheSameRows() throws Exception {
		File file = new File(folder.getRoot(), "content.db");
		// Two separate loaders on one file. The unchanged counts show that a second load replaces
		// rows rather than adding them.
		loaderFor(file).load();
		loaderFor(file).load();

		assertEquals("11\n", query(file, "SELECT COUNT(*) FROM category"));
		assertEquals("500\n", query(file, "SELECT COUNT(*) FROM post"));
	}

	@Test
	public void loadThrowsWhenTheDatabaseCannotBeOpened() {
		// The parent directory is missing, so the file can't be opened.
		ContentLoader loader = loaderFor(new File(folder.getRoot(), "missing/content.db"));

		IllegalStateException thrown = assertThrows(IllegalStateException.class, loader::load);
		assertTrue(thrown.getCause() instanceof SQLException);
	}
}
