// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;

/**
 * Unlike Bukkit's Player, this one extends no entity type.
 */
public interface Player {
	EntityEquipment getEquipment();
}
