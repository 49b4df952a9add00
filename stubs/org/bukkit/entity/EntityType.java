// Stand-in.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only three constants here; Bukkit has many.
	 */
	PIG, COW, EGG
}
