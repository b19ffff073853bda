package welverio.drinescraft.item;

import welverio.drinescraft.ElementsDrinescraftMod;
import welverio.drinescraft.creativetab.TabDrinesCraft;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/**
 * Tempts the friendly mobs of the four families.
 */
@ElementsDrinescraftMod.ModElement.Tag
public class ItemFriendFollow extends ElementsDrinescraftMod.ModElement {
	/**
	 * Filled when Forge's registry event registers the item, before any mob is built.
	 */
	public static Item block;

	public ItemFriendFollow(ElementsDrinescraftMod instance) {
		// Sort id 2 places this after lower ids and before ItemMiniFollow (3), so its item
		// supplier is queued and registered earlier.
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// Built in the registry event, after every element's initElements, so the creative tab exists.
		elements.items.add(() -> block = new Item().setRegistryName(new ResourceLocation("drinescraft", "friend_follow")).func_77637_a(TabDrinesCraft.tab));
	}
}
