package com.calvatro.c;

/**
 * One joke or shayari of the seed, as ContentLoader builds it and stores it in the post table.
 */
public class Post {

	public int id;
	public String kind;
	/** The text, with line breaks as literal <br/> tags. */
	public String text;
	public int categoryId;
	public int status;
	public int rating;
	public String bookmarked;

	public Post(int id, String kind, String text, int categoryId, int status, int rating, String bookmarked) {
		this.id = id;
		this.kind = kind;
		this.text = text;
		this.categoryId = categoryId;
		this.status = status;
		this.rating = rating;
		this.bookmarked = bookmarked;
	}
}
