// Stand-in.
package org.bukkit.inventory;

public interface EntityEquipment {
	ItemStack getItem( EquipmentSlot slot );
}
