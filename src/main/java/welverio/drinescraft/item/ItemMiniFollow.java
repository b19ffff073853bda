package welverio.drinescraft.item;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.creativetab.TabDrinesCraft;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Tempts the minis.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class ItemMiniFollow extends ElementsDrinescraftMod.ModElement {
	/**
	 * Filled when Forge's registry event registers the item, before any mob is built.
	 */
	public static Item block;

	public ItemMiniFollow(ElementsDrinescraftMod instance) {
		// Sort id 3 places this between ItemFriendFollow (2) and ItemPetDrines (4) in the queue
		// and in registration order.
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// Built in the registry event, after every element's initElements, so the creative tab exists.
		elements.items.add(() -> block = new Item().setRegistryName(new ResourceLocation("drinescraft", "mini_follow")).func_77637_a(TabDrinesCraft.tab));
	}
}
