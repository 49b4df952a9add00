// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * An interface here; Bukkit's event is a class.
 */
public interface PlayerInteractEntityEvent {
	Entity getRightClicked();
	Player getPlayer();
	EquipmentSlot getHand();
	void setCancelled( boolean cancelled );
}
