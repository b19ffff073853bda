/*
 * Checks what loading the mod leaves behind. It covers the startup log naming the mod and its 56
 * elements in sort order, and the follow and pet items registered under their own names on
 * TabDrinesCraft. It also checks the tab's label and icon item, and that the drinescraft domain is
 * enabled for OBJ models.
 */
package welverio.drinescraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import welverio.drinescraft.creativetab.TabDrinesCraft;
import welverio.drinescraft.item.ItemFriendFollow;
import welverio.drinescraft.item.ItemMiniFollow;
import welverio.drinescraft.item.ItemPetDrines;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.OBJLoader;

public class LoadingTest {
	@Test
	public void loadingRegistersTheItemsOnTheTabAndRunsTheClientProxy() {
		String startup = Game.STARTUP;
		assertTrue(startup, startup.startsWith("Loading mod drinescraft (welverio.drinescraft.DrinescraftMod)"));
		// Only the head and tail of the element list are pinned, so adding an element in between
		// leaves these checks passing but changes the count of 56.
		assertTrue(startup, startup.contains("Elements in sort order (56): EntityMiniDrinette, ItemFriendFollow, ItemMiniFollow, ItemPetDrines, "));
		assertTrue(startup, startup.contains(", EntityUnwitheredDrines, EntityWitheredDrines, EntityZombieDrines, EntityShadowDrines, EntityKillerDroneD, "
				+ "EntityRottenDrines, TabDrinesCraft\n"));
		for (Item item : new Item[]{ItemFriendFollow.block, ItemMiniFollow.block, ItemPetDrines.block}) {
			// Looking an item up by its registry name must return the very same instance.
			assertSame(item, Item.field_150901_e.func_82594_a(item.getRegistryName()));
			assertSame(TabDrinesCraft.tab, item.func_77640_w());
		}
		assertEquals(new ResourceLocation("drinescraft", "mini_follow"), ItemMiniFollow.block.getRegistryName());
		assertEquals("tabdrines_craft", TabDrinesCraft.tab.func_78013_b());
		assertSame(ItemPetDrines.block, TabDrinesCraft.tab.func_78016_d().func_77973_b());
		assertTrue(OBJLoader.INSTANCE.enabledDomains.contains("drinescraft"));
	}
}
