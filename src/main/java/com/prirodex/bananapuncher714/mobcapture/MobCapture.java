/*
 * Turns a mob hit by a thrown egg into a spawn egg that carries the mob's saved data. It also lets
 * a player right-click a mob of the same kind with such an egg to write that data onto it.
 * onEnable fills the entity-to-egg table that both handlers read. The hit handler copies entity
 * data into the egg, and the interact handler copies it back out onto the clicked mob.
 */
package com.prirodex.bananapuncher714.mobcapture;

import com.prirodex.bananapuncher714.mobcapture.nbteditor.NBTEditor;
import com.prirodex.bananapuncher714.mobcapture.nbteditor.NBTEditor.NBTCompound;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class MobCapture extends JavaPlugin implements Listener {
	private Map< EntityType, Material > eggTypes = new HashMap< EntityType, Material >();
	
	@Override
	public void onEnable() {
		for ( EntityType type : EntityType.values() ) {
			String name = type.name();
			// For example, a type named PIG is looked up as "PIG_SPAWN_EGG"; types with no such
			// material stay out of the map, so both handlers ignore them.
			Material material = Material.getMaterial( name + "_SPAWN_EGG" );
			if ( material != null ) {
				eggTypes.put( type, material );
			}
		}
		
		// Registering only after the loop means no handler runs against a half-filled map.
		Bukkit.getPluginManager().registerEvents( this, this );
	}
	@EventHandler
	private void onEvent( ProjectileHitEvent event ) {
		Entity entity = event.getHitEntity();
		// Block hits have a null hit entity, and only egg projectiles count.
		if ( entity == null || !( event.getEntity() instanceof Egg ) ) {
			return;
		}
		
		if ( eggTypes.get( entity.getType() ) == null ) {
			return;
		}
		
		ItemStack egg = new ItemStack( eggTypes.get( entity.getType() ) );
		NBTCompound compound = NBTEditor.getNBTCompound( entity );
		
		// Strip identity and movement data so the egg spawns a fresh copy
		compound.set( NBTEditor.DELETE, "UUID" );
		compound.set( NBTEditor.DELETE, "Pos" );
		compound.set( NBTEditor.DELETE, "Motion" );
		
		// The stack that set returns replaces egg, so the drop carries the data.
		egg = NBTEditor.set( egg, compound, NBTEditor.ITEMSTACK_COMPONENTS, "minecraft:entity_data" );
		// The location is read before removal so the drop and the explosion happen where the mob
		// stood.
		Location location = entity.getLocation();
		entity.remove();
		
		location.getWorld().dropItemNaturally( location, egg );
		// Zero power with fire and block breaking off.
		location.getWorld().createExplosion( location, 0, false, false );
		event.setCancelled( true );
	}
	@EventHandler
	private void onApply( PlayerInteractEntityEvent event ) {
		Entity entity = event.getRightClicked();
		// Mobs with no egg give null here, which no item type can equal, so the check below fails.
		Material type = eggTypes.get( entity.getType() );
		
		ItemStack item = event.getPlayer().getEquipment().getItem( event.getHand() );
		if ( item != null && item.getType() == type && NBTEditor.contains( item, NBTEditor.ITEMSTACK_COMPONENTS, "minecraft:entity_data" ) ) {
			NBTCompound compound = NBTEditor.getNBTCompound( item, NBTEditor.ITEMSTACK_COMPONENTS, "minecraft:entity_data" );
			NBTCompound entityCompound = NBTEditor.getNBTCompound( entity );
			
			// Keep the target's own identity, position and motion
			compound.set( NBTEditor.getNBTCompound( entityCompound, "UUID" ), "UUID" );
			compound.set( NBTEditor.getNBTCompound( entityCompound, "Pos" ), "Pos" );
			compound.set( NBTEditor.getNBTCompound( entityCompound, "Motion" ), "Motion" );
			
			NBTEditor.set( entity, compound );
			event.setCancelled( true );
		}
	}
}
