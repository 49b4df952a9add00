/*
 * Runs MobCapture's enable step, then calls its onEvent handler directly with an egg hitting a
 * mocked pig that has four NBT entries. It expects a pig spawn egg at the pig's location whose
 * data keeps only Age under components and minecraft:entity_data, and it expects the pig to be
 * removed and the event cancelled.
 */
package com.prirodex.bananapuncher714.mobcapture;

import static org.mockito.Mockito.*;

import java.lang.reflect.Method;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class MobCaptureTest {
	@Test
	public void capturesAPig() throws Exception {
		Bukkit.pluginManager = mock( PluginManager.class );
		MobCapture plugin = new MobCapture();
		plugin.onEnable();
		verify( Bukkit.pluginManager ).registerEvents( plugin, plugin );
		
		// Deep stubs make getHitEntity, getLocation and getWorld return mocks on their own, so the
		// pig and its world can be checked without further setup.
		ProjectileHitEvent event = mock( ProjectileHitEvent.class, RETURNS_DEEP_STUBS );
		when( event.getEntity() ).thenReturn( mock( Egg.class ) );
		Entity pig = event.getHitEntity();
		when( pig.getType() ).thenReturn( EntityType.PIG );
		when( pig.getNBT() ).thenReturn( Map.of( "UUID", 1, "Pos", 2, "Motion", 3, "Age", 4 ) );
		// The handler is called through reflection rather than through an event bus.
		Method handler = MobCapture.class.getDeclaredMethod( "onEvent", ProjectileHitEvent.class );
		handler.setAccessible( true );
		handler.invoke( plugin, event );
		
		// The map equality check works because the ItemStack stub is a HashMap; UUID, Pos and
		// Motion are expected to be dropped.
		verify( pig.getLocation().getWorld() ).dropItemNaturally( eq( pig.getLocation() ), argThat( egg -> egg.getType() == Material.PIG_SPAWN_EGG
			&& egg.equals( Map.of( "components", Map.of( "minecraft:entity_data", Map.of( "Age", 4 ) ) ) ) ) );
		verify( pig ).remove();
		verify( event ).setCancelled( true );
	}
}
