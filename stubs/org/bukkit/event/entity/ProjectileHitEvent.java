// Stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * An interface here; Bukkit's is a class.
 */
public interface ProjectileHitEvent {
	Entity getEntity();
	Entity getHitEntity();
	void setCancelled( boolean cancelled );
}
