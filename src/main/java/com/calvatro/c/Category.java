package com.calvatro.c;

/**
 * One content category of the seed, as ContentLoader builds it and stores it in the category
 * table.
 */
public class Category {

	public int id;
	public String name;
	public String title;
	/** The id again, as text. */
	public String code;
	public String icon;
	public String description;
	public int postCount;
	/** The id again, as a number. */
	public int sortOrder;

	public Category(int id, String name, String title, String code, String icon, String description, int postCount, int sortOrder) {
		this.id = id;
		this.name = name;
		this.title = title;
		this.code = code;
		this.icon = icon;
		this.description = description;
		this.postCount = postCount;
		this.sortOrder = sortOrder;
	}
}
