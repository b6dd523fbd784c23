/*
 * Runs ContentLoader against the database file named by the first argument, then opens that same
 * file through the SQLite JDBC driver. It prints the total category and post counts, then one line
 * per category id that owns posts.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import com.calvatro.c.ContentLoader;

/** Loads the seed into the database file given as the argument, then prints what that file holds. */
public class LoadContent {

	public static void main(String[] args) throws Exception {
		ContentLoader loader = new ContentLoader();
		loader.databaseFile = args[0];
		loader.load();

		try (Connection db = DriverManager.getConnection("jdbc:sqlite:" + args[0]);
				Statement statement = db.createStatement()) {
			try (ResultSet rows = statement.executeQuery("SELECT (SELECT COUNT(*) FROM category), (SELECT COUNT(*) FROM post)")) {
				// The query uses two scalar subqueries, so it yields exactly one row and a single
				// next() reaches it.
				rows.next();
				System.out.println("categories: " + rows.getInt(1) + ", posts: " + rows.getInt(2));
			}
			try (ResultSet rows = statement.executeQuery("SELECT category_id, COUNT(*) FROM post GROUP BY category_id ORDER BY category_id")) {
				while (rows.next()) {
					System.out.println("category " + rows.getInt(1) + ": " + rows.getInt(2) + " posts");
				}
			}
		}
	}
}
