// Stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only two constants here; Bukkit's Material has many.
	 */
	PIG_SPAWN_EGG, COW_SPAWN_EGG;
	
	public static Material getMaterial( String name ) {
		try {
			return valueOf( name );
		} catch ( IllegalArgumentException e ) {
			return null;
		}
	}
}
