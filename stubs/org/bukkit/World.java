// Stand-in.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {
	/**
	 * This returns void here; Bukkit returns the dropped Item.
	 */
	void dropItemNaturally( Location location, ItemStack item );
	void createExplosion( Location location, float power, boolean setFire, boolean breakBlocks );
}
