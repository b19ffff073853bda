package welverio.drinescraft;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * The mod's main class: Forge hands each lifecycle event to the elements and then to the proxy of its side.
 */
@Mod(modid = DrinescraftMod.MODID)
public class DrinescraftMod
{
	/**
	 * Must match the mod id in the mod metadata; the resource domain "drinescraft" used for items
	 * and sounds is the same string.
	 */
	public static final String MODID = "drinescraft";
	
	/**
	 * Forge fills this with an instance of the named class for the running side before any handler
	 * below runs.
	 */
	@SidedProxy(clientSide = "welverio.drinescraft.ClientProxyDrinescraftMod", serverSide = "welverio.drinescraft.ServerProxyDrinescraftMod")
	public static IProxyDrinescraftMod proxy;
	
	public ElementsDrinescraftMod elements = new ElementsDrinescraftMod();
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Finds and sorts the elements; the registry events that follow pre-init reach them through the bus.
		elements.preInit(event);
		MinecraftForge.EVENT_BUS.register(elements);
		// Element hooks run in ascending sortid order and always before the proxy's hook of the
		// same phase.
		elements.getElements().forEach(element -> element.preInit(event));
		proxy.preInit(event);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		elements.getElements().forEach(element -> element.init(event));
		proxy.init(event);
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		// ModElement has no post-init hook, so only the proxy hears this phase.
		proxy.postInit(event);
	}
	
	@Mod.EventHandler
	public void serverLoad(FMLServerStartingEvent event)
	{
		elements.getElements().forEach(element -> element.serverLoad(event));
		proxy.serverLoad(event);
	}
}
