/*
 * Reads and writes nested NBT held as maps, starting from an Entity's getNBT map, an NBTCompound
 * or a plain map, and following a path of keys. walk unwraps the start and steps through the keys,
 * stopping at the first missing key or, for set, creating empty maps on the way. getNBTCompound
 * wraps a shallow copy of the map it finds, while set changes the original maps in place.
 */
package com.prirodex.bananapuncher714.mobcapture.nbteditor;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Entity;

// NBT is kept as maps
public class NBTEditor {
	/**
	 * As the value given to set, this removes the last key instead of storing anything.
	 */
	public static final Object DELETE = new Object();
	public static final Object ITEMSTACK_COMPONENTS = "components";
	
	public static NBTCompound getNBTCompound( Object object, Object... keys ) {
		Object tag = walk( object, keys, keys.length, false );
		// Only the top level is copied, so nested maps stay shared with the source.
		return tag == null ? null : new NBTCompound( tag instanceof Map ? new HashMap( ( Map ) tag ) : tag );
	}
	
	public static boolean contains( Object object, Object... keys ) {
		return getNBTCompound( object, keys ) != null;
	}
	
	public static < T > T set( T object, Object value, Object... keys ) {
		// With length 0 no keys are followed, so this only turns an Entity or NBTCompound value
		// into its underlying tag.
		value = walk( value, keys, 0, false );
		Map map = ( Map ) walk( object, keys, keys.length - 1, true );
		if ( keys.length == 0 ) {
			// With no keys, the root map's whole contents are replaced by the value, which must
			// then be a map.
			map.clear();
			map.putAll( ( Map ) value );
		} else if ( value == DELETE ) {
			map.remove( keys[ keys.length - 1 ] );
		} else {
			map.put( keys[ keys.length - 1 ], value );
		}
		return object;
	}
	
	private static Object walk( Object tag, Object[] keys, int length, boolean make ) {
		tag = tag instanceof Entity ? ( ( Entity ) tag ).getNBT() : tag instanceof NBTCompound ? ( ( NBTCompound ) tag ).tag : tag;
		for ( int i = 0; i < length && tag != null; i++ ) {
			tag = make ? ( ( Map ) tag ).computeIfAbsent( keys[ i ], key -> new HashMap() ) : ( ( Map ) tag ).get( keys[ i ] );
		}
		return tag;
	}
	
	public static class NBTCompound {
		private final Object tag;
		
		private NBTCompound( Object tag ) {
			this.tag = tag;
		}
		
		public void set( Object value, Object... keys ) {
			NBTEditor.set( this, value, keys );
		}
	}
}
