// Stand-in.
package org.bukkit.entity;

import java.util.Map;

import org.bukkit.Location;

public interface Entity {
	EntityType getType();
	Location getLocation();
	void remove();
	/**
	 * Bukkit's Entity has no getNBT; this stub adds it.
	 */
	Map< String, Object > getNBT();
}
