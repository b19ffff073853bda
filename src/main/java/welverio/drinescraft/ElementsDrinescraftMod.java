/*
 * Collects the mod's parts and registers what they supply. In pre-init it loads every class marked
 * with ModElement.Tag whose direct superclass is ModElement, builds each one through a public
 * constructor taking this object, sorts them by sortid and calls initElements, where they queue
 * item and entity suppliers. Once the main class puts this object on the Forge event bus, the
 * registry events run those suppliers and register the five sounds. preInit must therefore finish
 * before those events fire.
 */
package welverio.drinescraft;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;

/**
 * The mod's element registry: it finds every class tagged as a mod element, orders them by sort id, and
 * registers the items, entities and sounds they hand in.
 */
public class ElementsDrinescraftMod
{
	/**
	 * This is the same list that getElements hands out. After preInit it is in ascending sortid
	 * order.
	 */
	private final List<ModElement> elements = new ArrayList<>();
	
	/**
	 * Suppliers put off building each item until registerItems calls them. Elements add to this
	 * list in initElements.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	
	/**
	 * The mod's own sounds that the entity files ask for by name.
	 */
	private final List<SoundEvent> sounds = new ArrayList<>();
	
	public ElementsDrinescraftMod()
	{
		for (String sound : new String[] {"darkye_idle", "darkye_damage", "darkye_death", "seuze_laugh", "sampleperson_laugh"})
			sounds.add(new SoundEvent(new ResourceLocation("drinescraft", sound)).setRegistryName(new ResourceLocation("drinescraft", sound)));
	}
	
	public void preInit(FMLPreInitializationEvent event)
	{
		try
		{
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName()))
			{
				Class<?> clazz = Class.forName(asmData.getClassName());
				// Only direct subclasses qualify, so a tagged class that extends a subclass of
				// ModElement is skipped.
				if (clazz.getSuperclass() == ModElement.class)
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
			}
		}
		catch (ReflectiveOperationException e)
		{
			// Any reflective failure stops loading, such as a class with no public constructor
			// taking exactly this class. Elements built before the failure stay in the list.
			throw new IllegalStateException("Cannot build the mod's elements", e);
		}
		// The sort is stable, so equal sortids keep their discovery order. The items shown use 2,
		// 3 and 4.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}
	
	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event)
	{
		items.forEach(item -> event.getRegistry().register(item.get()));
	}
	
	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityEntry> event)
	{
		entities.forEach(entity -> event.getRegistry().register(entity.get()));
	}
	
	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event)
	{
		sounds.forEach(event.getRegistry()::register);
	}
	
	public List<ModElement> getElements()
	{
		return elements;
	}
	
	/**
	 * A part of the mod (a mob, an item, the creative tab) with the lifecycle hooks it needs.
	 */
	public static class ModElement implements Comparable<ModElement>
	{
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag
		{
		}
		
		protected final ElementsDrinescraftMod elements;
		
		protected final int sortid;
		
		public ModElement(ElementsDrinescraftMod elements, int sortid)
		{
			this.elements = elements;
			this.sortid = sortid;
		}
		
		public void initElements()
		{
		}
		
		public void init(FMLInitializationEvent event)
		{
		}
		
		public void preInit(FMLPreInitializationEvent event)
		{
		}
		
		public void serverLoad(FMLServerStartingEvent event)
		{
		}
		
		@Override
		public int compareTo(ModElement other)
		{
			// The sign of the difference gives the order. For example, 2 against 4 yields -2, so
			// ItemFriendFollow comes before ItemPetDrines.
			return this.sortid - other.sortid;
		}
	}
}
