package welverio.drinescraft;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy; the client's OBJ loading has no counterpart here, so every hook is empty.
 */
public class ServerProxyDrinescraftMod implements IProxyDrinescraftMod
{
	/**
	 * Every hook is kept because the shared proxy interface is called on both sides; on a
	 * dedicated server no phase has work to do.
	 */
	@Override
	public void serverLoad(FMLServerStartingEvent event)
	{
	}
	
	@Override
	public void init(FMLInitializationEvent event)
	{
	}
	
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
	}
}
