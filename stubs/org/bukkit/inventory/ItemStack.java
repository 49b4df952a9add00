// Stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

/**
 * This is a HashMap, so equals compares entries and ignores the type; Bukkit's ItemStack is not a
 * map.
 */
public class ItemStack extends HashMap< String, Object > {
	private final Material type;
	
	public ItemStack( Material type ) {
		this.type = type;
	}
	
	public Material getType() {
		return type;
	}
}
