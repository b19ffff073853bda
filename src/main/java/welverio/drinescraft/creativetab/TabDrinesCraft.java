/*
 * Creates the mod's creative inventory tab as a mod element, so the tab is built when the element
 * system calls initElements.
 */
package welverio.drinescraft.creativetab;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.item.ItemPetDrines;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsDrinescraftMod.ModElement.Tag public class TabDrinesCraft extends ElementsDrinescraftMod.ModElement
{
	
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets null.
	 */
	@SuppressWarnings("null") public static CreativeTabs tab;
	
	public TabDrinesCraft(ElementsDrinescraftMod instance)
	{
		super(instance, 161);
	}
	
	@Override public void initElements()
	{
		tab = new CreativeTabs("tabdrines_craft")
		{
			@SideOnly(Side.CLIENT)
			@Override public ItemStack func_78016_d()
			{
				// The item field is read only when this method is called, not when the tab is
				// built, so the tab can exist before ItemPetDrines.block is set.
				return new ItemStack(ItemPetDrines.block, 1);
			}
			
			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar()
			{
				// Returning false hides the search bar on this tab.
				return false;
			}
		};
	}
}
