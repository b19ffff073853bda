/*
 * Client-side proxy for the mod's lifecycle callbacks. Of its four hooks only pre-initialization
 * does anything: it registers the "drinescraft" resource domain with Forge's OBJ model loader.
 */
package welverio.drinescraft;

import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class ClientProxyDrinescraftMod implements IProxyDrinescraftMod
{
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
		// This runs in pre-init so that OBJ models in the mod's domain are accepted when models
		// load later.
		OBJLoader.INSTANCE.addDomain("drinescraft");
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event)
	{
	}
}
